/*
 * Rebuilds a Coordinates from a safe-parcel stream: field 1 gives the first double and field 2 the
 * second.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CoordinatesCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned offset marks where this object's fields end, and the loop reads one field
        // header at a time until it is reached.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A coordinate missing from the parcel stays 0.0, and a repeated id keeps its last value.
        double first = 0;
        double second = 0;
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id, and unknown ids
            // take the default branch.
            switch(((char)header)) {
                case 1: {
                    first = SafeParcelReader.readDouble(parcel, header);
                    break;
                }
                case 2: {
                    second = SafeParcelReader.readDouble(parcel, header);
                    break;
                }
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            }
        }

        // Throws when the last field ran past that offset, so a malformed size surfaces as an
        // error instead of a shifted read.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Coordinates(first, second);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Coordinates[size];
    }
}
