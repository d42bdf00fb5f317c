// Stands in for ML Kit's text-recognizer options parcel (AIDL, not served); its fields are not known here.
package app.barcode2;

public final class RecognizerOptionsParcel extends FieldlessParcel {
}
