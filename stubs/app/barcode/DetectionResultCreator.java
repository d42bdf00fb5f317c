// Stand-in for the creator of the Vision barcode parcel (DetectionResult): reads ids 2 to 18 as DetectionResult writes them.
package app.barcode;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DetectionResultCreator implements Parcelable.Creator<DetectionResult> {
    @Override
    public DetectionResult createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        DetectionResult result = new DetectionResult();
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: result.score = SafeParcelReader.readInt(parcel, header); break;
                case 3: result.name = SafeParcelReader.createString(parcel, header); break;
                case 4: result.code = SafeParcelReader.createString(parcel, header); break;
                case 5: result.kind = SafeParcelReader.readInt(parcel, header); break;
                case 6: result.points = SafeParcelReader.createTypedArray(parcel, header, Point.CREATOR); break;
                case 7: result.primary = SafeParcelReader.createParcelable(parcel, header, ResultEntry.CREATOR); break;
                case 8: result.secondary = SafeParcelReader.createParcelable(parcel, header, ManifestItem.CREATOR); break;
                case 9: result.tertiary = SafeParcelReader.createParcelable(parcel, header, PairParcel.CREATOR); break;
                case 10: result.meta = SafeParcelReader.createParcelable(parcel, header, TaggedValue.CREATOR); break;
                case 11: result.extra = SafeParcelReader.createParcelable(parcel, header, StringPair.CREATOR); break;
                case 12: result.trailer = SafeParcelReader.createParcelable(parcel, header, CoordinatePair.CREATOR); break;
                case 13: result.alpha = SafeParcelReader.createParcelable(parcel, header, ConfigParcel.CREATOR); break;
                case 14: result.beta = SafeParcelReader.createParcelable(parcel, header, ManifestParcel.CREATOR); break;
                case 15: result.gamma = SafeParcelReader.createParcelable(parcel, header, GammaData.CREATOR); break;
                case 16: result.data = SafeParcelReader.createByteArray(parcel, header); break;
                case 17: result.flag = SafeParcelReader.readBoolean(parcel, header); break;
                case 18: result.weight = SafeParcelReader.readDouble(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return result;
    }

    @Override
    public DetectionResult[] newArray(int size) {
        return new DetectionResult[size];
    }
}
