package app.barcode;

import java.util.Arrays;

public final class FilterSpec {

    public final ModeInfo filter;

    public final Picture start;

    public final Picture end;

    public final Boolean flag;

    public final Event cause;

    /**
     * Casts each builder field. A null passes the cast, but a mismatched type throws
     * ClassCastException.
     */
    public FilterSpec(v5.FilterBuilder filterBuilder) {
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
        return r5.Objects2.equal(this.filter, filterSpec.filter) && r5.Objects2.equal(null, null) && r5.Objects2.equal(this.flag, filterSpec.flag) && r5.Objects2.equal(null, null) && r5.Objects2.equal(this.cause, filterSpec.cause) && r5.Objects2.equal(this.start, filterSpec.start) && r5.Objects2.equal(this.end, filterSpec.end);
    }

    /**
     * Hashes filter, flag, cause, start and end in the same order equals compares them, so equal
     * specs hash alike.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.filter, null, this.flag, null, this.cause, this.start, this.end});
    }
}
