/*
 * Defines a singleton Firebase ObjectEncoder for ThreeTagEvent values. The static initializer
 * creates INSTANCE and then registers three ProtoTagValue tags numbered 1 to 3, all with default
 * integer encoding, each passed with a fresh HashMap to PropertyMaps.addProperty.
 */
package app.barcode;

import app.barcode2.ProtoTagValue;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import encoderutil.PropertyMaps;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class RecordEncoderF implements ObjectEncoder {
    public static final RecordEncoderF INSTANCE;

    static {
        INSTANCE = new RecordEncoderF();
        ProtoTagValue tag = new ProtoTagValue(1, IntEncoding.DEFAULT);
        HashMap hashMap = new HashMap();
        PropertyMaps.addProperty(tag, hashMap, tag, hashMap);
        tag = new ProtoTagValue(2, IntEncoding.DEFAULT);
        hashMap = new HashMap();
        PropertyMaps.addProperty(tag, hashMap, tag, hashMap);
        tag = new ProtoTagValue(3, IntEncoding.DEFAULT);
        hashMap = new HashMap();
        PropertyMaps.addProperty(tag, hashMap, tag, hashMap);
    }

    @Override
    public final void encode(Object value, Object context) {
        // A value that is not a ThreeTagEvent fails at this cast with ClassCastException.
        ThreeTagEvent event = (ThreeTagEvent) value;
        ObjectEncoderContext sink = (ObjectEncoderContext) context;
        throw null;
    }
}
