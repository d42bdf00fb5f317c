package app.barcode;

import androidx.recyclerview.widget.g_2;

import encoders.Encoder;
import encoders.FieldSpec;
import encoders.Sink;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;

/**
 * Writes an ErrorCodeRecord as a single field named "errorCode", with tag 1 and DEFAULT encoding.
 */
public final class ErrorCodeEncoder implements Encoder {
    public static final FieldSpec errorCodeDescriptor;
    public static final ErrorCodeEncoder INSTANCE;

    static {
        INSTANCE = new ErrorCodeEncoder();
        Annotation tag = new FieldTag(1, TagEncoding.DEFAULT);
        HashMap hashMap = new HashMap();
        // The map is keyed by annotation type, so it holds at most one annotation per type.
        hashMap.put(tag.annotationType(), tag);
        errorCodeDescriptor = new FieldSpec("errorCode", g_2.c(hashMap));
    }

    @Override
    public final void encode(Object obj, Object value) throws IOException {
        ErrorCodeRecord record = (ErrorCodeRecord) obj;
        ((Sink) value).write(errorCodeDescriptor, record.errorCode);
    }
}
