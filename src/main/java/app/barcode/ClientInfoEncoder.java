package app.barcode;

import app.barcode2.ProtoTagValue;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import encoderutil.PropertyMaps;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.util.HashMap;

/**
 * ObjectEncoder singleton for ClientInfo values, with tags 1 to 4. Each tag is paired with a HashMap of
 * its own.
 */
public final class ClientInfoEncoder implements ObjectEncoder {
    public static final ClientInfoEncoder INSTANCE;

    static {
        INSTANCE = new ClientInfoEncoder();
        // Field tags 1 to 4, each with the default encoding.
        IntEncoding encoding1 = IntEncoding.DEFAULT;
        ProtoTagValue tag1 = new ProtoTagValue(1, encoding1);
        HashMap map1 = new HashMap();
        PropertyMaps.addProperty(tag1, map1, tag1, map1);
        IntEncoding encoding2 = IntEncoding.DEFAULT;
        ProtoTagValue tag2 = new ProtoTagValue(2, encoding2);
        HashMap map2 = new HashMap();
        PropertyMaps.addProperty(tag2, map2, tag2, map2);
        IntEncoding encoding3 = IntEncoding.DEFAULT;
        ProtoTagValue tag3 = new ProtoTagValue(3, encoding3);
        HashMap map3 = new HashMap();
        PropertyMaps.addProperty(tag3, map3, tag3, map3);
        IntEncoding encoding4 = IntEncoding.DEFAULT;
        ProtoTagValue tag4 = new ProtoTagValue(4, encoding4);
        HashMap map4 = new HashMap();
        PropertyMaps.addProperty(tag4, map4, tag4, map4);
    }

    /**
     * value must be a ClientInfo and context a ObjectEncoderContext, or the casts throw ClassCastException.
     */
    @Override
    public final void encode(Object value, Object context) {
        ClientInfo info = (ClientInfo) value;
        ObjectEncoderContext sink = (ObjectEncoderContext) context;
        throw null;
    }
}
