/*
 * Defines a singleton Firebase ObjectEncoder for Request values. The static initializer creates
 * INSTANCE first. It then builds seven ProtoTagValue tags numbered 1 to 7 with default integer
 * encoding and hands each tag, together with a newly made HashMap, to PropertyMaps.addProperty.
 */
package app.barcode;

import app.barcode2.ProtoTagValue;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import encoderutil.PropertyMaps;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class RecordEncoderK implements ObjectEncoder {
    public static final RecordEncoderK INSTANCE;

    static {
        INSTANCE = new RecordEncoderK();
        ProtoTagValue tag = new ProtoTagValue(1, IntEncoding.DEFAULT);
        HashMap hashMap = new HashMap();
        // Each call passes the tag and its map twice, and every tag gets its own new map, so no
        // map is shared between fields.
        PropertyMaps.addProperty(tag, hashMap, tag, hashMap);
        tag = new ProtoTagValue(2, IntEncoding.DEFAULT);
        hashMap = new HashMap();
        PropertyMaps.addProperty(tag, hashMap, tag, hashMap);
        tag = new ProtoTagValue(3, IntEncoding.DEFAULT);
        hashMap = new HashMap();
        PropertyMaps.addProperty(tag, hashMap, tag, hashMap);
        tag = new ProtoTagValue(4, IntEncoding.DEFAULT);
        hashMap = new HashMap();
        PropertyMaps.addProperty(tag, hashMap, tag, hashMap);
        tag = new ProtoTagValue(5, IntEncoding.DEFAULT);
        hashMap = new HashMap();
        PropertyMaps.addProperty(tag, hashMap, tag, hashMap);
        tag = new ProtoTagValue(6, IntEncoding.DEFAULT);
        hashMap = new HashMap();
        PropertyMaps.addProperty(tag, hashMap, tag, hashMap);
        tag = new ProtoTagValue(7, IntEncoding.DEFAULT);
        hashMap = new HashMap();
        PropertyMaps.addProperty(tag, hashMap, tag, hashMap);
    }

    @Override
    public final void encode(Object value, Object context) {
        // Because the value is cast first, anything other than a Request fails here with
        // ClassCastException.
        Request request = (Request) value;
        ObjectEncoderContext sink = (ObjectEncoderContext) context;
        throw null;
    }
}
