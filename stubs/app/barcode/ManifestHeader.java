// Stand-in for the Vision barcode PersonName parcel: formatted name, pronunciation, prefix, first, middle, last, suffix (ids 2 to 8).
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ManifestHeader extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ManifestHeader> CREATOR = new Parcelable.Creator<ManifestHeader>() {
        @Override
        public ManifestHeader createFromParcel(Parcel parcel) {
            return new ManifestHeader(SafeParcelStrings.readStrings(parcel, 2, 7));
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
        SafeParcelStrings.writeStrings(parcel, 2, texts);
    }
}
