// Stand-in for an ML Kit telemetry log event that encodes itself (JSON for kind 0, protobuf otherwise); nothing in the
// tree builds one.
package app.barcode;

public abstract class ProtoPayload implements Payload {
    public int priority;

    public abstract byte[] encode(int kind);
}
