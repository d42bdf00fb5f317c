// Stand-in for firebase-encoders-proto's Protobuf.IntEncoding under the telemetry copy's name (IntTag maps it to the real enum).
package app.barcode;

public enum Strategy {
    DEFAULT, SIGNED, FIXED
}
