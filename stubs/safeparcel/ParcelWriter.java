// Stands in for play-services-basement's SafeParcelWriter in the form the Vision and ML Kit parcels call it: each
// write is handed on to the real SafeParcelWriter under the same name (it writes the 20293 header marker itself, and
// a null value is left out, not written as null).
package safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

public final class ParcelWriter {

    public static int beginObjectHeader(Parcel parcel, int marker) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void finishObjectHeader(Parcel parcel, int headerStart) {
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        SafeParcelWriter.writeBoolean(parcel, id, value);
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] value) {
        SafeParcelWriter.writeByteArray(parcel, id, value, false);
    }

    public static void writeDouble(Parcel parcel, int id, double value) {
        SafeParcelWriter.writeDouble(parcel, id, value);
    }

    public static void writeFloat(Parcel parcel, int id, float value) {
        SafeParcelWriter.writeFloat(parcel, id, value);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        SafeParcelWriter.writeInt(parcel, id, value);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        SafeParcelWriter.writeLong(parcel, id, value);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, false);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        SafeParcelWriter.writeString(parcel, id, value, false);
    }

    public static void writeStringArray(Parcel parcel, int id, String[] value) {
        SafeParcelWriter.writeStringArray(parcel, id, value, false);
    }

    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int id, T[] value, int flags) {
        SafeParcelWriter.writeTypedArray(parcel, id, value, flags, false);
    }

    public static void writeTypedList(Parcel parcel, int id, List value) {
        SafeParcelWriter.writeTypedList(parcel, id, value, false);
    }
}
