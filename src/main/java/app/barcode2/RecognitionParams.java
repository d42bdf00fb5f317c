/*
 * Value object copying a recognition source and an optional Integer limit from a builder into
 * final fields, with equality and hashing over those two.
 */
package app.barcode2;

import java.util.Arrays;
import com.google.android.gms.common.internal.Objects;

public final class RecognitionParams {
    public final Integer limit;
    public final RecognitionSource source;

    public RecognitionParams(builders.RecognitionParamsBuilder builder) {
        // The builder's source and limit fields must hold a RecognitionSource and an Integer, or null; any
        // other type throws ClassCastException.
        this.source = (RecognitionSource) builder.source;
        this.limit = (Integer) builder.limit;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RecognitionParams)) {
            return false;
        }
        RecognitionParams recognitionParams = (RecognitionParams) obj;
        // Objects.equal treats two nulls as equal, so two instances with null limits compare equal
        // when their sources match.
        return Objects.equal(this.source, recognitionParams.source) && Objects.equal(this.limit, recognitionParams.limit) && Objects.equal(null, null) && Objects.equal(null, null);
    }

    @Override
    public final int hashCode() {
        // Nulls hash as 0: with a null source and limit 5, the running hash goes 1, 31, 966,
        // 29946, then 928326.
        return Arrays.hashCode(new Object[]{this.source, this.limit, null, null});
    }
}
