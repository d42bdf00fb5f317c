/*
 * Records encoders per Class in two maps, one for ObjectEncoder and one for ValueEncoder, and
 * keeps FallbackEncoder.INSTANCE alongside them. Each registerEncoder overload removes the type
 * from the other map, so a type ends up only under the kind registered last.
 */
package encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.config.EncoderConfig;

import java.util.HashMap;

public final class EncoderRegistry implements EncoderConfig {

    public final HashMap objectEncoders;
    public final FallbackEncoder fallbackEncoder;
    public final HashMap valueEncoders;

    public EncoderRegistry() {
        this.objectEncoders = new HashMap();
        this.valueEncoders = new HashMap();
        this.fallbackEncoder = FallbackEncoder.INSTANCE;
    }

    @Override
    public final EncoderConfig registerEncoder(Class type, ObjectEncoder encoder) {
        this.objectEncoders.put(type, encoder);
        this.valueEncoders.remove(type);
        return this;
    }

    @Override
    public final EncoderConfig registerEncoder(Class type, ValueEncoder encoder) {
        this.valueEncoders.put(type, encoder);
        this.objectEncoders.remove(type);
        return this;
    }
}
