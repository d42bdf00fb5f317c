/*
 * Binder client proxy that asks a remote creator for a barcode detector. newDetector fills a
 * request parcel with a wrapped object and an IntFlagPair, passes it to zzB with code 1, and turns
 * the binder in the reply into a BarcodeDetectorProxy, whose detect method does the scanning.
 */
package app.barcode;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.common.zza;

public final class BarcodeDetectorCreatorProxy extends zza implements BarcodeDetectorCreator {
    public BarcodeDetectorCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetectorCreator");
    }

    @Override
    public final BarcodeDetectorProxy newDetector(ObjectWrapper wrappedObject, IntFlagPair intFlagPair) throws RemoteException {
        Parcel data = zza();
        int marker = Constants.ZERO;
        data.writeStrongBinder(wrappedObject);
        // The 1 marks the following IntFlagPair as present, matching the AIDL layout for a
        // non-null parcelable argument.
        data.writeInt(1);
        intFlagPair.writeToParcel(data, 0);
        Parcel reply = zzB(1, data);
        IBinder readStrongBinder = reply.readStrongBinder();
        BarcodeDetectorProxy barcodeDetectorProxy = null;
        if (readStrongBinder != null) {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
            // queryLocalInterface returns non-null only for a binder in this process with a
            // matching descriptor; otherwise a new proxy wraps the remote binder. A null binder in
            // the reply yields a null detector.
            if (queryLocalInterface instanceof BarcodeDetectorProxy) {
                barcodeDetectorProxy = (BarcodeDetectorProxy) queryLocalInterface;
            } else {
                barcodeDetectorProxy = new BarcodeDetectorProxy(readStrongBinder);
            }
        }
        reply.recycle();
        return barcodeDetectorProxy;
    }
}
