// Stands in for the @Protobuf annotation value under another name; the same thing as ProtoTagValue.
package app.barcode2;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class ProtoTagImpl extends ProtoTagValue {
    public final IntEncoding intEncoding;

    public ProtoTagImpl(int tag, IntEncoding intEncoding) {
        super(tag, intEncoding);
        this.intEncoding = intEncoding;
    }
}
