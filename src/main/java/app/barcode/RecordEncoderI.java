/*
 * Defines a singleton Firebase ObjectEncoder for SingleTagRecord values. The static initializer
 * creates INSTANCE, then registers one ProtoTagValue tag numbered 1 with default integer encoding
 * through PropertyMaps.addProperty.
 */
package app.barcode;

import app.barcode2.ProtoTagValue;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import encoderutil.PropertyMaps;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class RecordEncoderI implements ObjectEncoder {
    public static final RecordEncoderI INSTANCE;

    static {
        INSTANCE = new RecordEncoderI();
        ProtoTagValue tag = new ProtoTagValue(1, IntEncoding.DEFAULT);
        HashMap hashMap = new HashMap();
        PropertyMaps.addProperty(tag, hashMap, tag, hashMap);
    }

    @Override
    public final void encode(Object value, Object context) {
        // A value of any other type fails at this cast with ClassCastException.
        SingleTagRecord record = (SingleTagRecord) value;
        ObjectEncoderContext sink = (ObjectEncoderContext) context;
        throw null;
    }
}
