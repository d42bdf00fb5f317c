/*
 * Maps a drawer selection to an action on the main activity. The item id picks an activity class,
 * and that class is started with an explicit intent. The remove-ads item calls the activity's
 * purchase method instead and starts nothing. Any id not listed is ignored, apart from closing the
 * drawer.
 */
package handlers;

import android.content.Intent;
import android.view.MenuItem;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.us.easyenglish.R;
import com.us.easyenglish.ui.activities.BarCodeActivity;
import com.us.easyenglish.ui.activities.Disclaimer;
import com.us.easyenglish.ui.activities.HistoryActivity;
import com.us.easyenglish.ui.activities.ImportExportAcitivty;
import com.us.easyenglish.ui.activities.MainActivity;
import com.us.easyenglish.ui.activities.MyWordsAcitivity;
import com.us.easyenglish.ui.activities.OCRActivity;
import com.us.easyenglish.ui.activities.PrivacyPolicyActivity;
import com.us.easyenglish.ui.activities.RawTranslatorActivity;
import com.us.easyenglish.ui.activities.SettingsActivity;

/** Drawer menu of the main screen: each item opens its screen; remove ads starts the purchase. */
public final class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public NavigationItemListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * The drawer is closed before anything else, so it is already shut when the user comes back
     * from the opened screen.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        ((DrawerLayout) activity.getBinding().root).closeDrawer(GravityCompat.START);
        int id = item.getItemId();
        // Stays null for remove ads and for unlisted ids, which skips the startActivity call
        // below.
        Class<?> screen = null;
        if (id == R.id.menu_my_words) {
            screen = MyWordsAcitivity.class;
        } else if (id == R.id.menu_history) {
            screen = HistoryActivity.class;
        } else if (id == R.id.menu_raw_translator) {
            screen = RawTranslatorActivity.class;
        } else if (id == R.id.menu_barcode) {
            screen = BarCodeActivity.class;
        } else if (id == R.id.menu_ocr) {
            screen = OCRActivity.class;
        } else if (id == R.id.menu_backup) {
            screen = ImportExportAcitivty.class;
        } else if (id == R.id.menu_settings) {
            screen = SettingsActivity.class;
        } else if (id == R.id.menu_privacy_policy) {
            screen = PrivacyPolicyActivity.class;
        } else if (id == R.id.menu_disclaimer) {
            screen = Disclaimer.class;
        } else if (id == R.id.menu_remove_ads) {
            activity.purchaseRemoveAds();
        }
        if (screen != null) {
            activity.startActivity(new Intent(activity, screen));
        }
        // Returning false tells NavigationView not to show the item as selected, so no drawer
        // entry stays checked.
        return false;
    }
}
