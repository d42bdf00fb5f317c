/*
 * Starts the main activity's remove-ads purchase on every click, the same call the drawer's
 * remove-ads item makes.
 */
package util;

import android.view.View;

import com.us.easyenglish.ui.activities.MainActivity;

/** Premium button of the main screen: starts the remove-ads purchase. */
public final class PremiumClickListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    public PremiumClickListener(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.purchaseRemoveAds();
    }
}
