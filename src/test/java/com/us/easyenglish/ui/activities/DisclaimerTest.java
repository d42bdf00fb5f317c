/*
 * Opens the disclaimer screen through the main screen's drawer and presses its four buttons in
 * turn. The two link buttons start intents that carry the configured URLs. Accept stores the terms
 * flag and starts the main screen without closing the disclaimer, and only decline finishes it.
 */
package com.us.easyenglish.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.us.easyenglish.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** DI1: the disclaimer from the drawer: links, accept, decline. */
@RunWith(RobolectricTestRunner.class)
public class DisclaimerTest {

    @Test
    public void acceptStoresTheTermsAndOpensMainDeclineCloses() {
        Disclaimer activity = DrawerScreens.open(R.id.menu_disclaimer, Disclaimer.class);

        activity.binding.btnTerms.performClick();
        // getNextStartedActivity removes each intent as it reads it, so the next check sees only
        // the intent from the following click.
        assertEquals(activity.getString(R.string.url_terms_conditions), shadowOf(activity).getNextStartedActivity().getDataString());
        activity.binding.btnPrivacy.performClick();
        assertEquals(activity.getString(R.string.url_privacy_policy), shadowOf(activity).getNextStartedActivity().getDataString());

        activity.binding.btnAccept.performClick();
        assertTrue(activity.getPreferenceManager().preferences.getBoolean("TERMS_ACCEPTED", false));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Accept must not finish the screen, or the decline check below would prove nothing.
        assertFalse(activity.isFinishing());
        activity.binding.btnDecline.performClick();
        assertTrue(activity.isFinishing());
    }
}
