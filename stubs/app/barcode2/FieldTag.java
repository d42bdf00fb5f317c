// Stands in for the @Protobuf annotation value under another name; the same thing as ProtoTagValue.
package app.barcode2;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class FieldTag extends ProtoTagValue {
    public FieldTag(int tag, IntEncoding encoding) {
        super(tag, encoding);
    }
}
