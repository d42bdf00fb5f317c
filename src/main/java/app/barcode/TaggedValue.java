/*
 * Holds two strings and an int, which writeToParcel stores under ids 2, 3 and 4 inside one object
 * header.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Parcelable label, tag and count. TaggedValueCreator reads it back.
 */
public final class TaggedValue extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TaggedValue> CREATOR = new TaggedValueCreator();
    public String label;

    public String tag;

    public int count;

    /**
     * Leaves label and tag null and count at 0.
     */
    public TaggedValue() {
    }

    /**
     * Argument order is label, count, tag, while the parcel order is label at id 2, tag at id 3
     * and count at id 4.
     */
    public TaggedValue(String label, int count, String tag) {
        this.label = label;
        this.tag = tag;
        this.count = count;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = safeparcel.ParcelWriter.beginObjectHeader(parcel, 20293);
        safeparcel.ParcelWriter.writeString(parcel, 2, this.label);
        safeparcel.ParcelWriter.writeString(parcel, 3, this.tag);
        safeparcel.ParcelWriter.writeInt(parcel, 4, this.count);
        safeparcel.ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
