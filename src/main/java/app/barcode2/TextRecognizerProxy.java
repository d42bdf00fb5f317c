/*
 * Binder wrapper for the remote text recognizer, bound to its interface name.
 */
package app.barcode2;

import android.os.IBinder;

import com.google.android.gms.internal.common.zza;

public final class TextRecognizerProxy extends zza {
    public TextRecognizerProxy(IBinder iBinder) {
        super(iBinder, "com.google.mlkit.vision.text.aidls.ITextRecognizer");
    }
}
