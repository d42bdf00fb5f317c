/*
 * Mutable holder of six nullable Long fields, each null until set.
 */
package app.barcode2;

public final class LongSnapshot {
    public Long firstValue;
    public Long secondValue;
    public Long thirdValue;
    public Long fourthValue;
    public Long fifthValue;
    public Long sixthValue;
}
