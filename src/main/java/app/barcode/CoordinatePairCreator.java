/*
 * Rebuilds a CoordinatePair from a safe-parcel stream, reading two doubles by field id and
 * skipping any other field.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CoordinatePairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads fields up to the end offset from the header. Field 2 fills the first coordinate
        // and field 3 the second.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A missing coordinate stays 0.0 rather than causing an error.
        double first = 0.0d;
        double second = 0.0d;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // A header of 0x00080002 gives id 2, the first coordinate, with an 8-byte payload.
            char c = (char) header;
            // Id 3 fills the second coordinate and id 2 the first; a repeated id keeps its last
            // value.
            if (c != 2) {
                if (c != 3) {
                    // An unknown id is skipped by its declared size.
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    second = SafeParcelReader.readDouble(parcel, header);
                }
            } else {
                first = SafeParcelReader.readDouble(parcel, header);
            }
        }
        // Throws if reading did not stop exactly at the declared end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new CoordinatePair(first, second);
    }

    /**
     * Returns an array of the requested length with null entries, which Parcel fills when reading
     * several pairs.
     */
    @Override
    public final Object[] newArray(int i) {
        return new CoordinatePair[i];
    }
}
