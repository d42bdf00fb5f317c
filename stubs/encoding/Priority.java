// Stands in for firebase-encoders-proto's Protobuf.IntEncoding under the name the telemetry encoders use (ProtobufAnnotation maps it).
package encoding;

public enum Priority {
    DEFAULT,
    SIGNED,
    FIXED
}
