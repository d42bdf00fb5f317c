// Stand-in for the creator of the Vision barcode CalendarEvent parcel (ConfigParcel): reads ids 2 to 8 as it writes them.
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConfigParcelCreator implements Parcelable.Creator<ConfigParcel> {
    @Override
    public ConfigParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ConfigParcel result = new ConfigParcel();
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: result.title = SafeParcelReader.createString(parcel, header); break;
                case 3: result.body = SafeParcelReader.createString(parcel, header); break;
                case 4: result.caption = SafeParcelReader.createString(parcel, header); break;
                case 5: result.origin = SafeParcelReader.createString(parcel, header); break;
                case 6: result.status = SafeParcelReader.createString(parcel, header); break;
                case 7: result.startInfo = SafeParcelReader.createParcelable(parcel, header, DetailParcel.CREATOR); break;
                case 8: result.endInfo = SafeParcelReader.createParcelable(parcel, header, DetailParcel.CREATOR); break;
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return result;
    }

    @Override
    public ConfigParcel[] newArray(int size) {
        return new ConfigParcel[size];
    }
}
