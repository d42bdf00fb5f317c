/*
 * Opens the privacy policy screen from the drawer and clicks each policy button. Each must start
 * an ACTION_VIEW intent whose data is the matching URL string resource. Finally the close button
 * must finish the screen.
 */
package com.us.easyenglish.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.us.easyenglish.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** PP1: the privacy policy from the drawer: the policy links and close. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyActivityTest {

    @Test
    public void privacyPolicyOpensEachPolicyAndCloses() {
        PrivacyPolicyActivity activity = DrawerScreens.open(R.id.menu_privacy_policy, PrivacyPolicyActivity.class);

        activity.binding.btnPlayServices.performClick();
        assertEquals(activity.getString(R.string.playServiceUrl), view(activity));
        activity.binding.btnAnalytics.performClick();
        assertEquals(activity.getString(R.string.fireBaseAnylytics), view(activity));
        activity.binding.btnCrashlytics.performClick();
        assertEquals(activity.getString(R.string.crashlytics), view(activity));

        activity.binding.btnClose.performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Takes the next started intent off the activity's queue, so each call must follow exactly one
     * click; if a click started nothing, the intent is null and getAction throws.
     */
    private static String view(PrivacyPolicyActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }
}
