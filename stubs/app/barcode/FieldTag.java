// Stand-in for firebase-encoders-proto's @Protobuf instance (AtProtobuf's ProtobufImpl is private): a field's tag and int encoding.
package app.barcode;

import com.google.firebase.encoders.proto.Protobuf;

import java.lang.annotation.Annotation;

public class FieldTag implements Protobuf {
    public final int tag;
    public final Protobuf.IntEncoding intEncoding;

    public FieldTag(int tag, Protobuf.IntEncoding intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public Protobuf.IntEncoding intEncoding() {
        return intEncoding;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return Protobuf.class;
    }
}
