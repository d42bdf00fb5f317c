package app.barcode2;

import builders.Builder;
import r5.m_2;

import java.util.Arrays;

public final class SourceConfig
{
    public final ImmutableMapping kind;
    public final Boolean enabled;
    public final Source source;
    
    /**
     * Each field is cast from the builder. A value of another type throws ClassCastException; null
     * passes through.
     */
    public SourceConfig(final Builder builder) {
        this.kind = (ImmutableMapping)builder.kind;
        this.enabled = (Boolean)builder.enabled;
        this.source = (Source)builder.source;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SourceConfig)) {
            return false;
        }
        final SourceConfig sourceConfig = (SourceConfig)o;
        return m_2.a(this.kind, sourceConfig.kind) && m_2.a(null, null) && m_2.a(this.enabled, sourceConfig.enabled) && m_2.a(null, null) && m_2.a(this.source, sourceConfig.source);
    }
    
    @Override
    public final int hashCode() {
        // Lists the same five slots in the same order as equals compares them, so the two stay in
        // step.
        return Arrays.hashCode(new Object[] { this.kind, null, this.enabled, null, this.source });
    }
}
