/*
 * Starts the local translation server and registers the process-lifecycle provider, then follows
 * the app's chain of screens. Each activity named by an intent is built and set up, then given six
 * seconds of main-looper time in 100 ms steps. The next activity that screen started becomes the
 * next intent. When a screen starts nothing, write saves its decor view as an indented text tree
 * built by describe and as a PNG.
 */
package us.com.melvonia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import translationserver.TranslationServer;

/**
 * Starts the app in its host as a user would (README: "Start the app"): Robolectric creates App from
 * the manifest, opens the launcher activity, lets time pass on the main looper and follows the
 * activities the app starts. What the last screen shows goes to target/start/screen.txt (view tree)
 * and target/start/screen.png. Not part of the test suite (its name does not end in Test).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        HttpServer server = TranslationServer.start();
        // Android creates the manifest's providers at start; Robolectric 4.18 does not.
        Robolectric.setupContentProvider(androidx.lifecycle.ProcessLifecycleOwnerInitializer.class, "com.us.easyenglish.lifecycle-process");
        try {
            // The launcher intent the manifest declares for this package.
            Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity activity = null;
            while (intent != null) {
                // The class comes from the intent's component; asSubclass throws
                // ClassCastException if it is not an Activity.
                Class<? extends Activity> screen =
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                // setup takes the activity through create, start and resume and makes it visible.
                activity = Robolectric.buildActivity(screen, intent).setup().get();
                // 60 steps of 100 ms give 6 s of looper time; stepping runs delayed messages as
                // their time comes, in order, rather than in one jump.
                for (int step = 0; step < 60; step++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                }
                // Reads the starts recorded on the application, removing one per call; null ends
                // the loop.
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            // Only the last screen reached is saved.
            write(activity.getWindow().getDecorView());
        } finally {
            // Stopped even when a screen throws; 0 means no wait for open exchanges.
            server.stop(0);
        }
    }

    private static void write(View root) throws IOException {
        File dir = new File("target/start");
        dir.mkdirs();
        StringBuilder tree = new StringBuilder();
        describe(root, "", tree);
        Files.write(new File(dir, "screen.txt").toPath(), tree.toString().getBytes(StandardCharsets.UTF_8));
        // The bitmap takes the decor view's laid-out size; a zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // The native graphics mode set on the class makes this draw real pixels.
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, "screen.png"))) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.print(tree);
    }

    private static void describe(View view, String indent, StringBuilder out) {
        // Invisible and gone views are left out along with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        out.append(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                // Ids not defined as resources, such as generated ones, make getResourceEntryName
                // throw Resources.NotFoundException, and the view is then listed without a name.
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException noName) {
                // a view id that is not a resource
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Each level is indented two spaces deeper.
                describe(group.getChildAt(i), indent + "  ", out);
            }
        }
    }
}
