/*
 * Abstract base over BaseHolder and BaseContract with a zero-valued FLAG constant.
 */
package app.barcode2;

public abstract class AbstractBase extends BaseHolder implements BaseContract {
    public static final int FLAG;

    static {
        FLAG = 0;
    }
}
