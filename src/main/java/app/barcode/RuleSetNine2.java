/*
 * Proto ObjectEncoder singleton for RuleSetNine2Data. Class loading creates INSTANCE and then
 * registers two field tags, numbers 1 and 2, through PropertyMaps.addProperty.
 */
package app.barcode;

import encoderutil.PropertyMaps;
import app.barcode2.ProtoTagValue;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import java.util.HashMap;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class RuleSetNine2 implements ObjectEncoder {
    public static final RuleSetNine2 INSTANCE;

    static {
        RuleSetNine2 ruleSetNine2 = new RuleSetNine2();
        // Set before the tags, yet any exception in the registrations below still fails class
        // initialization as a whole.
        INSTANCE = ruleSetNine2;
        // Tags 1 and 2 both use DEFAULT encoding. Each gets its own new HashMap and is passed with
        // it to PropertyMaps.addProperty.
        ProtoTagValue tag = new ProtoTagValue(1, IntEncoding.DEFAULT);
        HashMap hashMap = new HashMap();
        PropertyMaps.addProperty(tag, hashMap, tag, hashMap);
        // Tag 2 is the last number in use; another field would take 3.
        ProtoTagValue tag2 = new ProtoTagValue(2, IntEncoding.DEFAULT);
        HashMap hashMap2 = new HashMap();
        PropertyMaps.addProperty(tag2, hashMap2, tag2, hashMap2);
    }

    @Override
    public final void encode(Object value, Object context) {
        RuleSetNine2Data data = (RuleSetNine2Data) value;
        ObjectEncoderContext sink = (ObjectEncoderContext) context;
        throw null;
    }
}
