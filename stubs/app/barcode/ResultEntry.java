// Stand-in for the Vision barcode Email parcel: type, address, subject, body (ids 2 to 5); ResultEntryCreator reads it back.
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ResultEntry extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResultEntry> CREATOR = new ResultEntryCreator();
    public final int type;
    public final String address;
    public final String subject;
    public final String body;

    public ResultEntry(int type, String address, String subject, String body) {
        this.type = type;
        this.address = address;
        this.subject = subject;
        this.body = body;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, type);
        SafeParcelWriter.writeString(parcel, 3, address, false);
        SafeParcelWriter.writeString(parcel, 4, subject, false);
        SafeParcelWriter.writeString(parcel, 5, body, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
