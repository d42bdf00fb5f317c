package app.barcode2;

import e9.c_2;
import e9.d_2;
import java.util.HashMap;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

/**
 * One shared instance. The method a takes a Type2.
 */
public final class Handler6b implements c_2 {
    public static final Handler6b INSTANCE = new Handler6b();

    @Override
    public final void a(Object obj, Object obj2) {
        // Any other type throws ClassCastException.
        Type2 message = (Type2) obj;
        d_2 context = (d_2) obj2;
        throw null;
    }

    static {
        // A single tag, number 1, DEFAULT.
        IntEncoding encoding = IntEncoding.DEFAULT;
        ProtoTagValue tag = new ProtoTagValue(1, encoding);
        HashMap map = new HashMap<>();
        encoderutil.PropertyMaps.addProperty(tag, map, tag, map);
    }
}
