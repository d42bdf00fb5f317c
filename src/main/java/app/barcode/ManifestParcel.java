/*
 * Parcelable bundle of a ManifestHeader, two strings and arrays of items, results, tags and
 * extras, written in SafeParcel layout. writeToParcel brackets the field writes with an object
 * header and gives each field an id from 2 to 8 in declaration order, while CREATOR is the reading
 * side.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import safeparcel.ParcelWriter;

public final class ManifestParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ManifestParcel> CREATOR = new ManifestParcelCreator();

    public ManifestHeader header;

    public String title;

    public String subtitle;

    public ManifestItem[] items;

    public ResultEntry[] results;

    public String[] tags;

    public ManifestExtra[] extras;

    /**
     * The no-argument constructor leaves every field null for later assignment.
     */
    public ManifestParcel() {
    }

    public ManifestParcel(ManifestHeader header, String title, String subtitle, ManifestItem[] items, ResultEntry[] results, String[] tags, ManifestExtra[] extras) {
        this.header = header;
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
        this.results = results;
        this.tags = tags;
        this.extras = extras;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
        // The flags i go to the nested header and each typed-array write, so nested objects are
        // written with the same flags as this one.
        ParcelWriter.writeParcelable(parcel, 2, this.header, i);
        ParcelWriter.writeString(parcel, 3, this.title);
        ParcelWriter.writeString(parcel, 4, this.subtitle);
        ParcelWriter.writeTypedArray(parcel, 5, this.items, i);
        ParcelWriter.writeTypedArray(parcel, 6, this.results, i);
        // tags uses writeStringArray rather than a typed-array write because String is not
        // Parcelable.
        ParcelWriter.writeStringArray(parcel, 7, this.tags);
        ParcelWriter.writeTypedArray(parcel, 8, this.extras, i);
        // finishObjectHeader patches the length recorded at headerPosition. Every field write must come
        // before this call.
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
