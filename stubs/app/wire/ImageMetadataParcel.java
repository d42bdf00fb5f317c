// Stand-in for the image metadata ML Kit's bundled barcode detector receives with the pixels.
package app.wire;

public final class ImageMetadataParcel {
    public final int width;
    public final int height;

    public ImageMetadataParcel(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
