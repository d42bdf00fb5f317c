/*
 * Parcelable result record that carries numbers, strings, an array of Points, nine nested
 * parcelable objects, a byte array, a flag and a double. All fields are public and mutable. The
 * no-argument constructor leaves them at their defaults, while the full constructor sets all
 * seventeen. writeToParcel places every field under its own id inside one object header.
 */
package app.barcode;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Parcelable detection result. DetectionResultCreator is its creator and must read the same ids written below.
 */
public final class DetectionResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DetectionResult> CREATOR = new DetectionResultCreator();
    public int score;

    public String name;

    public String code;

    public int kind;

    public Point[] points;

    public ResultEntry primary;

    public ManifestItem secondary;

    public PairParcel tertiary;

    public TaggedValue meta;

    public StringPair extra;

    public CoordinatePair trailer;

    public ConfigParcel alpha;

    public ManifestParcel beta;

    public GammaData gamma;

    public byte[] data;

    public boolean flag;

    public double weight;

    /**
     * Leaves every field at its Java default: 0 for score and kind, null for references and data,
     * false for flag and 0.0 for weight.
     */
    public DetectionResult() {
    }

    /**
     * Parameters run in parcel id order, from score at id 2 through weight at id 18, even though
     * the assignments below use a different order.
     */
    public DetectionResult(int score, String name, String code, int kind, Point[] points, ResultEntry primary, ManifestItem secondary, PairParcel tertiary, TaggedValue meta, StringPair extra, CoordinatePair trailer, ConfigParcel alpha, ManifestParcel beta, GammaData gamma, byte[] data, boolean flag, double weight) {
        this.score = score;
        this.name = name;
        this.data = data;
        this.code = code;
        this.kind = kind;
        this.points = points;
        this.flag = flag;
        this.weight = weight;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.meta = meta;
        this.extra = extra;
        this.trailer = trailer;
        this.alpha = alpha;
        this.beta = beta;
        this.gamma = gamma;
    }

    /**
     * Ids run from 2 to 18, and no id 1 is written. Writes follow id order, not constructor or
     * field order, so changing an id here without DetectionResultCreator breaks decoding.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Every write below must stay between beginObjectHeader and finishObjectHeader, since the
        // returned start position is needed to close the header.
        int headerStart = safeparcel.ParcelWriter.beginObjectHeader(parcel, 20293);
        safeparcel.ParcelWriter.writeInt(parcel, 2, this.score);
        safeparcel.ParcelWriter.writeString(parcel, 3, this.name);
        safeparcel.ParcelWriter.writeString(parcel, 4, this.code);
        safeparcel.ParcelWriter.writeInt(parcel, 5, this.kind);
        // The flags argument is passed on unchanged to this array and to every nested parcelable
        // written after it.
        safeparcel.ParcelWriter.writeTypedArray(parcel, 6, this.points, flags);
        safeparcel.ParcelWriter.writeParcelable(parcel, 7, this.primary, flags);
        safeparcel.ParcelWriter.writeParcelable(parcel, 8, this.secondary, flags);
        safeparcel.ParcelWriter.writeParcelable(parcel, 9, this.tertiary, flags);
        safeparcel.ParcelWriter.writeParcelable(parcel, 10, this.meta, flags);
        safeparcel.ParcelWriter.writeParcelable(parcel, 11, this.extra, flags);
        safeparcel.ParcelWriter.writeParcelable(parcel, 12, this.trailer, flags);
        safeparcel.ParcelWriter.writeParcelable(parcel, 13, this.alpha, flags);
        safeparcel.ParcelWriter.writeParcelable(parcel, 14, this.beta, flags);
        safeparcel.ParcelWriter.writeParcelable(parcel, 15, this.gamma, flags);
        // The byte array and the two primitives come after all nested objects, so a reader meets
        // them last, as ids 16, 17 and 18.
        safeparcel.ParcelWriter.writeByteArray(parcel, 16, this.data);
        safeparcel.ParcelWriter.writeBoolean(parcel, 17, this.flag);
        safeparcel.ParcelWriter.writeDouble(parcel, 18, this.weight);
        safeparcel.ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
