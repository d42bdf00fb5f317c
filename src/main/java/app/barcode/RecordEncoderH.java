package app.barcode;

import androidx.recyclerview.widget.u_2;

import encoders.Encoder;
import encoders.Sink;

import java.util.HashMap;

/**
 * Stateless encoder for SevenTagRecord, shared through INSTANCE.
 */
public final class RecordEncoderH implements Encoder {
    public static final RecordEncoderH INSTANCE;

    static {
        INSTANCE = new RecordEncoderH();
        // Tags run 1 to 7, all with DEFAULT encoding. Each tag gets a fresh map, so no map is
        // shared between two tags.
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
        tag = new FieldTag(7, TagEncoding.DEFAULT);
        hashMap = new HashMap();
        u_2.c(tag, hashMap, tag, hashMap);
    }

    @Override
    public final void encode(Object obj, Object output) {
        SevenTagRecord record = (SevenTagRecord) obj;
        Sink sink = (Sink) output;
        throw null;
    }
}
