package app.barcode2;

import e9.c_2;
import e9.d_2;
import java.util.HashMap;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

/**
 * One shared instance. The method a takes a Reader16 first and a d_2 second.
 */
public final class Handler4b implements c_2 {
    public static final Handler4b INSTANCE = new Handler4b();

    @Override
    public final void a(Object obj, Object obj2) {
        // A non-Reader16 argument fails here with ClassCastException.
        Reader16 message = (Reader16) obj;
        d_2 context = (d_2) obj2;
        throw null;
    }

    static {
        // Tags 1 to 3, all DEFAULT, each with its own fresh map.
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
    }
}
