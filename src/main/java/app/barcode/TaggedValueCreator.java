/*
 * Turns a safe-parcel stream into a TaggedValue: two strings and an int are read by field id,
 * unknown ids are skipped by size, and the end offset is checked before construction.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds a TaggedValue from ids 2, 3 and 4.
 */
public final class TaggedValueCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new TaggedValue[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Everything between here and the returned end offset belongs to this object; the loop
        // stops on reaching it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel stay at 0 or null.
        int count = 0;
        String label = null;
        String tag = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id
            int fieldId = (char) header;
            // For example, a header whose low bits are 3 fills tag, and one whose low bits are 4
            // fills count through readInt.
            if (fieldId == 2) {
                label = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 3) {
                tag = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 4) {
                // Reached by any id other than 2, 3 and 4. Id 4 falls through to the final else.
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                count = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Throws if reading ended off the offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes label, count, tag, which is not id order.
        return new TaggedValue(label, count, tag);
    }
}
