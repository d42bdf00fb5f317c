// Stands in for firebase-encoders-proto's @Protobuf annotation under the shrunk copy's name.
package app.barcode2;

import com.google.firebase.encoders.proto.Protobuf;

public interface ProtoTag extends Protobuf {
}
