/*
 * Firebase protobuf ObjectEncoder for LogEvent values, shared through INSTANCE. Of these encoders
 * it prepares the most fields: its static block walks field numbers 1 through 7, and for each
 * builds a ProtoTagValue with IntEncoding.DEFAULT, creates a fresh empty HashMap, and hands the
 * tag and map, each passed twice, to encoderutil.PropertyMaps.addProperty.
 */
package app.barcode2;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.util.HashMap;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

/**
 * One shared instance. The method encode expects a LogEvent first and an ObjectEncoderContext second.
 */
public final class Handler5c implements ObjectEncoder {

    public static final Handler5c INSTANCE = new Handler5c();

    @Override
    public final void encode(Object value, Object output) {
        // A value that is not a LogEvent throws ClassCastException before the output is cast.
        LogEvent message = (LogEvent) value;
        ObjectEncoderContext context = (ObjectEncoderContext) output;
        throw null;
    }

    static {
        // Static initialization runs in source order, so INSTANCE is set before this block; a new
        // field needs the next number, 8, plus its own tag, map and helper call.
        IntEncoding encoding = IntEncoding.DEFAULT;
        ProtoTagValue tag = new ProtoTagValue(1, encoding);
        HashMap map = new HashMap<>();
        encoderutil.PropertyMaps.addProperty(tag, map, tag, map);
        IntEncoding encoding2 = IntEncoding.DEFAULT;
        ProtoTagValue tag2 = new ProtoTagValue(2, encoding2);
        HashMap map2 = new HashMap<>();
        encoderutil.PropertyMaps.addProperty(tag2, map2, tag2, map2);
        IntEncoding encoding3 = IntEncoding.DEFAULT;
        ProtoTagValue tag3 = new ProtoTagValue(3, encoding3);
        HashMap map3 = new HashMap<>();
        encoderutil.PropertyMaps.addProperty(tag3, map3, tag3, map3);
        IntEncoding encoding4 = IntEncoding.DEFAULT;
        ProtoTagValue tag4 = new ProtoTagValue(4, encoding4);
        HashMap map4 = new HashMap<>();
        encoderutil.PropertyMaps.addProperty(tag4, map4, tag4, map4);
        IntEncoding encoding5 = IntEncoding.DEFAULT;
        ProtoTagValue tag5 = new ProtoTagValue(5, encoding5);
        HashMap map5 = new HashMap<>();
        encoderutil.PropertyMaps.addProperty(tag5, map5, tag5, map5);
        IntEncoding encoding6 = IntEncoding.DEFAULT;
        ProtoTagValue tag6 = new ProtoTagValue(6, encoding6);
        HashMap map6 = new HashMap<>();
        encoderutil.PropertyMaps.addProperty(tag6, map6, tag6, map6);
        IntEncoding encoding7 = IntEncoding.DEFAULT;
        ProtoTagValue tag7 = new ProtoTagValue(7, encoding7);
        HashMap map7 = new HashMap<>();
        encoderutil.PropertyMaps.addProperty(tag7, map7, tag7, map7);
    }
}
