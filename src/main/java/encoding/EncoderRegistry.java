package encoding;

import java.util.HashMap;

public final class EncoderRegistry implements f9.a_2 {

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
    public final f9.a_2 a(Class class_, e9.c_2 encoder) {
        // Removing any value encoder for the class leaves one encoder per class; the method
        // returns this, allowing chained calls.
        this.objectEncoders.put(class_, encoder);
        this.valueEncoders.remove(class_);
        return this;
    }
}
