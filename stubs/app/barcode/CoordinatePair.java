// Stand-in for the Vision barcode GeoPoint parcel: latitude, longitude (ids 2, 3); CoordinatePairCreator reads it back.
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class CoordinatePair extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CoordinatePair> CREATOR = new CoordinatePairCreator();
    public final double latitude;
    public final double longitude;

    public CoordinatePair(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeDouble(parcel, 2, latitude);
        SafeParcelWriter.writeDouble(parcel, 3, longitude);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
