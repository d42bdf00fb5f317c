/*
 * Parcelable pair of two strings, written in SafeParcel layout under field ids 2 and 3 between an
 * object header and its closing call, with CREATOR for the reading side.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import safeparcel.ParcelWriter;

public final class PairParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PairParcel> CREATOR = new PairParcelCreator();

    public String first;

    public String second;

    /**
     * Leaves first and second null until they are assigned.
     */
    public PairParcel() {
    }

    public PairParcel(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.first);
        ParcelWriter.writeString(parcel, 3, this.second);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
