/*
 * Parcelable holder of five strings and two DetailParcel values, written in SafeParcel layout.
 * writeToParcel opens an object header, writes each field under its own id from 2 to 8 in
 * declaration order, and closes the header, while CREATOR supplies the reading side.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import safeparcel.ParcelWriter;

public final class ConfigParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConfigParcel> CREATOR = new ConfigParcelCreator();

    public String title;

    public String body;

    public String caption;

    public String origin;

    public String status;

    public DetailParcel startInfo;

    public DetailParcel endInfo;

    /**
     * The no-argument constructor leaves every field null for later assignment before writing.
     */
    public ConfigParcel() {
    }

    public ConfigParcel(String title, String body, String caption, String origin, String status, DetailParcel startInfo, DetailParcel endInfo) {
        this.title = title;
        this.body = body;
        this.caption = caption;
        this.origin = origin;
        this.status = status;
        this.startInfo = startInfo;
        this.endInfo = endInfo;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // A reader keyed by field id depends on these numbers, so renumbering a field changes the
        // wire layout; ids here start at 2, not 1.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.title);
        ParcelWriter.writeString(parcel, 3, this.body);
        ParcelWriter.writeString(parcel, 4, this.caption);
        ParcelWriter.writeString(parcel, 5, this.origin);
        ParcelWriter.writeString(parcel, 6, this.status);
        // The flags i are passed on so that the nested DetailParcel objects are written with the
        // same flags as this object.
        ParcelWriter.writeParcelable(parcel, 7, this.startInfo, i);
        ParcelWriter.writeParcelable(parcel, 8, this.endInfo, i);
        // finishObjectHeader patches the length recorded at header. Every field write must therefore
        // come between beginObjectHeader and this call.
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
