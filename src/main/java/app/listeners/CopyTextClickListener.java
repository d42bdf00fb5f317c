/*
 * Copies the text given at construction to the barcode screen's clipboard and confirms with a
 * toast.
 */
package app.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import com.us.easyenglish.R;
import com.us.easyenglish.ui.activities.BarCodeActivity;

import app.util2.AppUtils;

public final class CopyTextClickListener implements View.OnClickListener {
    public final BarCodeActivity activity;
    public final String text;

    public CopyTextClickListener(BarCodeActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        BarCodeActivity barCodeActivity = this.activity;
        String text = this.text;
        // Any exception while building the clip, copying or showing the toast is swallowed, so a
        // failure shows no message at all.
        try {
            ClipData clip = ClipData.newPlainText(barCodeActivity.getString(R.string.clipboard_lable), text);
            ClipboardManager clipboardManager = barCodeActivity.clipboardManager;
            // With no clipboard manager nothing is copied, yet the toast below still reports the
            // text as copied.
            if (clipboardManager != null) {
                clipboardManager.setPrimaryClip(clip);
            }
            String message = barCodeActivity.getString(R.string.text_copied);
            AppUtils.showToast(barCodeActivity, message);
        } catch (Exception e) {
        }
    }
}
