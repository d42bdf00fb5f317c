package app.barcode2;

import params.Params;

public final class SessionRecord
{
    public final Long number;
    public final ImmutableMap mapping;
    public final Boolean firstFlag;
    public final Boolean secondFlag;
    public final Boolean thirdFlag;
    
    /**
     * Each field is cast from params. A value of another type throws ClassCastException; null
     * passes through.
     */
    public SessionRecord(final Params params) {
        this.number = (Long)params.number;
        this.mapping = (ImmutableMap)params.mapping;
        this.firstFlag = (Boolean)params.firstFlag;
        this.secondFlag = (Boolean)params.secondFlag;
        this.thirdFlag = (Boolean)params.thirdFlag;
    }
}
