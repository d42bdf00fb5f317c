// Stand-in for firebase-encoders-proto's @Protobuf instance under another name of the telemetry copy (see FieldTag).
package app.barcode;

import com.google.firebase.encoders.proto.Protobuf;

public final class Entry extends FieldTag {
    public Entry(int tag, Mode mode) {
        super(tag, Protobuf.IntEncoding.valueOf(mode.name()));
    }
}
