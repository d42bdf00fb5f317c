/*
 * Parcelable result that pairs a label with a list of items, written in SafeParcel form.
 * writeToParcel opens an object header, writes label as field 1 and items as a typed list under
 * field 2, then closes the header at the position beginObjectHeader returned.
 * DetectionResultCreator reads these same field ids back.
 */
package app.barcode2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import safeparcel.ParcelWriter;

import java.util.ArrayList;
import java.util.List;

public final class DetectionResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DetectionResult> CREATOR = new DetectionResultCreator();

    public final String label;
    public final List items;
    public DetectionResult(String label,ArrayList items){
    this.label = label;
    this.items = items;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeString(dest, 1, this.label);
        ParcelWriter.writeTypedList(dest, 2, this.items);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
