// Stands in for an R8-merged interface of the ML Kit copy; nothing of it is used.
package app.barcode2;

public interface BaseContract {
}
