// Stand-in for the options ML Kit's bundled barcode detector is created with: p the barcode formats (ML Kit format bits,
// 0 for all), q the second option it hands the decoder.
package app.wire;

public final class z_2 {
    public final int p;
    public final int q;

    public z_2(int formats, int extra) {
        this.p = formats;
        this.q = extra;
    }
}
