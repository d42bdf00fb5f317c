/*
 * Abstract contract for subclasses to report a priority, a name and an active state.
 */
package app.barcode2;

public abstract class ProviderBase {
    public abstract int getPriority();
    public abstract String getName();
    public abstract boolean isActive();
}
