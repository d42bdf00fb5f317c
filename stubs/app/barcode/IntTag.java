// Stand-in for firebase-encoders-proto's @Protobuf instance under another name of the telemetry copy (see FieldTag).
package app.barcode;

import com.google.firebase.encoders.proto.Protobuf;

public final class IntTag extends FieldTag {
    public IntTag(int tag, Strategy strategy) {
        super(tag, Protobuf.IntEncoding.valueOf(strategy.name()));
    }
}
