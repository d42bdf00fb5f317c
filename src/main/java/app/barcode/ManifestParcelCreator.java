/*
 * Rebuilds a ManifestParcel from safe-parcel data and creates ManifestParcel arrays for Android's
 * Parcelable machinery. createFromParcel reads the object header to find where the object ends. It
 * then reads one field header at a time and dispatches on its id, filling seven locals that start
 * as null. After the loop it checks that reading stopped exactly at the end and passes the locals
 * to the ManifestParcel constructor.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ManifestParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ManifestParcel[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ManifestHeader headerRecord = null;
        String firstText = null;
        String secondText = null;
        ManifestItem[] items = null;
        ResultEntry[] groups = null;
        String[] texts = null;
        ManifestExtra[] details = null;
        // Ids may arrive in any order. A repeated id overwrites the earlier value, and an id that
        // never appears leaves its constructor argument null.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id
            switch ((char) header) {
                case 2:
                    headerRecord = SafeParcelReader.createParcelable(parcel, header, ManifestHeader.CREATOR);
                    break;
                case 3:
                    firstText = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    secondText = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    items = SafeParcelReader.createTypedArray(parcel, header, ManifestItem.CREATOR);
                    break;
                case 6:
                    groups = SafeParcelReader.createTypedArray(parcel, header, ResultEntry.CREATOR);
                    break;
                case 7:
                    texts = SafeParcelReader.createStringArray(parcel, header);
                    break;
                case 8:
                    details = SafeParcelReader.createTypedArray(parcel, header, ManifestExtra.CREATOR);
                    break;
                // Unrecognized ids are skipped, so parcels that carry extra fields still read.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Confirms that reading stopped exactly at the end position given by validateObjectHeader.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ManifestParcel(headerRecord, firstText, secondText, items, groups, texts, details);
    }
}
