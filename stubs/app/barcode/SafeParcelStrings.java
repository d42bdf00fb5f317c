// The read and write loops of the Vision barcode parcels that hold only strings, at consecutive field ids.
package app.barcode;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

final class SafeParcelStrings {
    private SafeParcelStrings() {
    }

    /** Reads count strings from ids firstId on; other ids are skipped and a missing one stays null. */
    static String[] readStrings(Parcel parcel, int firstId, int count) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String[] texts = new String[count];
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            if (id >= firstId && id < firstId + count) {
                texts[id - firstId] = SafeParcelReader.createString(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return texts;
    }

    static void writeStrings(Parcel parcel, int firstId, String[] texts) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        for (int i = 0; i < texts.length; i++) {
            SafeParcelWriter.writeString(parcel, i + firstId, texts[i], false);
        }
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
