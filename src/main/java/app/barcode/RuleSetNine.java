/*
 * Proto ObjectEncoder singleton for RuleSetNineData. Its static block creates INSTANCE and then
 * registers one property, tag 1 with DEFAULT integer encoding, through PropertyMaps.addProperty.
 */
package app.barcode;

import encoderutil.PropertyMaps;
import app.barcode2.ProtoTagValue;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import java.util.HashMap;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class RuleSetNine implements ObjectEncoder {
    public static final RuleSetNine INSTANCE;

    static {
        RuleSetNine ruleSetNine = new RuleSetNine();
        INSTANCE = ruleSetNine;
        // Field number 1 is the only tag this encoder registers.
        ProtoTagValue tag = new ProtoTagValue(1, IntEncoding.DEFAULT);
        HashMap hashMap = new HashMap();
        PropertyMaps.addProperty(tag, hashMap, tag, hashMap);
    }

    @Override
    public final void encode(Object value, Object context) {
        RuleSetNineData data = (RuleSetNineData) value;
        ObjectEncoderContext sink = (ObjectEncoderContext) context;
        throw null;
    }
}
