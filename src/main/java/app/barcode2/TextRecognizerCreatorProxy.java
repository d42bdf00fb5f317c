/*
 * Client-side binder proxy that asks a remote creator for text recognizer binders. Each call
 * writes the wrapper, plus the options in the second call, into the request parcel, sends a fixed
 * transaction code, and turns the returned binder into a TextRecognizerProxy, reusing a
 * same-process object of that type when found.
 */
package app.barcode2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzc;

public final class TextRecognizerCreatorProxy extends zza implements TextRecognizerCreator {
    @Override
    public final TextRecognizerProxy newRecognizer(IObjectWrapper wrapper) throws RemoteException {
        Parcel data = zza();
        zzc.zze(data, wrapper);
        // Transaction code 1 selects the plain creation call and 2 the one with options; these
        // numbers must match the remote side.
        Parcel reply = zzB(1, data);
        IBinder readStrongBinder = reply.readStrongBinder();
        TextRecognizerProxy textRecognizerProxy = null;
        if (readStrongBinder != null) {
            // A null binder in the reply yields null; otherwise a local object of the right type
            // is returned directly and any other result is wrapped.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.mlkit.vision.text.aidls.ITextRecognizer");
            if (queryLocalInterface instanceof TextRecognizerProxy) {
                textRecognizerProxy = (TextRecognizerProxy) queryLocalInterface;
            } else {
                textRecognizerProxy = new TextRecognizerProxy(readStrongBinder);
            }
        }
        reply.recycle();
        return textRecognizerProxy;
    }

    @Override
    public final TextRecognizerProxy newRecognizerWithOptions(IObjectWrapper wrapper, RecognizerOptionsParcel options) throws RemoteException {
        Parcel data = zza();
        zzc.zze(data, wrapper);
        // The 1 marks a present parcelable ahead of its contents, so options must not be null or
        // writeToParcel throws NullPointerException.
        data.writeInt(1);
        options.writeToParcel(data, 0);
        Parcel reply = zzB(2, data);
        IBinder readStrongBinder = reply.readStrongBinder();
        TextRecognizerProxy textRecognizerProxy = null;
        if (readStrongBinder != null) {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.mlkit.vision.text.aidls.ITextRecognizer");
            if (queryLocalInterface instanceof TextRecognizerProxy) {
                textRecognizerProxy = (TextRecognizerProxy) queryLocalInterface;
            } else {
                textRecognizerProxy = new TextRecognizerProxy(readStrongBinder);
            }
        }
        reply.recycle();
        return textRecognizerProxy;
    }

    public TextRecognizerCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.mlkit.vision.text.aidls.ITextRecognizerCreator");
    }
}
