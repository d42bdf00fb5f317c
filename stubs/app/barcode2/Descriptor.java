// Stands in for the @Protobuf annotation value under another name; the same thing as ProtoTagValue.
package app.barcode2;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class Descriptor extends ProtoTagValue {
    public Descriptor(int tag, IntEncoding encoding) {
        super(tag, encoding);
    }
}
