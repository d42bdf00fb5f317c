package app.barcode2;

import builders.SessionRecordBuilder;

public final class SessionRecord
{
    public final Long number;
    public final ImmutableMap mapping;
    public final Boolean firstFlag;
    public final Boolean secondFlag;
    public final Boolean thirdFlag;
    
    /**
     * Each field is cast from builder. A value of another type throws ClassCastException; null
     * passes through.
     */
    public SessionRecord(final SessionRecordBuilder builder) {
        this.number = (Long)builder.number;
        this.mapping = (ImmutableMap)builder.mapping;
        this.firstFlag = (Boolean)builder.firstFlag;
        this.secondFlag = (Boolean)builder.secondFlag;
        this.thirdFlag = (Boolean)builder.thirdFlag;
    }
}
