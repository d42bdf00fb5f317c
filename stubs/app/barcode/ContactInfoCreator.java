// Stand-in for the creator of the ContactInfo parcel: reads its seven strings from ids 1 to 7.
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

public final class ContactInfoCreator implements Parcelable.Creator<ContactInfo> {
    @Override
    public ContactInfo createFromParcel(Parcel parcel) {
        String[] texts = SafeParcelStrings.readStrings(parcel, 1, 7);
        return new ContactInfo(texts[0], texts[1], texts[2], texts[3], texts[4], texts[5], texts[6]);
    }

    @Override
    public ContactInfo[] newArray(int size) {
        return new ContactInfo[size];
    }
}
