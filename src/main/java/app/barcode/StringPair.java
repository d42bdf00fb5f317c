/*
 * Two mutable strings written in safe-parcel form under one object header.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Parcelable pair of strings; StringPairCreator rebuilds it and must read the ids written below.
 */
public final class StringPair extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringPair> CREATOR = new StringPairCreator();
    public String first;

    public String second;

    /**
     * Leaves both strings null.
     */
    public StringPair() {
    }

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Only ids 2 and 3 are written, first and then second. There is no id 1, so readers must
        // match on these exact numbers.
        int headerStart = safeparcel.ParcelWriter.beginObjectHeader(parcel, 20293);
        safeparcel.ParcelWriter.writeString(parcel, 2, this.first);
        safeparcel.ParcelWriter.writeString(parcel, 3, this.second);
        safeparcel.ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
