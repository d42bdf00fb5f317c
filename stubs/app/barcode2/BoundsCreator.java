// Stands in for the creator of an ML Kit text block parcel: reads the text (1), bounds (2) and second text (4) that
// BoundsBundle.writeToParcel writes; the element types of its two lists (3, 5) are not known here, so they are skipped.
package app.barcode2;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BoundsCreator implements Parcelable.Creator<BoundsBundle> {
    @Override
    public BoundsBundle createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String text = null;
        Rect bounds = null;
        String secondText = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1: text = SafeParcelReader.createString(parcel, header); break;
                case 2: bounds = SafeParcelReader.createParcelable(parcel, header, Rect.CREATOR); break;
                case 4: secondText = SafeParcelReader.createString(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header); break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new BoundsBundle(text, bounds, null, secondText, null);
    }

    @Override
    public BoundsBundle[] newArray(int size) {
        return new BoundsBundle[size];
    }
}
