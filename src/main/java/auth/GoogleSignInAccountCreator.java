/*
 * Rebuilds a GoogleSignInAccount from a Parcel in SafeParcel format. createFromParcel reads the
 * object header to find where the object ends. It then loops over tagged fields, stores each known
 * id in a local and skips the rest. It checks that reading stopped exactly at the end and passes
 * the collected values to GoogleSignInAccount.zaa. newArray lets Parcel build typed arrays.
 */
package auth;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class GoogleSignInAccountCreator implements Parcelable.Creator{
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the position where this object's data ends, so the loop below never reads into
        // bytes that belong to whatever follows in the parcel.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        String id = null;
        String idToken = null;
        String email = null;
        String displayName = null;
        Uri photoUrl = null;
        String serverAuthCode = null;
        String obfuscatedIdentifier = null;
        // Stays null when field 10 is absent; the return turns that case into an empty set, and
        // equal Scope entries collapse into one there.
        ArrayList grantedScopes = null;
        String givenName = null;
        String familyName = null;
        long expirationTimeSecs = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast to char keeps the low 16 bits of the header, which hold the field id; for
            // example, a header of 0x00040003 selects case 3, the idToken.
            switch ((char) header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    id = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    idToken = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    email = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    displayName = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    photoUrl = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 7:
                    serverAuthCode = SafeParcelReader.createString(parcel, header);
                    break;
                // These char literals are the field ids 8, 9, 10 and 12.
                case '\b':
                    expirationTimeSecs = SafeParcelReader.readLong(parcel, header);
                    break;
                case '\t':
                    obfuscatedIdentifier = SafeParcelReader.createString(parcel, header);
                    break;
                case '\n':
                    grantedScopes = SafeParcelReader.createTypedList(parcel, header, Scope.CREATOR);
                    break;
                case 11:
                    givenName = SafeParcelReader.createString(parcel, header);
                    break;
                case '\f':
                    familyName = SafeParcelReader.createString(parcel, header);
                    break;
                // An unknown id is skipped by its recorded size instead of being rejected, so the
                // loop stays aligned on the next header.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws unless the position equals end, so a wrong field size cannot silently shift
        // reading into unrelated data.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The public factory takes no version code (field 1) or server auth code (field 7).
        return GoogleSignInAccount.zaa(id, idToken, email, displayName, givenName, familyName, photoUrl, expirationTimeSecs, obfuscatedIdentifier, grantedScopes == null ? new java.util.HashSet<Scope>() : new java.util.HashSet<Scope>(grantedScopes));
    }

    /**
     * Lets Parcel allocate GoogleSignInAccount arrays; the elements start as null.
     */
    @Override
    public final Object[] newArray(int size) {
        return new GoogleSignInAccount[size];
    }

}
