/*
 * Rebuilds a TimeWindow from a safe-parcel stream by reading each field by its id, skipping
 * unknown ones, and checking that reading ended exactly at the object's end offset.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds a TimeWindow: ids 1 to 4 are ints and id 5 is a long.
 */
public final class TimeWindowCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new TimeWindow[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The returned offset marks where this object's fields stop; the loop reads headers until
        // the position reaches it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // An id missing from the parcel leaves its value at 0. A repeated id keeps the last value
        // read.
        long longValue = 0;
        int first = 0;
        int second = 0;
        int third = 0;
        int fourth = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id
            switch ((char) header) {
                case 1:
                    // Ids 1 to 4 fill first through fourth in order; readInt checks that the
                    // declared size is 4 bytes and throws otherwise.
                    first = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    second = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    third = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    fourth = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    // readLong needs an 8-byte field, so a field 5 written as an int makes this
                    // throw.
                    longValue = SafeParcelReader.readLong(parcel, header);
                    break;
                // Every id other than 1 to 5 reaches this branch.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // A mismatch between the final position and the end offset throws instead of returning the
        // window.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The long is read as id 5 but is passed last to the constructor.
        return new TimeWindow(first, second, third, fourth, longValue);
    }
}
