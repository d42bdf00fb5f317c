package ka;

import android.content.Context;

import com.google.android.libraries.barhopper.BarhopperV3;
import com.google.android.libraries.barhopper.RecognitionOptions;

import java.nio.ByteBuffer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.wire.h0_2;
import app.wire.l_2;
import app.wire.r0_2;
import app.wire.z_2;

import r5.n_2;

import ta.p;

public final class a_2 extends h0_2 {

    public static final int[] s = {5, 7, 7, 7, 5, 5};
    public static final double[][] t = {{0.075, 1.0}, {0.1, 1.0}, {0.125, 1.0}, {0.2, 2.0}, {0.2, 0.5}, {0.15, 1.0},
            {0.2, 1.0}, {0.25, 1.0}, {0.35, 2.0}, {0.35, 0.5}, {0.35, 3.0}, {0.35, 0.3333}, {0.3, 1.0}, {0.4, 1.0},
            {0.5, 1.0}, {0.5, 2.0}, {0.5, 0.5}, {0.5, 3.0}, {0.5, 0.3333}, {0.6, 1.0}, {0.8, 1.0}, {1.0, 1.0},
            {0.65, 2.0}, {0.65, 0.5}, {0.65, 3.0}, {0.65, 0.3333}, {1.0, 1.0}, {0.8, 2.0}, {0.8, 0.5}, {0.8, 3.0},
            {0.8, 0.3333}, {1.0, 1.0}, {0.95, 2.0}, {0.95, 0.5}, {0.95, 3.0}, {0.95, 0.3333}};
    public final Context p;
    public final RecognitionOptions q;
    public BarhopperV3 r;

    /**
     * The options are filled once here from the two option fields and reused by every k0 call.
     */
    public a_2(Context context, z_2 options) {
        this.q = new RecognitionOptions();
        this.p = context;
        q.a(options.p);
        q.b(options.q);
    }

    // Builds the result from the raw value and the first group the pattern matches in str.
    public static l_2 j0(p rawResult, String str, String result) {
        // A null raw result or null text yields null, not a result with empty fields.
        if (rawResult == null || str == null) {
            return null;
        }
        // The pattern must define capture group 1, or group(1) throws IndexOutOfBoundsException;
        // with no match the last field is null.
        Matcher matcher = Pattern.compile(result).matcher(str);
        l_2 value = new l_2(rawResult.w(), rawResult.u(), rawResult.r(), rawResult.s(), rawResult.t(), rawResult.v(), rawResult.z(), matcher.find() ? matcher.group(1) : null);
        return value;
    }

    /**
     * r must be assigned before this runs, since every branch calls into it.
     */
    public final ta.a_2 k0(ByteBuffer imageBuffer, r0_2 mlImage) {
        ta.a_2 c;
        BarhopperV3 barhopperObj = this.r;
        n_2.h(barhopperObj);
        RecognitionOptions recognitionOptionsObj = this.q;
        n_2.h(imageBuffer);
        if (imageBuffer.isDirect()) {
            c = barhopperObj.b(mlImage.q, mlImage.r, imageBuffer, recognitionOptionsObj);
        } else if (imageBuffer.hasArray() && imageBuffer.arrayOffset() == 0) {
            c = barhopperObj.e(mlImage.q, mlImage.r, imageBuffer.array(), recognitionOptionsObj);
        } else {
            // Copy the remaining bytes when the buffer has no usable backing array.
            byte[] bArr = new byte[imageBuffer.remaining()];
            // This consumes the buffer: its position ends at the limit.
            imageBuffer.get(bArr);
            c = barhopperObj.e(mlImage.q, mlImage.r, bArr, recognitionOptionsObj);
        }
        return c;

    }
}
