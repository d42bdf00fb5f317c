/*
 * Builds the main activity under Robolectric with night mode forced on, then checks that the tab
 * strip and the pager both hold four entries, with custom tab views titled translate, dictionary,
 * flash cards and top 20k in that order. It then clicks the drawer menu button and steps the
 * drawer animation by hand until the navigation view reports open and its menu holds the my-words
 * item.
 */
package com.us.easyenglish.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.us.easyenglish.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The main screen starts with its four tabs, and the menu button opens the drawer. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsWithFourTabsAndOpensTheDrawer() {
        // The splash screen sets the night mode before the main screen starts.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        // setup() runs create, start, resume and visible in one call, so the views exist before
        // lookup; idling the main looper then runs any work the activity posted during startup
        // before the assertions.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(4, tabs.getTabCount());
        assertEquals(4, pager.getAdapter().getCount());
        String[] titles = {
            activity.getString(R.string.translate),
            activity.getString(R.string.dictionary),
            activity.getString(R.string.flash_cards),
            activity.getString(R.string.top_20k)
        };
        for (int i = 0; i < titles.length; i++) {
            // Each tab uses a custom view, so the title is read from its tabTitle child rather
            // than from the tab's own text.
            View tab = tabs.getTabAt(i).getCustomView();
            assertEquals(titles[i], ((TextView) tab.findViewById(R.id.tabTitle)).getText().toString());
        }

        // The binding root is cast to DrawerLayout, so the test relies on the drawer being the
        // layout's root.
        DrawerLayout drawer = (DrawerLayout) activity.getBinding().root;
        NavigationView navigation = activity.findViewById(R.id.nav_view);
        assertFalse(drawer.isDrawerOpen(navigation));
        activity.findViewById(R.id.drawer_menu).performClick();
        // Robolectric does not draw, so the drawer's slide is stepped here as each drawn frame would.
        for (int frame = 0; frame < 60; frame++) {
            drawer.computeScroll();
            // Sixty frames of 20 ms advance the clock by 1200 ms in total, and the computeScroll
            // call before each step moves the drawer's scroller to the new time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(drawer.isDrawerOpen(navigation));
        assertTrue(navigation.getMenu().findItem(R.id.menu_my_words) != null);
    }
}
