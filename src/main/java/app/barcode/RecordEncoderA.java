package app.barcode;

import androidx.recyclerview.widget.u_2;

import encoders.Encoder;
import encoders.Sink;

import java.util.HashMap;

/**
 * Stateless encoder for SixTagRecord, shared through INSTANCE.
 */
public final class RecordEncoderA implements Encoder {
    public static final RecordEncoderA INSTANCE;

    static {
        INSTANCE = new RecordEncoderA();
        // Tags run 1 to 6, all with DEFAULT encoding. Each tag gets a fresh map, so no two tags
        // share one.
        FieldTag tag = new FieldTag(1, TagEncoding.DEFAULT);
        HashMap hashMap = new HashMap();
        u_2.c(tag, hashMap, tag, hashMap);
        tag = new FieldTag(2, TagEncoding.DEFAULT);
        hashMap = new HashMap();
        u_2.c(tag, hashMap, tag, hashMap);
        tag = new FieldTag(3, TagEncoding.DEFAULT);
        hashMap = new HashMap();
        u_2.c(tag, hashMap, tag, hashMap);
        tag = new FieldTag(4, TagEncoding.DEFAULT);
        hashMap = new HashMap();
        u_2.c(tag, hashMap, tag, hashMap);
        tag = new FieldTag(5, TagEncoding.DEFAULT);
        hashMap = new HashMap();
        u_2.c(tag, hashMap, tag, hashMap);
        tag = new FieldTag(6, TagEncoding.DEFAULT);
        hashMap = new HashMap();
        u_2.c(tag, hashMap, tag, hashMap);
    }

    @Override
    public final void encode(Object obj, Object value) {
        SixTagRecord record = (SixTagRecord) obj;
        Sink sink = (Sink) value;
        throw null;
    }
}
