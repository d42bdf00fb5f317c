/*
 * Drives the floating-translator setup sheet on a Robolectric-built MainActivity, steering its
 * step through ShadowSettings.setCanDrawOverlays. openTranslateTab builds the activity, openSheet
 * taps the magic button and finds the sheet fragment, and sheet() idles before each lookup so that
 * shows and dismissals have committed. Granting the overlay step sends the user to settings for a
 * result and dismisses the sheet. The returned result reopens the sheet at the accessibility step
 * only when overlays are then allowed. Every test must call openTranslateTab, because tearDown
 * uses controller without a check.
 */
package app.sheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.us.easyenglish.R;
import com.us.easyenglish.ui.activities.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

/** TR4: the floating-translator setup sheet of the Translate tab and its two permission steps. */
@RunWith(RobolectricTestRunner.class)
public class TranslatorBottomSheetFragmentTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @After
    public void tearDown() {
        // A screen left open would be recreated by a later test's night-mode change.
        shadowOf(Looper.getMainLooper()).idle();
        // Destroyed only after idling, so work still posted to the main looper runs against a live
        // activity.
        controller.pause().stop().destroy();
    }

    private void openTranslateTab() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        // setup() runs create, start and resume; the idle after it lets fragments added during
        // setup attach.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first TranslatorBottomSheetFragment among the activity's fragments, or null once
     * it has been dismissed.
     */
    private TranslatorBottomSheetFragment sheet() {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TranslatorBottomSheetFragment) {
                return (TranslatorBottomSheetFragment) fragment;
            }
        }
        return null;
    }

    private TranslatorBottomSheetFragment openSheet() {
        activity.findViewById(R.id.imgMagic).performClick();
        TranslatorBottomSheetFragment sheet = sheet();
        // The sheet must be showing and fully expanded, not at peek height.
        assertTrue(sheet.getDialog().isShowing());
        FrameLayout frame = sheet.getDialog().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(frame).getState());
        return sheet;
    }

    @Test
    public void overlayStepThenAccessibilityStep() {
        // Overlays are refused, so the sheet opens on the overlay step.
        ShadowSettings.setCanDrawOverlays(false);
        openTranslateTab();
        TranslatorBottomSheetFragment sheet = openSheet();
        // dot2 selected marks the overlay step; imgCheck1 stays INVISIBLE, keeping its space,
        // until that step is done.
        assertTrue(sheet.getBinding().dot2.isSelected());
        assertFalse(sheet.getBinding().dot1.isSelected());
        assertEquals(View.INVISIBLE, sheet.getBinding().imgCheck1.getVisibility());

        sheet.getBinding().imgGrant.performClick();
        // Started for a result, which receiveResult below hands back to the activity.
        Intent overlay = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.getAction());
        // The data names the app's own package, so the settings screen opens on its entry.
        assertEquals("package:com.us.easyenglish", overlay.getDataString());
        assertNull(sheet());

        // Back from the settings with the permission granted, the sheet shows the second step.
        ShadowSettings.setCanDrawOverlays(true);
        // The result code is RESULT_CANCELED even with the permission granted, so the next step
        // follows the overlay setting, not the code.
        shadowOf(activity).receiveResult(overlay, Activity.RESULT_CANCELED, null);
        sheet = sheet();
        assertTrue(sheet.getBinding().dot1.isSelected());
        assertFalse(sheet.getBinding().dot2.isSelected());
        assertEquals(View.VISIBLE, sheet.getBinding().imgCheck1.getVisibility());

        sheet.getBinding().imgGrant.performClick();
        Intent accessibility = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, accessibility.getAction());
        // Started with FLAG_ACTIVITY_NEW_TASK rather than for a result, and the sheet is gone
        // right after.
        assertTrue((accessibility.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertNull(sheet());
    }

    @Test
    public void sheetClosesAndStaysClosedWhenTheOverlayIsRefused() {
        ShadowSettings.setCanDrawOverlays(false);
        openTranslateTab();
        openSheet().getBinding().imgClose.performClick();
        assertNull(sheet());

        // Opened again, the sheet is still on the overlay step because the setting has not
        // changed.
        openSheet().getBinding().imgGrant.performClick();
        Intent overlay = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(overlay, Activity.RESULT_CANCELED, null);
        // Back with overlays still refused, the sheet is not shown again.
        assertNull(sheet());
    }
}
