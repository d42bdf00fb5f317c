/*
 * Binder client proxy for a remote detector. detect writes a wrapped object, a presence flag and a
 * GuardedBase into a request parcel, sends it with code 1 through zzB, and reads the reply as a
 * DetectionResult array.
 */
package app.barcode;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.common.zza;

public final class BarcodeDetectorProxy extends zza {
    public BarcodeDetectorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
    }

    public final DetectionResult[] detect(ObjectWrapper wrappedObject, GuardedBase guardedBase) throws RemoteException {
        Parcel data = zza();
        int marker = Constants.ZERO;
        data.writeStrongBinder(wrappedObject);
        data.writeInt(1);
        guardedBase.writeToParcel(data, 0);
        Parcel reply = zzB(1, data);
        // createTypedArray yields null when the reply holds a negative length, so callers may
        // receive null rather than an empty array.
        DetectionResult[] detectionResultArr = reply.createTypedArray(DetectionResult.CREATOR);
        reply.recycle();
        return detectionResultArr;
    }
}
