package encoding;

import com.google.firebase.encoders.EncodingException;

/**
 * Encoder that always fails, naming the value's class in the message.
 */
public final class FallbackEncoder implements e9.c_2 {

    public static final FallbackEncoder INSTANCE = new FallbackEncoder();

    @Override
    public final void a(Object paramObject, Object paramObject2) {
        e9.d_2 context = (e9.d_2) paramObject2;
        StringBuilder sb = new StringBuilder("Couldn't find encoder for type ");
        // getCanonicalName returns null for anonymous and local classes, so the message then ends
        // in "null".
        sb.append((String)paramObject.getClass().getCanonicalName());
        throw new EncodingException(sb.toString());
    }
}
