// Stand-in for the Vision barcode Phone parcel: type, number (ids 2, 3).
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ManifestItem extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ManifestItem> CREATOR = new Parcelable.Creator<ManifestItem>() {
        @Override
        public ManifestItem createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int type = 0;
            String number = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 2:
                        type = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 3:
                        number = SafeParcelReader.createString(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ManifestItem(type, number);
        }

        @Override
        public ManifestItem[] newArray(int size) {
            return new ManifestItem[size];
        }
    };
    public final int type;
    public final String number;

    public ManifestItem(int type, String number) {
        this.type = type;
        this.number = number;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, type);
        SafeParcelWriter.writeString(parcel, 3, number, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
