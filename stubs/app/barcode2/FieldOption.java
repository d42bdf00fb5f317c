// Stands in for firebase-encoders-proto's Protobuf.IntEncoding under another name (only DEFAULT is used).
package app.barcode2;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class FieldOption {
    public static final IntEncoding DEFAULT = IntEncoding.DEFAULT;
}
