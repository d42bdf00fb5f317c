// Stands in for an R8-merged base class of the ML Kit copy; nothing of it is used.
package app.barcode2;

public abstract class BaseHolder {
}
