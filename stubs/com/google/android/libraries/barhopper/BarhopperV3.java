// Stand-in for the native barcode decoder (BarhopperV3): hands the 8-bit luminance pixels (a grey image, or the Y plane
// that opens an NV21 frame) to ZXing and returns every barcode it reads.
package com.google.android.libraries.barhopper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class BarhopperV3 {
    // ML Kit format bits in order: CODE_128 1, CODE_39 2, CODE_93 4, CODABAR 8, DATA_MATRIX 16, EAN_13 32, EAN_8 64,
    // ITF 128, QR_CODE 256, UPC_A 512, UPC_E 1024, PDF417 2048, AZTEC 4096.
    public static final BarcodeFormat[] FORMATS = {BarcodeFormat.CODE_128, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93,
            BarcodeFormat.CODABAR, BarcodeFormat.DATA_MATRIX, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.ITF,
            BarcodeFormat.QR_CODE, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.PDF_417, BarcodeFormat.AZTEC};

    public ta.RecognitionResult recognize(int width, int height, ByteBuffer pixels, RecognitionOptions options) {
        byte[] bytes = new byte[pixels.remaining()];
        pixels.duplicate().get(bytes);
        return recognize(width, height, bytes, options);
    }

    public ta.RecognitionResult recognize(int width, int height, byte[] pixels, RecognitionOptions options) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        List<BarcodeFormat> formats = new ArrayList<>();
        for (int i = 0; i < FORMATS.length; i++) {
            if ((options.formats & (1 << i)) != 0) {
                formats.add(FORMATS[i]);
            }
        }
        if (!formats.isEmpty()) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        }
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(
                new PlanarYUVLuminanceSource(pixels, width, height, 0, 0, width, height, false)));
        try {
            return new ta.RecognitionResult(Arrays.asList(new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(bitmap, hints)));
        } catch (NotFoundException e) {
            return new ta.RecognitionResult(new ArrayList<Result>());
        }
    }
}
