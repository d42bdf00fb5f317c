// Stands in for play-services-basement's Parcel helper (com.google.android.gms.internal.common.zzc) under the copy's name.
package app.barcode2;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.common.zzc;

public final class ParcelHelper {
    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        zzc.zze(parcel, value);
    }
}
