/*
 * Abstract type exposing a kind number, a label and an enabled flag.
 */
package app.barcode;

public abstract class Info {
    public abstract int getKind();

    public abstract String getLabel();

    public abstract boolean isEnabled();
}
