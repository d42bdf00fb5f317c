package app.barcode;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import wrappers.WrappedObject;

public final class BarcodeDetectorProxy extends BinderProxyBase {
    public BarcodeDetectorProxy(IBinder iBinder) {
        // The descriptor must match the remote interface exactly, or the call is rejected.
        super(iBinder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
    }

    public final DetectionResult[] detect(WrappedObject wrappedObject, GuardedBase guardedBase) throws RemoteException {
        Parcel data = obtainData();
        int marker = Constants.MARKER;
        data.writeStrongBinder(wrappedObject);
        // The 1 marks a non-null parcelable whose contents follow.
        data.writeInt(1);
        guardedBase.writeToParcel(data, 0);
        // Uses transaction code 1. The reply is recycled only after the array has been read out.
        Parcel reply = transactAndRead(data, 1);
        DetectionResult[] detectionResultArr = reply.createTypedArray(DetectionResult.CREATOR);
        reply.recycle();
        return detectionResultArr;
    }
}
