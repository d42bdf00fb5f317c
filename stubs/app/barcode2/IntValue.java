// Stands in for firebase-encoders-proto's ProtoEnum under the shrunk copy's name: getValue is getNumber.
package app.barcode2;

import com.google.firebase.encoders.proto.ProtoEnum;

public interface IntValue extends ProtoEnum {
    default int getValue() {
        return getNumber();
    }
}
