// Stand-in for the creator of the TokenParcel: name from id 1, value from id 2, type from id 3.
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TokenParcelCreator implements Parcelable.Creator<TokenParcel> {
    @Override
    public TokenParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        String value = null;
        int type = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: name = SafeParcelReader.createString(parcel, header); break;
                case 2: value = SafeParcelReader.createString(parcel, header); break;
                case 3: type = SafeParcelReader.readInt(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TokenParcel(name, type, value);
    }

    @Override
    public TokenParcel[] newArray(int size) {
        return new TokenParcel[size];
    }
}
