package app.barcode2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Reads what DetectionResult.writeToParcel writes: field 1 as the label, field 2 as a list of
 * BoundsBundle. Other ids are skipped.
 */
public final class DetectionResultCreator implements Parcelable.Creator<DetectionResult> {
    @Override
    public final DetectionResult createFromParcel(Parcel parcel) {
        ArrayList arrayList = null;
        String str = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header hold the field id. A missing field leaves the label or
            // the list null.
            int fieldId = 65535 & readInt;
            if (fieldId == 1) {
                str = SafeParcelReader.createString(parcel, readInt);
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                arrayList = SafeParcelReader.createTypedList(parcel, readInt, BoundsBundle.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new DetectionResult(str, arrayList);
    }

    @Override
    public final DetectionResult[] newArray(int size) {
        return new DetectionResult[size];
    }
}
