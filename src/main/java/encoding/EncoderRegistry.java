package encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.config.EncoderConfig;

import java.util.HashMap;

public final class EncoderRegistry implements EncoderConfig {

    public final HashMap objectEncoders;
    public final FallbackEncoder fallbackEncoder;
    public final HashMap valueEncoders;

    /**
     * Unregistered types are handled by the shared fallback encoder.
     */
    public EncoderRegistry() {
        this.objectEncoders = new HashMap();
        this.valueEncoders = new HashMap();
        this.fallbackEncoder = FallbackEncoder.INSTANCE;
    }

    @Override
    public final EncoderConfig registerEncoder(Class class_, ObjectEncoder encoder) {
        // Removing any value encoder for the class leaves one encoder per class; the method
        // returns this, allowing chained calls.
        this.objectEncoders.put(class_, encoder);
        this.valueEncoders.remove(class_);
        return this;
    }

    @Override
    public final EncoderConfig registerEncoder(Class class_, ValueEncoder encoder) {
        this.valueEncoders.put(class_, encoder);
        this.objectEncoders.remove(class_);
        return this;
    }
}
