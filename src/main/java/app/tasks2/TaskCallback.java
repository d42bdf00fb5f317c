package app.tasks2;

import android.provider.Settings;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import app.base.BaseActivity;
import app.sheet.TranslatorBottomSheetFragment;
import app.translation.OpenPermissionSettings;
import app.translation.TranslationFragment;
import r9.j0_2;
import r9.n0_2;

/**
 * Single-target callback. Each method casts target to a different type, so an instance serves only
 * the interface it was created for.
 */
public final class TaskCallback implements n4.SynchronizationGuard.CriticalSection, com.google.android.gms.tasks.Continuation, com.google.android.gms.tasks.OnCompleteListener, ActivityResultCallback, s8.b_2, com.google.android.gms.tasks.OnSuccessListener {

    public final Object target;

    public TaskCallback(Object target) {
        this.target = target;
    }

    // Reschedules every context the store reports.
    @Override
    public Object execute() {
        JobContext jobContext = (JobContext) this.target;
        for (f4.TransportContext context : jobContext.store.loadActiveContexts()) {
            // Every reported context is retried with attempt 1.
            jobContext.listener.onJobRetry(context, 1);
        }
        return null;
    }

    @Override
    public void b(s8.a_2 provider) {
        p8.a_2 holder = (p8.a_2) this.target;
        // The holder lock makes the type check, the list add and the delegation one step. The
        // provider is recorded only while b is an s8.c_2, but is always forwarded.
        synchronized (holder) {
            if (holder.b instanceof s8.c_2) {
                holder.c.add(provider);
            }
            holder.b.b(provider);
        }
    }

    @Override
    public void onActivityResult(Object result) {
        TranslationFragment translationFragment = (TranslationFragment) this.target;
        BaseActivity baseActivity = translationFragment.activity;
        Objects.requireNonNull(baseActivity);
        // Opens the sheet only if overlay permission is granted on return from settings.
        if (Settings.canDrawOverlays(baseActivity)) {
            FragmentActivity activity = translationFragment.activity;
            if (activity != null) {
                boolean canDrawOverlays = Settings.canDrawOverlays(activity);
                new TranslatorBottomSheetFragment(canDrawOverlays, new OpenPermissionSettings(canDrawOverlays, translationFragment)).show(activity.getSupportFragmentManager(), "");
            }
        }
    }

    @Override
    public void onSuccess(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
        j0_2 subscriber = (j0_2) obj;
        FirebaseMessaging.a_2 autoInit = firebaseMessaging.g;
        boolean enabled;
        synchronized (autoInit) {
            autoInit.a();
            Boolean flag = autoInit.c;
            // An explicit flag wins. Otherwise the setting falls back to a.f().
            enabled = flag != null ? flag.booleanValue() : firebaseMessaging.a.f();
        }
        if (enabled) {
            if (subscriber.h.a() != null) {
                boolean scheduled;
                synchronized (subscriber) {
                    scheduled = subscriber.g;
                }
                // Scheduling starts with zero delay, and only when h.a() is non-null and nothing
                // is already scheduled.
                if (!scheduled) {
                    subscriber.f(0L);
                }
            }
        }
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task task) {
        n0_2.a_2 request = (n0_2.a_2) this.target;
        // Completes with null whatever the task's outcome.
        request.b.trySetResult(null);
    }

    @Override
    public Object then(com.google.android.gms.tasks.Task task) {
        CountDownLatch countDownLatch = (CountDownLatch) this.target;
        // Counts down on every completion, so a waiter is released on failure too.
        countDownLatch.countDown();
        return null;
    }
}
