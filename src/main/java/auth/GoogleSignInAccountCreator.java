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
        int end = SafeParcelReader.s(parcel);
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
                    field1 = SafeParcelReader.n(parcel, index);
                    break;
                case 2:
                    field2 = SafeParcelReader.d(parcel, index);
                    break;
                case 3:
                    field3 = SafeParcelReader.d(parcel, index);
                    break;
                case 4:
                    field4 = SafeParcelReader.d(parcel, index);
                    break;
                case 5:
                    field5 = SafeParcelReader.d(parcel, index);
                    break;
                case 6:
                    uri = SafeParcelReader.c(parcel, index, Uri.CREATOR);
                    break;
                case 7:
                    field7 = SafeParcelReader.d(parcel, index);
                    break;
                case '\b':
                    field8 = SafeParcelReader.o(parcel, index);
                    break;
                case '\t':
                    field9 = SafeParcelReader.d(parcel, index);
                    break;
                case '\n':
                    scopes = SafeParcelReader.h(parcel, index, Scope.CREATOR);
                    break;
                case 11:
                    field11 = SafeParcelReader.d(parcel, index);
                    break;
                case '\f':
                    field12 = SafeParcelReader.d(parcel, index);
                    break;
                // Any id not listed above goes to this branch instead of being stored.
                default:
                    SafeParcelReader.r(parcel, index);
                    break;
            }
        }
        SafeParcelReader.i(parcel, end);
        // Arguments are positional. uri is sixth and field8 eighth, matching field ids 6 and 8.
        return new GoogleSignInAccount(field1, field2, field3, field4, field5, uri, field7, field8, field9, scopes, field11, field12);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GoogleSignInAccount[i];
    }

}
