/*
 * Keeps one Firebase ObjectEncoder for Record values in INSTANCE. The static initializer assigns
 * INSTANCE and then repeats the same three steps for each field id from 1 through 12. Each time it
 * builds a ProtoTagValue with the shared IntEncoding.DEFAULT, creates a fresh HashMap and passes
 * both to PropertyMaps.addProperty. The ids are consecutive, with no gaps.
 */
package app.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import encoderutil.PropertyMaps;
import app.barcode2.ProtoTagValue;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import java.util.HashMap;

public final class RecordEncoder implements ObjectEncoder {

    public static final RecordEncoder INSTANCE;

    static {
        RecordEncoder recordEncoder = new RecordEncoder();
        INSTANCE = recordEncoder;
        // One IntEncoding.DEFAULT reference serves all twelve tags, so every id uses the same
        // integer encoding.
        IntEncoding DEFAULT = IntEncoding.DEFAULT;
        // For example, id 7 below becomes ProtoTagValue(7, DEFAULT) with its own empty HashMap,
        // exactly as id 1 does here.
        ProtoTagValue tag = new ProtoTagValue(1, DEFAULT);
        HashMap map = new HashMap();
        PropertyMaps.addProperty(tag, map, tag, map);
        tag = new ProtoTagValue(2, DEFAULT);
        map = new HashMap();
        PropertyMaps.addProperty(tag, map, tag, map);
        tag = new ProtoTagValue(3, DEFAULT);
        map = new HashMap();
        PropertyMaps.addProperty(tag, map, tag, map);
        tag = new ProtoTagValue(4, DEFAULT);
        map = new HashMap();
        PropertyMaps.addProperty(tag, map, tag, map);
        tag = new ProtoTagValue(5, DEFAULT);
        map = new HashMap();
        PropertyMaps.addProperty(tag, map, tag, map);
        tag = new ProtoTagValue(6, DEFAULT);
        map = new HashMap();
        PropertyMaps.addProperty(tag, map, tag, map);
        tag = new ProtoTagValue(7, DEFAULT);
        map = new HashMap();
        PropertyMaps.addProperty(tag, map, tag, map);
        tag = new ProtoTagValue(8, DEFAULT);
        map = new HashMap();
        PropertyMaps.addProperty(tag, map, tag, map);
        tag = new ProtoTagValue(9, DEFAULT);
        map = new HashMap();
        PropertyMaps.addProperty(tag, map, tag, map);
        tag = new ProtoTagValue(10, DEFAULT);
        map = new HashMap();
        PropertyMaps.addProperty(tag, map, tag, map);
        tag = new ProtoTagValue(11, DEFAULT);
        map = new HashMap();
        PropertyMaps.addProperty(tag, map, tag, map);
        // Id 12 is the last registration; another field would need a thirteenth block following
        // the same pattern.
        tag = new ProtoTagValue(12, DEFAULT);
        map = new HashMap();
        PropertyMaps.addProperty(tag, map, tag, map);
    }

    /**
     * The value must be a Record and the output an ObjectEncoderContext; anything else throws
     * ClassCastException at the casts.
     */
    @Override
    public final void encode(Object value, Object context) {
        Record record = (Record) value;
        ObjectEncoderContext sink = (ObjectEncoderContext) context;
        throw null;
    }
}
