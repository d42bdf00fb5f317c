/*
 * Exercises the app-open ad flow that App runs when the process comes to the foreground, reading
 * appOpenAdManager's fields after SplashScreen screens start. Setup registers
 * ProcessLifecycleOwnerInitializer as a content provider so the process lifecycle exists. start
 * builds each screen up to ON_START and records its controller. The teardown then stops every
 * recorded screen, lets looper time pass so the process lifecycle sees the app leave the
 * foreground, and clears the preferences.
 */
package us.com.melvonia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.us.easyenglish.ui.activities.SplashScreen;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * When the app comes to the foreground (ProcessLifecycleOwner ON_START) it asks for an app-open
 * ad; the ads stand-in has none, the flow completes and the started activity is recorded.
 */
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {

    private App app;
    /**
     * Every controller built by start, kept so the teardown can take each one down.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void createProcessLifecycleOwner() {
        app = (App) RuntimeEnvironment.getApplication();
        // Android creates the manifest's ProcessLifecycleOwnerInitializer before the app starts;
        // Robolectric 4.18 creates no manifest provider, so the host does it here.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "com.us.easyenglish.lifecycle-process");
    }

    @After
    public void leaveTheApp() {
        // The process lifecycle and the preferences are process-wide singletons that outlive this
        // test's app: its screens are stopped (the process goes to the background, as on a device)
        // and the preferences cleared.
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        // A second of looper time covers the delay ProcessLifecycleOwner waits after the last
        // activity stops before it dispatches ON_STOP.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // commit writes synchronously, so the cleared preferences are in place before the next
        // test.
        app.getPreferenceManager().prefs.edit().clear().commit();
    }

    @Test
    public void foregroundAsksForAnAdAndRecordsTheStartedActivity() {
        // Only create and start run; ON_START is enough to move the process to the foreground.
        ActivityController<SplashScreen> controller = start();

        // ON_START reached onMoveToForeground: no ad is held, so a load is under way.
        assertEquals(controller.get(), app.currentActivity);
        assertTrue(app.appOpenAdManager.isLoadingAd);
        // Idling delivers the load's result callback.
        shadowOf(Looper.getMainLooper()).idle();
        // The stand-in answers "no fill": nothing is held and a later foreground may ask again.
        assertFalse(app.appOpenAdManager.isLoadingAd);
        assertNull(app.appOpenAdManager.appOpenAd);
        assertFalse(app.appOpenAdManager.isShowingAd);
    }

    @Test
    public void adFreeUserGetsNoAdAndLaterStartsAreStillRecorded() {
        // An ad loaded earlier is still fresh, and the user has bought remove-ads since start-up.
        app.appOpenAdManager.appOpenAd = new AppOpenAd();
        app.appOpenAdManager.loadTime = new Date().getTime();
        // Written after App was created, so the ad manager already exists when the flag turns on.
        app.getPreferenceManager().prefs.edit().putBoolean("REMOVE_ADS", true).apply();

        start();
        shadowOf(Looper.getMainLooper()).idle();
        // No ad is shown, and the held ad is kept rather than used up.
        assertFalse(app.appOpenAdManager.isShowingAd);
        assertNotNull(app.appOpenAdManager.appOpenAd);

        // A second screen, started while the first is still started, must still become
        // currentActivity.
        ActivityController<SplashScreen> second = start();
        assertEquals(second.get(), app.currentActivity);
    }

    private ActivityController<SplashScreen> start() {
        ActivityController<SplashScreen> screen = Robolectric.buildActivity(SplashScreen.class);
        screens.add(screen);
        return screen.create().start();
    }
}
