/*
 * Parcelable holder of an int count and a boolean flag, with value equality. equals and hashCode
 * both use exactly these two fields, so new IntFlagPair(3, true) equals and hashes like any other
 * new IntFlagPair(3, true). writeToParcel stores count at id 2 and flagged at id 3, and writes no
 * id 1.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class IntFlagPair extends AbstractSafeParcelable {
    public static final Parcelable.Creator<IntFlagPair> CREATOR = new IntFlagPairCreator();
    public int count;

    public boolean flagged;

    /**
     * Leaves count at 0 and flagged at false.
     */
    public IntFlagPair() {
    }

    public IntFlagPair(int count, boolean flagged) {
        this.count = count;
        this.flagged = flagged;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IntFlagPair)) {
            return false;
        }
        IntFlagPair intFlagPair = (IntFlagPair) obj;
        // The flag is boxed only to pass through Objects.equal; the result is the same as
        // comparing the two booleans directly.
        return this.count == intFlagPair.count && Objects.equal(Boolean.valueOf(this.flagged), Boolean.valueOf(intFlagPair.flagged));
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.count), Boolean.valueOf(this.flagged)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = safeparcel.ParcelWriter.beginObjectHeader(parcel, 20293);
        safeparcel.ParcelWriter.writeInt(parcel, 2, this.count);
        safeparcel.ParcelWriter.writeBoolean(parcel, 3, this.flagged);
        safeparcel.ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
