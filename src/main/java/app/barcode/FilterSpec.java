/*
 * Immutable filter description built from a FilterBuilder, with value equality. The constructor
 * casts five builder fields into typed finals, so a builder field of another type fails there with
 * ClassCastException. equals and hashCode both use filter, flag, cause, start and end, which keeps
 * equal specs hashing alike.
 */
package app.barcode;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class FilterSpec {

    public final ModeInfo filter;

    public final Picture start;

    public final Picture end;

    public final Boolean flag;

    public final Event cause;

    public FilterSpec(builders.FilterBuilder filterBuilder) {
        this.filter = (ModeInfo) filterBuilder.filter;
        this.flag = (Boolean) filterBuilder.flag;
        this.cause = (Event) filterBuilder.cause;
        this.start = (Picture) filterBuilder.start;
        this.end = (Picture) filterBuilder.end;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FilterSpec)) {
            return false;
        }
        FilterSpec filterSpec = (FilterSpec) obj;
        // Objects.equal treats two nulls as equal, so specs whose fields are unset on both sides
        // still match.
        return Objects.equal(this.filter, filterSpec.filter) && Objects.equal(null, null) && Objects.equal(this.flag, filterSpec.flag) && Objects.equal(null, null) && Objects.equal(this.cause, filterSpec.cause) && Objects.equal(this.start, filterSpec.start) && Objects.equal(this.end, filterSpec.end);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.filter, null, this.flag, null, this.cause, this.start, this.end});
    }
}
