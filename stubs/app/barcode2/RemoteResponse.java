// Stands in for the reply parcel of a Play-services remote call (AIDL, not served).
package app.barcode2;

public final class RemoteResponse {
}
