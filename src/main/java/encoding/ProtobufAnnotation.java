/*
 * Implements the Firebase Protobuf annotation interface as an ordinary final class that holds a
 * field tag and an IntEncoding, so the encoder classes can create tag annotations with new. Its
 * accessors return the stored values, and annotationType reports Protobuf.class.
 */
package encoding;

import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class ProtobufAnnotation implements Protobuf{
    public final IntEncoding intEncoding;
    public final int tag;

    public ProtobufAnnotation(int tag, IntEncoding intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public final int tag() {
        return this.tag;
    }

    @Override
    public final IntEncoding intEncoding() {
        return this.intEncoding;
    }

    @Override
    public final Class annotationType() {
        return Protobuf.class;
    }

    /**
     * Accepts any Protobuf implementation, not only this class, and compares tag first and then
     * encoding; when the tags match and this object's intEncoding is null, a NullPointerException
     * follows.
     */
    public final boolean equals(Object obj){
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Protobuf)){
            return false;
        }
        Protobuf protobuf = (Protobuf) obj;
        if (this.tag == protobuf.tag() && intEncoding().equals(protobuf.intEncoding())) {
            return true;
        }
        return false;
    }

    /**
     * Equal tag and encoding always give an equal result, so this agrees with equals for two
     * ProtobufAnnotation objects; a null intEncoding throws NullPointerException.
     */
    public final int hashCode() {
        // The trailing multiply by 1 and add 0 leave the sum unchanged. For tag 1: 1 ^ 14552422 =
        // 14552423, plus the hashed IntEncoding term.
        return (((this.tag ^ 14552422) + (this.intEncoding.hashCode() ^ 2041407134)) * 1) + 0;
    }

    public final String toString(){
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + this.intEncoding + ")";
    }
}
