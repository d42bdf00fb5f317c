// Stand-in for the Vision barcode PersonName parcel: formatted name, pronunciation, prefix, first, middle, last, suffix (ids 2 to 8).
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ManifestHeader extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ManifestHeader> CREATOR = new Parcelable.Creator<ManifestHeader>() {
        @Override
        public ManifestHeader createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String[] texts = new String[7];
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                int id = SafeParcelReader.getFieldId(header);
                if (id >= 2 && id < 9) {
                    texts[id - 2] = SafeParcelReader.createString(parcel, header);
                } else {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ManifestHeader(texts);
        }

        @Override
        public ManifestHeader[] newArray(int size) {
            return new ManifestHeader[size];
        }
    };
    public final String[] texts;

    public ManifestHeader(String[] texts) {
        this.texts = texts;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        for (int i = 0; i < texts.length; i++) {
            SafeParcelWriter.writeString(parcel, i + 2, texts[i], false);
        }
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
