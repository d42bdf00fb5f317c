/*
 * Adapts one target object to six callback interfaces from the transport runtime, Play services
 * tasks, AndroidX activity results and Firebase. Each callback casts target to its own type, so an
 * instance serves only the callback that matches the target it was built with. The callbacks share
 * no state and may act on a job context, a Crashlytics analytics proxy, a translation fragment,
 * Firebase Messaging, a service bind request or a latch.
 */
package app.tasks2;

import android.provider.Settings;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.TopicsSubscriber;
import com.google.firebase.messaging.WithinAppServiceConnection;

import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import app.base.BaseActivity;
import app.sheet.TranslatorBottomSheetFragment;
import app.translation.OpenPermissionSettings;
import app.translation.TranslationFragment;

public final class TaskCallback implements SynchronizationGuard.CriticalSection, com.google.android.gms.tasks.Continuation, com.google.android.gms.tasks.OnCompleteListener, ActivityResultCallback, BreadcrumbSource, com.google.android.gms.tasks.OnSuccessListener {

    public final Object target;

    public TaskCallback(Object target) {
        this.target = target;
    }

    // Reschedules every context the store reports.
    @Override
    public Object execute() {
        JobContext jobContext = (JobContext) this.target;
        // Each active context gets attempt 1, whatever its earlier attempts were. An empty store
        // triggers nothing, and the job context's executor and guard are not used here.
        for (TransportContext context : jobContext.store.loadActiveContexts()) {
            jobContext.listener.onJobRetry(context, 1);
        }
        return null;
    }

    @Override
    public void registerBreadcrumbHandler(BreadcrumbHandler handler) {
        AnalyticsDeferredProxy proxy = (AnalyticsDeferredProxy) this.target;
        // The proxy lock makes the type check, the list add and the delegation one step. The
        // handler is recorded only while breadcrumbs are disabled, but is always forwarded.
        synchronized (proxy) {
            if (proxy.breadcrumbSource instanceof DisabledBreadcrumbSource) {
                proxy.breadcrumbHandlerList.add(handler);
            }
            proxy.breadcrumbSource.registerBreadcrumbHandler(handler);
        }
    }

    @Override
    public void onActivityResult(Object result) {
        TranslationFragment translationFragment = (TranslationFragment) this.target;
        BaseActivity baseActivity = translationFragment.activity;
        // Throws a NullPointerException when the fragment has no activity. The result object
        // itself is ignored, and only the current overlay permission decides what happens.
        Objects.requireNonNull(baseActivity);
        if (Settings.canDrawOverlays(baseActivity)) {
            FragmentActivity activity = translationFragment.activity;
            if (activity != null) {
                boolean canDrawOverlays = Settings.canDrawOverlays(activity);
                // The freshly read permission flag goes to both the sheet and its settings action.
                // The sheet is shown with an empty fragment tag.
                new TranslatorBottomSheetFragment(canDrawOverlays, new OpenPermissionSettings(canDrawOverlays, translationFragment)).show(activity.getSupportFragmentManager(), "");
            }
        }
    }

    @Override
    public void onSuccess(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
        TopicsSubscriber subscriber = (TopicsSubscriber) obj;
        FirebaseMessaging.AutoInit autoInit = firebaseMessaging.autoInit;
        boolean enabled;
        synchronized (autoInit) {
            // initialize() runs under the autoInit lock before the flag is read, so the read sees
            // its result.
            autoInit.initialize();
            Boolean flag = autoInit.autoInitEnabled;
            // An explicit flag wins. Otherwise the setting falls back to the app's default.
            enabled = flag != null ? flag.booleanValue() : firebaseMessaging.firebaseApp.isDataCollectionDefaultEnabled();
        }
        if (enabled) {
            if (subscriber.store.getNextTopicOperation() != null) {
                boolean scheduled;
                synchronized (subscriber) {
                    // The flag is read under the subscriber's own lock, and that lock is released
                    // before scheduling starts.
                    scheduled = subscriber.syncScheduledOrRunning;
                }
                // Scheduling starts with zero delay, and only when a topic operation is pending
                // and nothing is already scheduled.
                if (!scheduled) {
                    subscriber.syncWithDelaySecondsInternal(0L);
                }
            }
        }
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task task) {
        WithinAppServiceConnection.BindRequest request = (WithinAppServiceConnection.BindRequest) this.target;
        // Completes the request's task with a null result whatever the outcome of the finished
        // task. trySetResult leaves an already completed task unchanged instead of throwing.
        request.taskCompletionSource.trySetResult(null);
    }

    @Override
    public Object then(com.google.android.gms.tasks.Task task) {
        CountDownLatch countDownLatch = (CountDownLatch) this.target;
        // Counts the latch down once per finished task, success or failure, so a thread waiting on
        // the latch can proceed. Null is the continuation's result.
        countDownLatch.countDown();
        return null;
    }
}
