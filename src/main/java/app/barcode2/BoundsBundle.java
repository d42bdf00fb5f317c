/*
 * Holds a text, a Rect, two lists and a second text, and writes them into a Parcel in the
 * SafeParcelable layout, with CREATOR supplying the reading side.
 */
package app.barcode2;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import safeparcel.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class BoundsBundle extends AbstractSafeParcelable
{
    /**
     * Set to a BoundsCreator in the static block, which reads these objects back, so any change to
     * the field ids 1 to 5 written below has to be mirrored there.
     */
    public static final Parcelable.Creator<BoundsBundle> CREATOR;
    public final String text;
    public final Rect bounds;
    public final List firstList;
    public final String secondText;
    public final List secondList;
    
    static {
        CREATOR = new BoundsCreator();
    }
    
    public BoundsBundle(final String text, final Rect bounds, final ArrayList firstList, final String secondText, final ArrayList secondList) {
        this.text = text;
        this.bounds = bounds;
        this.firstList = firstList;
        this.secondText = secondText;
        this.secondList = secondList;
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // The position returned by beginObjectHeader is passed to finishObjectHeader after the
        // last field, so every field write must stay between these two calls.
        final int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.text);
        ParcelWriter.writeParcelable(parcel, 2, this.bounds, flags);
        ParcelWriter.writeTypedList(parcel, 3, this.firstList);
        ParcelWriter.writeString(parcel, 4, this.secondText);
        ParcelWriter.writeTypedList(parcel, 5, this.secondList);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
