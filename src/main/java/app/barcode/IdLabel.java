/*
 * Parcelable pair of a title and an integer priority, written under a single safe-parcel object
 * header.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class IdLabel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<IdLabel> CREATOR = new IdLabelCreator();
    public final int priority;

    public final String title;

    /**
     * Arguments come title first, but writeToParcel writes priority as id 1 and title as id 2.
     */
    public IdLabel(String title, int priority) {
        this.priority = priority;
        this.title = title;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = safeparcel.ParcelWriter.beginObjectHeader(parcel, 20293);
        safeparcel.ParcelWriter.writeInt(parcel, 1, this.priority);
        safeparcel.ParcelWriter.writeString(parcel, 2, this.title);
        safeparcel.ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
