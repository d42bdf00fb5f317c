// Stands in for play-services-basement's Binder proxy base (com.google.android.gms.internal.common.zza) under the
// copy's names: obtainParcel is zza, transact is zzB.
package app.barcode2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.common.zza;

public abstract class BaseBinderProxy extends zza {
    protected BaseBinderProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    public final Parcel obtainParcel() {
        return zza();
    }

    public final Parcel transact(Parcel data, int code) throws RemoteException {
        return zzB(code, data);
    }
}
