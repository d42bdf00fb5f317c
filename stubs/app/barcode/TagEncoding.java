// Stand-in for firebase-encoders-proto's Protobuf.IntEncoding under the telemetry copy's name: its constant is the real one.
package app.barcode;

import com.google.firebase.encoders.proto.Protobuf;

public final class TagEncoding {
    public static final Protobuf.IntEncoding DEFAULT = Protobuf.IntEncoding.DEFAULT;
}
