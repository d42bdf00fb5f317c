/*
 * Dismisses the progress dialog on any restore result, then shows the done toast only for
 * Boolean.TRUE; false and null both show the failed message.
 */
package listeners;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.us.easyenglish.R;

import app.util2.AppUtils;

/** End of a restore: closes the progress dialog and tells the user whether it worked. */
public final class RestoreObserver implements Observer<Boolean> {
    public final KProgressHUD progress;
    public final Activity activity;

    public RestoreObserver(KProgressHUD progress, Activity activity) {
        this.progress = progress;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Boolean restored) {
        progress.dismiss();
        AppUtils.showToast(activity, activity.getString(Boolean.TRUE.equals(restored) ? R.string.restore_done : R.string.restore_failed));
    }
}
