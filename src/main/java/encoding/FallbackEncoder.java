/*
 * Handles values that have no registered encoder by always throwing an EncodingException that
 * names the value's class.
 */
package encoding;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FallbackEncoder implements ObjectEncoder {

    public static final FallbackEncoder INSTANCE = new FallbackEncoder();

    @Override
    public final void encode(Object value, Object contextObj) {
        ObjectEncoderContext context = (ObjectEncoderContext) contextObj;
        StringBuilder sb = new StringBuilder("Couldn't find encoder for type ");
        // A java.lang.Object value gives "Couldn't find encoder for type java.lang.Object"; a null
        // value throws NullPointerException here.
        sb.append(value.getClass().getCanonicalName());
        throw new EncodingException(sb.toString());
    }
}
