/*
 * Parcelable holder for a single string token, written in a header-framed layout with the token as
 * field 2.
 */
package app.barcode2;

import android.os.Parcel;
import android.os.Parcelable;
import safeparcel.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class StringParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringParcel> CREATOR
        = new StringParcelCreator();

    public final String token;

    public StringParcel(String token) {
        this.token = token;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The start position returned here must be passed to finishObjectHeader, which closes the
        // object after its fields.
        int start = ParcelWriter.beginObjectHeader(out, 20293);
        ParcelWriter.writeString(out, 2, token);
        ParcelWriter.finishObjectHeader(out, start);
    }
}
