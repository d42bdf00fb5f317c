// Stand-in for firebase-encoders-proto's Protobuf.IntEncoding under the telemetry copy's name (Entry maps it to the real enum).
package app.barcode;

public enum Mode {
    DEFAULT, SIGNED, FIXED
}
