// Stands in for an ML Kit telemetry message type; its encoder only casts to it.
package app.barcode2;

public final class ProtoMessageP3 {
}
