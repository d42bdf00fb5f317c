/*
 * A Runnable that closes a progress HUD when it runs, checking the HUD's state at run time rather
 * than at the moment it was posted.
 */
package callbacks;

import android.app.Activity;

import com.kaopiz.kprogresshud.KProgressHUD;

/** Closes a progress dialog that is still showing, unless its screen is already going away. */
public final class DismissRunnable implements Runnable {
    public final KProgressHUD progressHud;
    public final Activity activity;

    public DismissRunnable(KProgressHUD progressHud, Activity activity) {
        this.progressHud = progressHud;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Each test guards a separate case: no HUD given, a HUD already closed, and an activity
        // that is finishing, in which case the HUD is left as it is.
        if (progressHud != null && progressHud.isShowing() && !activity.isFinishing()) {
            progressHud.dismiss();
        }
    }
}
