/*
 * Rebuilds a DetectionResult from a parcel written by DetectionResult.writeToParcel. It reads
 * field headers until the object's end, keeping field 1 as the label and field 2 as a typed list
 * of BoundsBundle, and skips any other id.
 */
package app.barcode2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class DetectionResultCreator implements Parcelable.Creator<DetectionResult> {
    @Override
    public final DetectionResult createFromParcel(Parcel parcel) {
        ArrayList items = null;
        String label = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header are the field id; a field that never appears leaves
            // label or items null.
            int fieldId = 65535 & header;
            if (fieldId == 1) {
                label = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                items = SafeParcelReader.createTypedList(parcel, header, BoundsBundle.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new DetectionResult(label, items);
    }

    @Override
    public final DetectionResult[] newArray(int size) {
        return new DetectionResult[size];
    }
}
