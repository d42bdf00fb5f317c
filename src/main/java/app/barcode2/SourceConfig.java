/*
 * Immutable value that copies a kind, an enabled flag and a source from a SourceConfigBuilder, and
 * compares and hashes by those three.
 */
package app.barcode2;

import builders.SourceConfigBuilder;
import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class SourceConfig
{
    public final ImmutableMap kind;
    public final Boolean enabled;
    public final Source source;
    
    /**
     * Each builder field is cast, so a value of another type throws ClassCastException, while null
     * is kept as null.
     */
    public SourceConfig(final SourceConfigBuilder builder) {
        this.kind = (ImmutableMap)builder.kind;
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
        // Objects.equal is null-safe, so two configs with all three fields null are equal.
        // hashCode uses the same three fields, so equal configs get equal hashes.
        return Objects.equal(this.kind, sourceConfig.kind) && Objects.equal(null, null) && Objects.equal(this.enabled, sourceConfig.enabled) && Objects.equal(null, null) && Objects.equal(this.source, sourceConfig.source);
    }
    
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] { this.kind, null, this.enabled, null, this.source });
    }
}
