// Stand-in for the image metadata ML Kit's bundled barcode detector receives with the pixels: q width, r height.
package app.wire;

public final class r0_2 {
    public final int q;
    public final int r;

    public r0_2(int width, int height) {
        this.q = width;
        this.r = height;
    }
}
