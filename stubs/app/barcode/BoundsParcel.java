// Stand-in for an ML Kit barcode Email parcel: type, address, subject, body (ids 1 to 4); BoundsParcelCreator reads it back.
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class BoundsParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BoundsParcel> CREATOR = new BoundsParcelCreator();
    public final int type;
    public final String address;
    public final String subject;
    public final String body;

    public BoundsParcel(int type, String address, String subject, String body) {
        this.type = type;
        this.address = address;
        this.subject = subject;
        this.body = body;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, type);
        SafeParcelWriter.writeString(parcel, 2, address, false);
        SafeParcelWriter.writeString(parcel, 3, subject, false);
        SafeParcelWriter.writeString(parcel, 4, body, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
