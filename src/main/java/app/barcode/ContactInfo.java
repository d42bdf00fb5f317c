/*
 * Parcelable contact record of seven strings, written in the safe-parcel format. The constructor
 * stores each argument as a final field, and writeToParcel writes the fields under ids 1 through 7
 * in constructor order. CREATOR holds a ContactInfoCreator, which Android's Parcelable contract
 * uses to recreate instances from a parcel.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ContactInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ContactInfo> CREATOR = new ContactInfoCreator();
    public final String code;

    public final String name;

    public final String street;

    public final String city;

    public final String region;

    public final String postal;

    public final String country;

    public ContactInfo(String code, String name, String street, String city, String region, String postal, String country) {
        this.code = code;
        this.name = name;
        this.street = street;
        this.city = city;
        this.region = region;
        this.postal = postal;
        this.country = country;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The start position returned by beginObjectHeader must reach finishObjectHeader, so every
        // field write has to stay between these two calls.
        int headerStart = safeparcel.ParcelWriter.beginObjectHeader(parcel, 20293);
        // Ids 1 to 7 follow constructor order (code, name, street, city, region, postal, country),
        // and any reader must use the same numbers.
        safeparcel.ParcelWriter.writeString(parcel, 1, this.code);
        safeparcel.ParcelWriter.writeString(parcel, 2, this.name);
        safeparcel.ParcelWriter.writeString(parcel, 3, this.street);
        safeparcel.ParcelWriter.writeString(parcel, 4, this.city);
        safeparcel.ParcelWriter.writeString(parcel, 5, this.region);
        safeparcel.ParcelWriter.writeString(parcel, 6, this.postal);
        safeparcel.ParcelWriter.writeString(parcel, 7, this.country);
        safeparcel.ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
