// Stands in for the creator of a Vision text line parcel: reads what ParcelableResult.writeToParcel writes (ids 2 to 12).
package app.barcode2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableResultCreator implements Parcelable.Creator<ParcelableResult> {
    @Override
    public ParcelableResult createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Payload[] entries = null;
        Anchor primary = null;
        Anchor secondary = null;
        Anchor tertiary = null;
        String label = null;
        float scale = 0.0f;
        String description = null;
        int code = 0;
        boolean enabled = false;
        int flags = 0;
        int level = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 2: entries = SafeParcelReader.createTypedArray(parcel, header, Payload.CREATOR); break;
                case 3: primary = SafeParcelReader.createParcelable(parcel, header, Anchor.CREATOR); break;
                case 4: secondary = SafeParcelReader.createParcelable(parcel, header, Anchor.CREATOR); break;
                case 5: tertiary = SafeParcelReader.createParcelable(parcel, header, Anchor.CREATOR); break;
                case 6: label = SafeParcelReader.createString(parcel, header); break;
                case 7: scale = SafeParcelReader.readFloat(parcel, header); break;
                case 8: description = SafeParcelReader.createString(parcel, header); break;
                case 9: code = SafeParcelReader.readInt(parcel, header); break;
                case 10: enabled = SafeParcelReader.readBoolean(parcel, header); break;
                case 11: flags = SafeParcelReader.readInt(parcel, header); break;
                case 12: level = SafeParcelReader.readInt(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header); break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableResult(entries, primary, secondary, tertiary, label, scale, description, code, enabled, flags, level);
    }

    @Override
    public ParcelableResult[] newArray(int size) {
        return new ParcelableResult[size];
    }
}
