// Stand-in for the native barcode decoder's result message: the barcodes ZXing read in one image.
package ta;

import com.google.zxing.Result;

import java.util.List;

public final class a_2 {
    public final List<Result> a;

    public a_2(List<Result> results) {
        this.a = results;
    }
}
