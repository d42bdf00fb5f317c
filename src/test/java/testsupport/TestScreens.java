/*
 * Static helpers shared by the screen and data tests, built on the Robolectric main looper and one
 * pool of daemon worker threads. off hands a callable to the pool and waits for it. await and
 * awaitOff alternate idling the looper with short sleeps until a condition holds, and launch and
 * saved build on awaitOff and off. The remaining helpers play the other apps a screen talks to:
 * they register handlers in the shadow package manager, then answer the request the screen starts.
 */
package testsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.Spinner;

import androidx.arch.core.internal.SafeIterableMap;
import androidx.lifecycle.LiveData;

import app.repo.BackupDualRepository;

import com.us.easyenglish.R;
import com.us.easyenglish.room.entities.MyWord;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Test support shared by the screen and data tests: the main looper, direct reads on a worker, waits for
 * background work, repository blocks, observer counts, and the other apps (gallery, billing service) a screen talks to.
 */
public final class TestScreens {
    /**
     * Daemon threads, so work still running after a test does not keep the JVM alive; the cached
     * pool is shared by every test in the JVM.
     */
    private static final ExecutorService WORKER = Executors.newCachedThreadPool(work -> {
        Thread thread = new Thread(work);
        thread.setDaemon(true);
        return thread;
    });

    /**
     * Only static helpers; no instances.
     */
    private TestScreens() {
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Room refuses queries on the main thread, so direct reads run on a worker. */
    public static <T> T off(Callable<T> work) throws Exception {
        // Waits up to 30 s: a slower callable makes get throw TimeoutException, and an exception
        // thrown by the callable comes back wrapped in ExecutionException.
        return WORKER.submit(work).get(30, TimeUnit.SECONDS);
    }

    /** Lets the main looper run until the condition holds (checked on the test thread), or fails after at least 30 s. */
    public static void await(Callable<Boolean> done) throws Exception {
        // At most 3000 rounds of 10 ms sleep, so at least 30 s in all plus the idling time; the
        // final assertTrue evaluates the condition once more, so a condition that turns true on
        // the last round still passes.
        for (int i = 0; i < 3000 && !done.call(); i++) {
            idle();
            Thread.sleep(10);
        }
        assertTrue(done.call());
    }

    /** Lets the main looper run until the condition holds (checked on a worker), or fails after a timeout. */
    public static void awaitOff(Callable<Boolean> done) throws Exception {
        // 500 rounds of 10 ms give at least 5 s of sleep, but each check runs on the worker and
        // may itself wait up to 30 s; the extra idle lets main-looper work queued during the last
        // round run before the final check.
        for (int i = 0; i < 500 && !off(done); i++) {
            idle();
            Thread.sleep(10);
        }
        idle();
        assertTrue(off(done));
    }

    /** Starts a block in a repository's scope, as the screens do, and waits for it to finish. */
    public static Job launch(CoroutineScope scope, Function2 block) throws Exception {
        // CoroutineStart.DEFAULT schedules the block on the scope's dispatcher at once;
        // isCompleted also turns true when the block fails or is cancelled, so the returned job is
        // what tells callers how it ended.
        Job job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        awaitOff(job::isCompleted);
        return job;
    }

    /** The stored My words entry with this text, or null. */
    public static MyWord saved(BackupDualRepository repository, String text) throws Exception {
        // getAll runs on a worker because Room refuses main-thread queries; the scan returns the
        // first entry whose text is exactly equal.
        for (MyWord word : off(() -> repository.myWordDao.getAll())) {
            if (word.getText().equals(text)) {
                return word;
            }
        }
        return null;
    }

    /** How many observers the live data holds, active or not. */
    public static int observers(LiveData<?> data) throws Exception {
        // Reads LiveData's private mObservers field by reflection; if that field is not present,
        // getDeclaredField throws NoSuchFieldException.
        Field observers = LiveData.class.getDeclaredField("mObservers");
        observers.setAccessible(true);
        return ((SafeIterableMap<?, ?>) observers.get(data)).size();
    }

    /** Selects the spinner's item with this text. */
    public static void pick(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getCount(); i++) {
            // Items are compared by their String.valueOf text, so adapters holding non-String
            // items match on toString; the first equal item wins.
            if (item.equals(String.valueOf(spinner.getItemAtPosition(i)))) {
                spinner.setSelection(i);
                // Idling lets main-looper work queued by the selection run before returning.
                idle();
                return;
            }
        }
        // No matching item fails the test with the missing text.
        throw new AssertionError("no item " + item);
    }

    /** Another app's activity, for an intent that it answers. */
    public static ResolveInfo app(String name) {
        // Only the package and class names are filled in, which is enough for the shadow package
        // manager to list this app as a handler.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example." + name;
        info.activityInfo.name = "com.example." + name + ".Main";
        return info;
    }

    /** Taps the screen's Gallery button and answers the picker with the image as a media content Uri. */
    public static void pickFromGallery(Activity activity, File image) {
        // The gallery handler is registered for an intent with this action and Uri, so the
        // screen's pick intent must match both to resolve to it.
        Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(pick, app("gallery"));
        activity.findViewById(R.id.btnGallery).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(4344, started.requestCode);
        // The supplier below makes reads of this Uri through the content resolver open the given
        // file, a new stream per call; a missing file is rethrown unchecked because the supplier
        // cannot throw a checked exception.
        Uri picked = Uri.parse("content://media/external/images/media/17");
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(picked, () -> {
            try {
                return new FileInputStream(image);
            } catch (FileNotFoundException e) {
                throw new UncheckedIOException(e);
            }
        });
        // receiveResult delivers RESULT_OK with the Uri as data to the screen's onActivityResult
        // for the intent it started.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(picked));
    }

    /** Taps the screen's Camera button and answers the camera app with the shot as its thumbnail ("data"). */
    public static void takePhoto(Activity activity, Bitmap shot) {
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(capture, app("camera"));
        activity.findViewById(R.id.btnCamera).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(5534, started.requestCode);
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("data", shot));
    }

    /** The store's billing service, as a device with the store has it. */
    public static void billingServiceInstalled() {
        Application app = RuntimeEnvironment.getApplication();
        // The service gets package and application info plus an intent filter for the bind action,
        // so resolving a service intent with that action in that package finds it.
        ComponentName service = new ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService");
        ServiceInfo info = new ServiceInfo();
        info.packageName = service.getPackageName();
        info.name = service.getClassName();
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = service.getPackageName();
        shadowOf(app.getPackageManager()).addOrUpdateService(info);
        shadowOf(app.getPackageManager()).addIntentFilterForService(service,
                new IntentFilter("com.android.vending.billing.InAppBillingService.BIND"));
    }
}
