// Stand-in for the creator of the IdLabel parcel: priority from id 1, title from id 2.
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IdLabelCreator implements Parcelable.Creator<IdLabel> {
    @Override
    public IdLabel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int priority = 0;
        String title = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: priority = SafeParcelReader.readInt(parcel, header); break;
                case 2: title = SafeParcelReader.createString(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new IdLabel(title, priority);
    }

    @Override
    public IdLabel[] newArray(int size) {
        return new IdLabel[size];
    }
}
