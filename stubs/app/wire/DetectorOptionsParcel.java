// Stand-in for the options ML Kit's bundled barcode detector is created with: the barcode formats (ML Kit format bits,
// 0 for all) and a second option it hands the decoder.
package app.wire;

public final class DetectorOptionsParcel {
    public final int formats;
    public final int extra;

    public DetectorOptionsParcel(int formats, int extra) {
        this.formats = formats;
        this.extra = extra;
    }
}
