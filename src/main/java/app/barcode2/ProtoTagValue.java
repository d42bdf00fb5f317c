/*
 * Equality is by value against any Protobuf, annotation or not, and annotationType() reports
 * Protobuf.class, so these objects compare like the annotation itself.
 */
package app.barcode2;

import java.lang.annotation.Annotation;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

/**
 * Runtime instance of the Protobuf annotation, holding a tag number and an int encoding.
 */
public class ProtoTagValue implements Protobuf {

    public final int tag;
    public final IntEncoding encoding;

    public ProtoTagValue(int tag, IntEncoding encoding) {
        this.tag = tag;
        this.encoding = encoding;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public IntEncoding intEncoding() {
        return encoding;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return Protobuf.class;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Any Protobuf implementation can match, not only ProtoTagValue; null fails this check and
        // returns false.
        if (!(other instanceof Protobuf)) {
            return false;
        }

        Protobuf otherProtobuf = (Protobuf) other;
        return tag == otherProtobuf.tag() && encoding.equals(otherProtobuf.intEncoding());
    }

    @Override
    public int hashCode() {
        // The tag and encoding hashes are each XORed with a fixed constant and then summed; for
        // tag 1, the first term is 14552422 ^ 1 = 14552423.
        return (14552422 ^ tag) + (encoding.hashCode() ^ 2041407134);
    }

    @Override
    public String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(" + "tag=" + tag + "intEncoding=" + encoding + ")";
    }
}
