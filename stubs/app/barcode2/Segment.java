// Stands in for a Vision text symbol-box parcel; its fields are not known here, so it carries none.
package app.barcode2;

import android.os.Parcel;
import android.os.Parcelable;

public final class Segment extends FieldlessParcel {
    public static final Parcelable.Creator<Segment> CREATOR = new Parcelable.Creator<Segment>() {
        @Override
        public Segment createFromParcel(Parcel parcel) {
            FieldlessParcel.skipAll(parcel);
            return new Segment();
        }

        @Override
        public Segment[] newArray(int size) {
            return new Segment[size];
        }
    };
}
