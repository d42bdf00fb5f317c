/*
 * Shows the localized message of a failed task as a toast in the activity it was built for. Kind 0
 * treats that activity as the barcode screen and any other kind treats it as the OCR screen. The
 * cast fails if the activity is of another type.
 */
package app.listeners;

import com.google.android.gms.tasks.OnFailureListener;
import com.us.easyenglish.ui.activities.BarCodeActivity;
import com.us.easyenglish.ui.activities.OCRActivity;

import app.base.BaseActivity;
import app.util2.AppUtils;

public final class ScanFailureHandler implements OnFailureListener {

    // Selects which activity the failure message is shown in.
    public final int kind;
    public final BaseActivity activity;

    public ScanFailureHandler(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onFailure(Exception e) {
        BaseActivity baseActivity = activity;
        switch (kind) {
            case 0:
                BarCodeActivity barCodeActivity = (BarCodeActivity) baseActivity;
                // getLocalizedMessage can return null, and its result is passed to showToast
                // unchanged.
                String barCodeMessage = e.getLocalizedMessage();
                AppUtils.showToast(barCodeActivity, barCodeMessage);
                return;
            default:
                OCRActivity ocrActivity = (OCRActivity) baseActivity;
                String ocrMessage = e.getLocalizedMessage();
                AppUtils.showToast(ocrActivity, ocrMessage);
                return;
        }
    }
}
