// Stand-in for the native barcode decoder's recognition options: the barcode formats to look for (ML Kit format bits,
// 0 for all); b takes the detector's second option, which ZXing has no use for, and drops it.
package com.google.android.libraries.barhopper;

public final class RecognitionOptions {
    public int formats;

    public void setBarcodeFormats(int formats) {
        this.formats = formats;
    }

    public void b(int extra) {
    }
}
