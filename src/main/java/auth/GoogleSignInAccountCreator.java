package auth;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Rebuilds a GoogleSignInAccount from a Parcel. newArray supplies typed arrays of the requested
 * length.
 */
public final class GoogleSignInAccountCreator implements Parcelable.Creator{
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The loop below reads fields only while the read position is before end.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults: 0 for numbers, null for objects. A
        // repeated field id overwrites the earlier value.
        int field1 = 0;
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        Uri uri = null;
        String field7 = null;
        String field9 = null;
        ArrayList scopes = null;
        String field11 = null;
        String field12 = null;
        long field8 = 0;
        while (parcel.dataPosition() < end) {
            int index = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header as the field id. The literals
            // '\b', '\t', '\n' and '\f' are ids 8, 9, 10 and 12.
            switch ((char) index) {
                case 1:
                    field1 = SafeParcelReader.readInt(parcel, index);
                    break;
                case 2:
                    field2 = SafeParcelReader.createString(parcel, index);
                    break;
                case 3:
                    field3 = SafeParcelReader.createString(parcel, index);
                    break;
                case 4:
                    field4 = SafeParcelReader.createString(parcel, index);
                    break;
                case 5:
                    field5 = SafeParcelReader.createString(parcel, index);
                    break;
                case 6:
                    uri = SafeParcelReader.createParcelable(parcel, index, Uri.CREATOR);
                    break;
                case 7:
                    field7 = SafeParcelReader.createString(parcel, index);
                    break;
                case '\b':
                    field8 = SafeParcelReader.readLong(parcel, index);
                    break;
                case '\t':
                    field9 = SafeParcelReader.createString(parcel, index);
                    break;
                case '\n':
                    scopes = SafeParcelReader.createTypedList(parcel, index, Scope.CREATOR);
                    break;
                case 11:
                    field11 = SafeParcelReader.createString(parcel, index);
                    break;
                case '\f':
                    field12 = SafeParcelReader.createString(parcel, index);
                    break;
                // Any id not listed above goes to this branch instead of being stored.
                default:
                    SafeParcelReader.skipUnknownField(parcel, index);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The public factory takes no version code (field 1) or server auth code (field 7).
        return GoogleSignInAccount.zaa(field2, field3, field4, field5, field11, field12, uri, field8, field9, scopes == null ? new java.util.HashSet<Scope>() : new java.util.HashSet<Scope>(scopes));
    }

    @Override
    public final Object[] newArray(int i) {
        return new GoogleSignInAccount[i];
    }

}
