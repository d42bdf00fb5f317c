/*
 * Builds a night-mode main screen, fires one navigation-drawer item and checks that the started
 * intent names the expected screen class. It then builds that screen from the very same intent, so
 * the screen gets whatever data or extras the main screen put on it. Each test that needs a drawer
 * screen calls open once.
 */
package com.us.easyenglish.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.TestScreens.idle;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.material.navigation.NavigationView;
import com.us.easyenglish.R;

import org.robolectric.Robolectric;

/** Test support: opens a screen from its drawer item on the main screen. */
final class DrawerScreens {

    private DrawerScreens() {
    }

    /** Taps the drawer item on a started main screen and starts the screen it asks for. */
    static <T extends Activity> T open(int itemId, Class<T> screen) {
        // Set before the build because AppCompat applies the default night mode when the activity
        // is created.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        NavigationView navigation = main.findViewById(R.id.nav_view);
        navigation.getMenu().performIdentifierAction(itemId, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // A wrong drawer mapping fails here with both class names shown, instead of failing later
        // on a missing view.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }
}
