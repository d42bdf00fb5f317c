// Stands in for an unused static cache type of the ML Kit usage logger.
package app.barcode2;

public final class ModuleCache {
}
