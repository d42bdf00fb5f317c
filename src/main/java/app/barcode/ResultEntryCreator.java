/*
 * Rebuilds a ResultEntry from a safe-parcel stream: one int at id 2 and three strings at ids 3, 4
 * and 5, passed to the constructor in that id order.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResultEntryCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the offset where this object's fields end. The loop reads
        // field headers until it reaches that offset.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String firstText = null;
        String secondText = null;
        // Any field missing from the parcel keeps its default: 0 for the int and null for the
        // strings.
        int i = 0;
        String thirdText = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast to char keeps the low 16 bits of each header, which hold the field id.
            // Unknown ids are skipped, so extra fields do not break reading.
            switch ((char) header) {
                case 2:
                    // readInt checks the field's declared size before reading four bytes, so a
                    // wrong-sized field throws rather than being misread.
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    // Ids 3, 4 and 5 map to the first, second and third strings in that order; if
                    // an id repeats, its last value is kept.
                    firstText = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    secondText = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    thirdText = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws when reading stopped short of or past the end offset, which shows a declared size
        // that does not match the data.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ResultEntry(i, firstText, secondText, thirdText);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ResultEntry[i];
    }
}
