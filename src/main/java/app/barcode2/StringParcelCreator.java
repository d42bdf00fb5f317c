/*
 * Reads a StringParcel from a safe-parcel stream by walking field headers up to the object's end
 * offset and keeping the string at id 2.
 */
package app.barcode2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds a StringParcel. Only field 2 is read, and every other field is skipped.
 */
public final class StringParcelCreator implements Parcelable.Creator<StringParcel> {
    @Override
    public final StringParcel createFromParcel(Parcel parcel) {
        String value = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            // Masking with 65535 below keeps the same low 16 bits a char cast would.
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id. value stays null when field 2 is
            // absent.
            if ((65535 & header) != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                // If field 2 appears twice, the later string replaces the earlier one.
                value = SafeParcelReader.createString(parcel, header);
            }
        }
        // Throws unless reading ended on the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StringParcel(value);
    }

    @Override
    public final StringParcel[] newArray(int size) {
        return new StringParcel[size];
    }
}
