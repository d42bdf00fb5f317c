// Stand-in for the creator of the Vision barcode detector options parcel (IntFlagPair): count from id 2, flag from id 3.
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IntFlagPairCreator implements Parcelable.Creator<IntFlagPair> {
    @Override
    public IntFlagPair createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        IntFlagPair result = new IntFlagPair();
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: result.count = SafeParcelReader.readInt(parcel, header); break;
                case 3: result.flagged = SafeParcelReader.readBoolean(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return result;
    }

    @Override
    public IntFlagPair[] newArray(int size) {
        return new IntFlagPair[size];
    }
}
