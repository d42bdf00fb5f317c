// Stand-in for the Vision barcode CalendarDateTime parcel: year, month, day, hours, minutes, seconds (ids 2 to 7),
// whether it is UTC (8) and the raw text (9).
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class DetailParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DetailParcel> CREATOR = new Parcelable.Creator<DetailParcel>() {
        @Override
        public DetailParcel createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int[] values = new int[6];
            boolean utc = false;
            String raw = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                int id = SafeParcelReader.getFieldId(header);
                if (id >= 2 && id < 8) {
                    values[id - 2] = SafeParcelReader.readInt(parcel, header);
                } else if (id == 8) {
                    utc = SafeParcelReader.readBoolean(parcel, header);
                } else if (id == 9) {
                    raw = SafeParcelReader.createString(parcel, header);
                } else {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new DetailParcel(values, utc, raw);
        }

        @Override
        public DetailParcel[] newArray(int size) {
            return new DetailParcel[size];
        }
    };
    public final int[] values;
    public final boolean utc;
    public final String raw;

    public DetailParcel(int[] values, boolean utc, String raw) {
        this.values = values;
        this.utc = utc;
        this.raw = raw;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        for (int i = 0; i < values.length; i++) {
            SafeParcelWriter.writeInt(parcel, i + 2, values[i]);
        }
        SafeParcelWriter.writeBoolean(parcel, 8, utc);
        SafeParcelWriter.writeString(parcel, 9, raw, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
