package app.barcode;

import androidx.recyclerview.widget.u_2;

import encoders.Encoder;
import encoders.Sink;

import java.util.HashMap;

/**
 * Stateless encoder for FiveTagRecord, shared through INSTANCE.
 */
public final class RecordEncoderD implements Encoder {
    public static final RecordEncoderD INSTANCE;

    static {
        INSTANCE = new RecordEncoderD();
        // Tags run 1 to 5, all with DEFAULT encoding. Each tag gets a fresh map, so none is
        // shared.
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
    }

    @Override
    public final void encode(Object obj, Object output) {
        FiveTagRecord record = (FiveTagRecord) obj;
        Sink sink = (Sink) output;
        throw null;
    }
}
