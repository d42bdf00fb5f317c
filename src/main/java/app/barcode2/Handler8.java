package app.barcode2;

import e9.c_2;
import e9.d_2;
import java.util.HashMap;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

/**
 * One shared instance. The method a takes a Reader15 and a d_2.
 */
public final class Handler8 implements c_2 {
    public static final Handler8 INSTANCE = new Handler8();

    @Override
    public final void a(Object obj, Object obj2) {
        // A wrong argument type throws ClassCastException at this cast.
        Reader15 message = (Reader15) obj;
        d_2 context = (d_2) obj2;
        throw null;
    }

    static {
        // Tags 1 and 2, DEFAULT encoding, fresh map each.
        IntEncoding encoding = IntEncoding.DEFAULT;
        ProtoTagValue tag = new ProtoTagValue(1, encoding);
        HashMap map = new HashMap<>();
        encoderutil.PropertyMaps.addProperty(tag, map, tag, map);
        IntEncoding encoding2 = IntEncoding.DEFAULT;
        ProtoTagValue tag2 = new ProtoTagValue(2, encoding2);
        HashMap map2 = new HashMap<>();
        encoderutil.PropertyMaps.addProperty(tag2, map2, tag2, map2);
    }
}
