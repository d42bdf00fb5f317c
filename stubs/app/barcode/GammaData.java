// Stand-in for the Vision barcode DriverLicense parcel: its fourteen text fields, document type to issuing country (ids 2 to 15).
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class GammaData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GammaData> CREATOR = new Parcelable.Creator<GammaData>() {
        @Override
        public GammaData createFromParcel(Parcel parcel) {
            return new GammaData(SafeParcelStrings.readStrings(parcel, 2, 14));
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
        SafeParcelStrings.writeStrings(parcel, 2, texts);
    }
}
