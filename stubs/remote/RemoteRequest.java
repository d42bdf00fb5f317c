// Stands in for the request parcel of a Play-services remote call (AIDL, not served).
package remote;

public final class RemoteRequest {
}
