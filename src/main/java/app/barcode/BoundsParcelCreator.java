/*
 * Rebuilds a BoundsParcel from a SafeParcel-format Parcel. The header read gives the position
 * where this object ends, and fields are read by id until then. newArray gives the Parcelable
 * framework typed arrays.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BoundsParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is an absolute parcel position; the loop stops there, and ensureAtEnd checks the
        // reads landed on it exactly.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String second = null;
        int first = 0;
        String third = null;
        String fourth = null;
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast to char keeps the low 16 bits of the header, which hold the field id.
            switch(((char)header)) {
                case 1: {
                    first = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 2: {
                    second = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 3: {
                    third = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 4: {
                    fourth = SafeParcelReader.createString(parcel, header);
                    break;
                }
                // Unknown ids are skipped by their encoded size, so the fields after them still
                // line up.
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        // Fields absent from the parcel keep their defaults, 0 or null.
        return new BoundsParcel(first, second, third, fourth);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BoundsParcel[size];
    }
}
