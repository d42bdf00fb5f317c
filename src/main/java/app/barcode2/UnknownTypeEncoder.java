/*
 * Fallback ObjectEncoder, shared as INSTANCE, that rejects every value with an EncodingException
 * naming the value's class.
 */
package app.barcode2;

import com.google.firebase.encoders.EncodingException;

import com.google.firebase.encoders.ObjectEncoder;

public final class UnknownTypeEncoder implements ObjectEncoder {
    @Override
    public final void encode(Object value, Object context) {
        // getCanonicalName returns null for anonymous and local classes, so for those the message
        // ends in "null".
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }

    public static final UnknownTypeEncoder INSTANCE;

    static {
        INSTANCE = new UnknownTypeEncoder();
    }
}
