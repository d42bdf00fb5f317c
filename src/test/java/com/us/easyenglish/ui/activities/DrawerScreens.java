package com.us.easyenglish.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.material.navigation.NavigationView;
import com.us.easyenglish.R;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;

/** Test support: opens a screen from its drawer item on the main screen, and waits for background work. */
final class DrawerScreens {
    private static final ExecutorService WORKER = Executors.newCachedThreadPool(work -> {
        Thread thread = new Thread(work);
        thread.setDaemon(true);
        return thread;
    });

    private DrawerScreens() {
    }

    /** Taps the drawer item on a started main screen and starts the screen it asks for. */
    static <T extends Activity> T open(int itemId, Class<T> screen) {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        NavigationView navigation = main.findViewById(R.id.nav_view);
        navigation.getMenu().performIdentifierAction(itemId, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Room refuses queries on the main thread, so direct reads run on a worker. */
    static <T> T off(Callable<T> work) throws Exception {
        return WORKER.submit(work).get(30, TimeUnit.SECONDS);
    }

    /** Lets the main looper run until the condition holds (checked on a worker), or fails after a timeout. */
    static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 500 && !off(done); i++) {
            idle();
            Thread.sleep(10);
        }
        idle();
        assertTrue(off(done));
    }
}
