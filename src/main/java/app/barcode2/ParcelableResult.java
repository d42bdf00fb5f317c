/*
 * Immutable carrier of eleven values that is written to an Android Parcel in safe-parcel form: a
 * Payload array, three Anchor objects, two strings, a float, a boolean and three ints.
 * writeToParcel wraps the fields in an object header and writes each under its own id, 2 to 12 in
 * declaration order. The static CREATOR handles the reverse direction.
 */
package app.barcode2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import safeparcel.ParcelWriter;

public final class ParcelableResult extends AbstractSafeParcelable {
    public final Payload[] entries;
    public final Anchor primary;
    public final Anchor secondary;
    public final Anchor tertiary;
    public final String label;
    public final float scale;
    public final String description;
    public final int code;
    public final boolean enabled;
    public final int flags;
    public final int level;

    /**
     * Keeps the caller's array reference itself, so changing that array later changes what gets
     * parcelled.
     */
    public ParcelableResult(final Payload[] entries, final Anchor primary, final Anchor secondary, final Anchor tertiary, final String label, final float scale, final String description, final int code, final boolean enabled, final int flags, final int level) {
        this.entries = entries;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.label = label;
        this.scale = scale;
        this.description = description;
        this.code = code;
        this.enabled = enabled;
        this.flags = flags;
        this.level = level;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // The header returned here must be handed to finishObjectHeader after every field has been
        // written.
        final int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        // The incoming flags argument is passed on to each nested parcelable. Changing an id or a field's
        // type breaks readers of existing parcels.
        ParcelWriter.writeTypedArray(parcel, 2, this.entries, flags);
        ParcelWriter.writeParcelable(parcel, 3, this.primary, flags);
        ParcelWriter.writeParcelable(parcel, 4, this.secondary, flags);
        ParcelWriter.writeParcelable(parcel, 5, this.tertiary, flags);
        ParcelWriter.writeString(parcel, 6, this.label);
        ParcelWriter.writeFloat(parcel, 7, this.scale);
        ParcelWriter.writeString(parcel, 8, this.description);
        ParcelWriter.writeInt(parcel, 9, this.code);
        ParcelWriter.writeBoolean(parcel, 10, this.enabled);
        // This writes the field flags under id 11; the writeToParcel parameter of the same name
        // only reaches the nested writes above.
        ParcelWriter.writeInt(parcel, 11, this.flags);
        ParcelWriter.writeInt(parcel, 12, this.level);
        ParcelWriter.finishObjectHeader(parcel, header);
    }

    /**
     * Android finds this public static CREATOR by name when reading instances back from a parcel,
     * so its name and type must stay as they are.
     */
    public static final Parcelable.Creator<ParcelableResult> CREATOR;

    static {
        CREATOR = new ParcelableResultCreator();
    }
}
