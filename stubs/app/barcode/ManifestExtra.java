// Stand-in for the Vision barcode Address parcel: type, address lines (ids 2, 3).
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ManifestExtra extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ManifestExtra> CREATOR = new Parcelable.Creator<ManifestExtra>() {
        @Override
        public ManifestExtra createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int type = 0;
            String[] lines = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 2:
                        type = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 3:
                        lines = SafeParcelReader.createStringArray(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ManifestExtra(type, lines);
        }

        @Override
        public ManifestExtra[] newArray(int size) {
            return new ManifestExtra[size];
        }
    };
    public final int type;
    public final String[] lines;

    public ManifestExtra(int type, String[] lines) {
        this.type = type;
        this.lines = lines;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, type);
        SafeParcelWriter.writeStringArray(parcel, 3, lines, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
