// Stands in for a Vision text word-box parcel: the fields PayloadCreator reads, written under the same ids 2 to 8.
package app.barcode2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class Payload extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Payload> CREATOR = new PayloadCreator();

    public final Segment[] segments;
    public final Anchor firstAnchor;
    public final Anchor secondAnchor;
    public final String firstText;
    public final float value;
    public final String secondText;
    public final boolean flag;

    public Payload(Segment[] segments, Anchor firstAnchor, Anchor secondAnchor, String firstText, float value, String secondText, boolean flag) {
        this.segments = segments;
        this.firstAnchor = firstAnchor;
        this.secondAnchor = secondAnchor;
        this.firstText = firstText;
        this.value = value;
        this.secondText = secondText;
        this.flag = flag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeTypedArray(parcel, 2, segments, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 3, firstAnchor, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 4, secondAnchor, flags, false);
        SafeParcelWriter.writeString(parcel, 5, firstText, false);
        SafeParcelWriter.writeFloat(parcel, 6, value);
        SafeParcelWriter.writeString(parcel, 7, secondText, false);
        SafeParcelWriter.writeBoolean(parcel, 8, flag);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
