/*
 * Encodes an ErrorCodeRecord for the Firebase encoders framework by writing its errorCode under a
 * single field descriptor. That descriptor carries protobuf tag 1 with default integer encoding,
 * and it is built with the shared INSTANCE in the static initializer.
 */
package app.barcode;

import app.barcode2.ProtoTagValue;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import com.google.firebase.encoders.FieldDescriptor;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;

public final class ErrorCodeEncoder implements ObjectEncoder {
    public static final FieldDescriptor errorCodeDescriptor;
    public static final ErrorCodeEncoder INSTANCE;

    static {
        INSTANCE = new ErrorCodeEncoder();
        Annotation tag = new ProtoTagValue(1, IntEncoding.DEFAULT);
        HashMap hashMap = new HashMap();
        hashMap.put(tag.annotationType(), tag);
        // The name errorCode and tag 1 decide how the field appears in the encoded output, so
        // changing either changes that output.
        errorCodeDescriptor = FieldDescriptor.builder("errorCode").withProperty(tag).build();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ErrorCodeRecord record = (ErrorCodeRecord) value;
        ((ObjectEncoderContext) context).add(errorCodeDescriptor, record.errorCode);
    }
}
