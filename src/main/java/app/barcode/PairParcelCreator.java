/*
 * Rebuilds a PairParcel from a safe-parcel stream: the strings at ids 2 and 3 become its two
 * values, other fields are skipped by their size, and the end offset is checked.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PairParcelCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        // The returned end offset bounds the loop, so fields of an enclosing object are never read
        // as this one's.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field absent from the parcel leaves its string null. If an id repeats, the last value
        // wins.
        String first = null;
        String second = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast keeps the low 16 bits of the header as the field id. Ids 2 and 3 fill the
            // strings; any other id goes to the default branch.
            switch ((char) header) {
                case 2:
                    first = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    second = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the loop stopped anywhere but the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PairParcel(first, second);
    }

    /**
     * Sized for Parcel's array reads; each slot stays null until filled.
     */
    public final Object[] newArray(int i) {
        return new PairParcel[i];
    }
}
