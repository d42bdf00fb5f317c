// Stands in for an ML Kit internal interface; nothing of it is used.
package app.barcode2;

public interface BaseContract {
}
