// Stands in for play-services-basement's SafeParcelWriter under an R8-renamed name: each write is handed on to the
// real SafeParcelWriter (it writes the 20293 header marker itself).
package parcelio;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelWriter {

    public static int beginObject(Parcel parcel, int marker) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int id, T[] value, int flags) {
        SafeParcelWriter.writeTypedArray(parcel, id, value, flags, false);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, false);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        SafeParcelWriter.writeString(parcel, id, value, false);
    }

    public static void writeFloat(Parcel parcel, int id, float value) {
        SafeParcelWriter.writeFloat(parcel, id, value);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        SafeParcelWriter.writeInt(parcel, id, value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        SafeParcelWriter.writeBoolean(parcel, id, value);
    }

    public static void finishObject(Parcel parcel, int headerStart) {
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
