/*
 * Proto ObjectEncoder singleton for RuleSetSevenData. Its static initializer creates INSTANCE and
 * then registers three field tags, numbered 1 to 3, each through PropertyMaps.addProperty.
 */
package app.barcode;

import encoderutil.PropertyMaps;
import app.barcode2.ProtoTagValue;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import java.util.HashMap;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class RuleSetSeven implements ObjectEncoder {
    public static final RuleSetSeven INSTANCE;

    static {
        RuleSetSeven ruleSetSeven = new RuleSetSeven();
        // INSTANCE is assigned before registration, but an exception in any later step still fails
        // initialization of the whole class.
        INSTANCE = ruleSetSeven;
        // Tags 1, 2 and 3 all use DEFAULT encoding. Each tag gets its own new HashMap and is
        // passed with it to PropertyMaps.addProperty.
        ProtoTagValue tag = new ProtoTagValue(1, IntEncoding.DEFAULT);
        HashMap hashMap = new HashMap();
        PropertyMaps.addProperty(tag, hashMap, tag, hashMap);
        ProtoTagValue tag2 = new ProtoTagValue(2, IntEncoding.DEFAULT);
        HashMap hashMap2 = new HashMap();
        PropertyMaps.addProperty(tag2, hashMap2, tag2, hashMap2);
        // The numbers run 1 to 3 without gaps, so a new field would take 4.
        ProtoTagValue tag3 = new ProtoTagValue(3, IntEncoding.DEFAULT);
        HashMap hashMap3 = new HashMap();
        PropertyMaps.addProperty(tag3, hashMap3, tag3, hashMap3);
    }

    @Override
    public final void encode(Object value, Object context) {
        RuleSetSevenData data = (RuleSetSevenData) value;
        ObjectEncoderContext sink = (ObjectEncoderContext) context;
        throw null;
    }
}
