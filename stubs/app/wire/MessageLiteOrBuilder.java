// Stand-in for protobuf-lite's MessageLiteOrBuilder (not served).
package app.wire;

public interface MessageLiteOrBuilder {
}
