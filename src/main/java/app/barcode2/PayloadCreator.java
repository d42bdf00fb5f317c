/*
 * Rebuilds a Payload from a parcel in the SafeParcelable layout. validateObjectHeader gives the
 * end position, and the loop reads one field header at a time up to that position, dispatching on
 * the field id. ensureAtEnd then checks the final position. Fields never present keep their
 * defaults of null, false or 0.0f.
 */
package app.barcode2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PayloadCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        Segment[] segments = null;
        Anchor firstAnchor = null;
        Anchor secondAnchor = null;
        String firstText = null;
        String secondText = null;
        boolean flag = false;
        float value = 0.0f;
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            // Casting to char keeps the header's low 16 bits, which are the field id. For example,
            // a header whose low bits are 6 reaches the float read, and each reader still receives
            // the whole header.
            switch ((char)header) {
                case 2: {
                    segments = SafeParcelReader.createTypedArray(parcel, header, Segment.CREATOR);
                    continue;
                }
                case 3: {
                    firstAnchor = SafeParcelReader.createParcelable(parcel, header, Anchor.CREATOR);
                    continue;
                }
                case 4: {
                    secondAnchor = SafeParcelReader.createParcelable(parcel, header, Anchor.CREATOR);
                    continue;
                }
                case 5: {
                    firstText = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 6: {
                    value = SafeParcelReader.readFloat(parcel, header);
                    continue;
                }
                case 7: {
                    secondText = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 8: {
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                }
                // Id 1 and any id above 8 are skipped here, so fields this reader does not know do
                // not stop parsing.
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Argument order differs from id order: the float from id 6 comes before the text from id
        // 7.
        return new Payload(segments, firstAnchor, secondAnchor, firstText, value, secondText, flag);
    }
    
    @Override
    public final Object[] newArray(final int size) {
        return new Payload[size];
    }
}
