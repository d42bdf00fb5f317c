/*
 * Immutable Parcelable token of a name, a value and an int type, written in SafeParcel layout
 * under ids 1 to 3 and read back through CREATOR.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import safeparcel.ParcelWriter;

public final class TokenParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TokenParcel> CREATOR = new TokenParcelCreator();

    public final String name;

    public final String value;

    public final int type;

    /**
     * type is the second argument but is stored and written last: the parcel holds name as id 1,
     * value as id 2 and type as id 3, so argument order and wire order differ.
     */
    public TokenParcel(String name, int type, String value) {
        this.name = name;
        this.value = value;
        this.type = type;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.name);
        ParcelWriter.writeString(parcel, 2, this.value);
        ParcelWriter.writeInt(parcel, 3, this.type);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
