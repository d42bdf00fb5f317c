/*
 * Holds an immutable pair of doubles and writes them into a Parcel in the safe-parcel layout.
 * Android uses CREATOR to rebuild instances on the reading side.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import safeparcel.ParcelWriter;

public final class Coordinates extends AbstractSafeParcelable {
    /**
     * Android finds this field by name when unparcelling, so it must stay public, static and named
     * CREATOR.
     */
    public static final Parcelable.Creator<Coordinates> CREATOR = new CoordinatesCreator();
    public final double first;
    public final double second;

    public final void writeToParcel(Parcel parcel, int i) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        // first is written as field 1 and second as field 2. The header returned by beginObjectHeader
        // must reach finishObjectHeader.
        ParcelWriter.writeDouble(parcel, 1, this.first);
        ParcelWriter.writeDouble(parcel, 2, this.second);
        ParcelWriter.finishObjectHeader(parcel, header);
    }

    public Coordinates(double first, double second) {
        this.first = first;
        this.second = second;
    }
}
