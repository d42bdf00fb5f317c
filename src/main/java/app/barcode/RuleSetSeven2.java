/*
 * Proto ObjectEncoder singleton for RuleSetSeven2Data. Class initialization creates INSTANCE first
 * and then registers five field tags, numbered 1 to 5, each through PropertyMaps.addProperty, the
 * largest set among these encoders.
 */
package app.barcode;

import encoderutil.PropertyMaps;
import app.barcode2.ProtoTagValue;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import java.util.HashMap;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class RuleSetSeven2 implements ObjectEncoder {
    public static final RuleSetSeven2 INSTANCE;

    static {
        RuleSetSeven2 ruleSetSeven2 = new RuleSetSeven2();
        // INSTANCE is set before any tag is built, yet an exception in a later registration still
        // fails class initialization as a whole, leaving the class unusable.
        INSTANCE = ruleSetSeven2;
        // Registers tags 1 through 5, all with DEFAULT encoding. Each tag gets its own new HashMap
        // and is passed with it to PropertyMaps.addProperty. Adding a field means adding another tag here.
        ProtoTagValue tag = new ProtoTagValue(1, IntEncoding.DEFAULT);
        HashMap hashMap = new HashMap();
        PropertyMaps.addProperty(tag, hashMap, tag, hashMap);
        ProtoTagValue tag2 = new ProtoTagValue(2, IntEncoding.DEFAULT);
        HashMap hashMap2 = new HashMap();
        PropertyMaps.addProperty(tag2, hashMap2, tag2, hashMap2);
        ProtoTagValue tag3 = new ProtoTagValue(3, IntEncoding.DEFAULT);
        HashMap hashMap3 = new HashMap();
        PropertyMaps.addProperty(tag3, hashMap3, tag3, hashMap3);
        ProtoTagValue tag4 = new ProtoTagValue(4, IntEncoding.DEFAULT);
        HashMap hashMap4 = new HashMap();
        PropertyMaps.addProperty(tag4, hashMap4, tag4, hashMap4);
        // Tag 5 is the highest number, so the next field would take 6; changing an existing number
        // changes the meaning of data already encoded under it.
        ProtoTagValue tag5 = new ProtoTagValue(5, IntEncoding.DEFAULT);
        HashMap hashMap5 = new HashMap();
        PropertyMaps.addProperty(tag5, hashMap5, tag5, hashMap5);
    }

    @Override
    public final void encode(Object value, Object context) {
        RuleSetSeven2Data data = (RuleSetSeven2Data) value;
        ObjectEncoderContext sink = (ObjectEncoderContext) context;
        throw null;
    }
}
