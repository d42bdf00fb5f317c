package app.barcode2;

import com.google.firebase.encoders.EncodingException;

import encoders.Encoder;

/**
 * Always throws. For anonymous or local classes, getCanonicalName returns null, so the message
 * ends in "null".
 */
public final class UnknownTypeEncoder implements Encoder {
    @Override
    public final void encode(Object o, Object o2) {
        throw new EncodingException("Couldn't find encoder for type " + o.getClass().getCanonicalName());
    }

    public static final UnknownTypeEncoder INSTANCE;

    static {
        INSTANCE = new UnknownTypeEncoder();
    }
}
