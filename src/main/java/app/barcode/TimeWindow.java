/*
 * Holds four ints and a long as an immutable value and writes them into a Parcel in the
 * safe-parcel layout. CREATOR rebuilds instances on the reading side.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import safeparcel.ParcelWriter;

public final class TimeWindow extends AbstractSafeParcelable {
    /**
     * Android looks up this public static field by name when unparcelling, so renaming or removing
     * it breaks reading.
     */
    public static final Parcelable.Creator<TimeWindow> CREATOR = new TimeWindowCreator();
    public final int first;
    public final int second;
    public final int third;
    public final int fourth;
    public final long fifth;

    public final void writeToParcel(Parcel parcel, int i) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        // The ints are written as fields 1 to 4 and the long as field 5. finishObjectHeader must receive
        // the header that beginObjectHeader returned.
        ParcelWriter.writeInt(parcel, 1, this.first);
        ParcelWriter.writeInt(parcel, 2, this.second);
        ParcelWriter.writeInt(parcel, 3, this.third);
        ParcelWriter.writeInt(parcel, 4, this.fourth);
        ParcelWriter.writeLong(parcel, 5, this.fifth);
        ParcelWriter.finishObjectHeader(parcel, header);
    }

    /**
     * The parameters map one to one onto the fields, in the same order as parcel field numbers 1
     * to 5.
     */
    public TimeWindow(int first, int second, int third, int fourth, long fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
