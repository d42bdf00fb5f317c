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

    public ScanFailureHandler(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onFailure(Exception exc) {
        BaseActivity baseActivity = activity;
        // The activity must match kind: 0 needs a BarCodeActivity and any other value an
        // OCRActivity, or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                BarCodeActivity barCodeActivity = (BarCodeActivity) baseActivity;
                String localizedMessage = exc.getLocalizedMessage();
                AppUtils.showToast(barCodeActivity, localizedMessage);
                return;
            default:
                OCRActivity oCRActivity = (OCRActivity) baseActivity;
                String localizedMessage2 = exc.getLocalizedMessage();
                AppUtils.showToast(oCRActivity, localizedMessage2);
                return;
        }
    }
}
