/*
 * Defines ZERO as 0; initializing the class also fetches its class loader.
 */
package app.barcode;

public final class Constants {
    public static final int ZERO;

    static {
        ZERO = 0;
        Constants.class.getClassLoader();
    }
}
