// Stands in for an ML Kit internal base class; nothing of it is used.
package app.barcode2;

public abstract class BaseHolder {
}
