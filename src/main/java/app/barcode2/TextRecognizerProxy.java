package app.barcode2;

import android.os.IBinder;

public final class TextRecognizerProxy extends BaseBinderProxy {
    public TextRecognizerProxy(IBinder iBinder) {
        // This descriptor must equal the one TextRecognizerCreatorProxy passes to
        // queryLocalInterface.
        super(iBinder, "com.google.mlkit.vision.text.aidls.ITextRecognizer");
    }
}
