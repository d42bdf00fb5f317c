// Stand-in for the telemetry encoders' second name of ProtobufAnnotation (the @Protobuf value object).
package encoding;

public final class AutoValue_ProtobufAnnotation extends ProtobufAnnotation {
    public AutoValue_ProtobufAnnotation(int tag, CodecMode intEncoding) {
        super(tag, intEncoding);
    }
}
