// Stands in for a Vision text bounding-box parcel; its fields are not known here, so it carries none.
package app.barcode2;

import android.os.Parcel;
import android.os.Parcelable;

public final class Anchor extends FieldlessParcel {
    public static final Parcelable.Creator<Anchor> CREATOR = new Parcelable.Creator<Anchor>() {
        @Override
        public Anchor createFromParcel(Parcel parcel) {
            FieldlessParcel.skipAll(parcel);
            return new Anchor();
        }

        @Override
        public Anchor[] newArray(int size) {
            return new Anchor[size];
        }
    };
}
