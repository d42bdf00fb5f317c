// Stand-in for the native barcode decoder's result message: the barcodes ZXing read in one image.
package ta;

import com.google.zxing.Result;

import java.util.List;

public final class RecognitionResult {
    public final List<Result> barcodes;

    public RecognitionResult(List<Result> results) {
        this.barcodes = results;
    }
}
