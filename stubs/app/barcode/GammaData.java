// Stand-in for the Vision barcode DriverLicense parcel: its fourteen text fields, document type to issuing country (ids 2 to 15).
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class GammaData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GammaData> CREATOR = new Parcelable.Creator<GammaData>() {
        @Override
        public GammaData createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String[] texts = new String[14];
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                int id = SafeParcelReader.getFieldId(header);
                if (id >= 2 && id < 16) {
                    texts[id - 2] = SafeParcelReader.createString(parcel, header);
                } else {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new GammaData(texts);
        }

        @Override
        public GammaData[] newArray(int size) {
            return new GammaData[size];
        }
    };
    public final String[] texts;

    public GammaData(String[] texts) {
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
