// Stands in for ML Kit's text-recognizer options parcel (AIDL, not served); its fields are not known here.
package app.barcode2;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class RecognizerOptionsParcel extends AbstractSafeParcelable {
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
