/*
 * Copies text to the clipboard and confirms with a toast, chosen by kind. Kind 0 copies the
 * payload string through the barcode activity's own clipboard manager. Any other kind copies the
 * OCR activity's recognized text through a ClipboardManager passed as payload. Both use the same
 * string resource as the clip label.
 */
package app.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import com.us.easyenglish.R;
import com.us.easyenglish.ui.activities.BarCodeActivity;
import com.us.easyenglish.ui.activities.OCRActivity;

import app.base.BaseActivity;
import app.util2.AppUtils;

public final class ClipboardCopyListener implements View.OnClickListener {
    public final BaseActivity owner;
    public final Object payload;
    public final int kind;

    public ClipboardCopyListener(BaseActivity owner, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                BarCodeActivity activity = (BarCodeActivity)this.owner;
                String text = (String)this.payload;

                // Exceptions from building the clip, copying or toasting are swallowed, so a
                // failure simply shows nothing. A null clipboardManager skips the copy, but the
                // toast still shows.
                try {
                    ClipData clip = ClipData.newPlainText(activity.getString(R.string.clipboard_lable), text);
                    ClipboardManager clipboardManager = activity.clipboardManager;
                    if (clipboardManager != null) {
                        clipboardManager.setPrimaryClip(clip);
                    }
                    String message = activity.getString(R.string.password_copied);
                    AppUtils.showToast(activity, message);
                } catch (Exception ignored) {

                }
                break;
            }
            default: {
                // This branch has no try block, so exceptions here propagate out of onClick.
                OCRActivity activity = (OCRActivity)this.owner;
                ClipboardManager clipboard = (ClipboardManager)this.payload;

                ClipData clipData = ClipData.newPlainText(activity.getString(R.string.clipboard_lable), activity.recognizedText);
                clipboard.setPrimaryClip(clipData);
                String message = activity.getString(R.string.text_copied);
                AppUtils.showToast(activity, message);
                break;
            }
        }
    }
}
