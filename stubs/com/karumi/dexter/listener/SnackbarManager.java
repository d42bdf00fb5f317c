// Stand-in for Material's snackbar queue, which is package-private in material 1.4.0 (the served version):
// it only keeps SnackbarUtils' records, and each shown Snackbar still queues and times out in Material's own.
package com.karumi.dexter.listener;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

final class SnackbarManager {
    private static final SnackbarManager INSTANCE = new SnackbarManager();

    final Object lock = new Object();
    final Handler handler = new Handler(Looper.getMainLooper());
    SnackbarRecord currentSnackbar;
    SnackbarRecord nextSnackbar;

    static SnackbarManager getInstance() {
        return INSTANCE;
    }

    /** Whether the callback's record is the current one. */
    boolean isCurrentSnackbarLocked(Callback callback) {
        return currentSnackbar != null && currentSnackbar.callback.get() == callback;
    }

    /** Material times the shown Snackbar out itself, so nothing is scheduled here. */
    void scheduleTimeoutLocked(SnackbarRecord record) {
    }

    /** Drops the record and reports that nothing is pending: Material's queue dismisses its Snackbar. */
    boolean cancelSnackbarLocked(SnackbarRecord record, int event) {
        // Material's version leaves currentSnackbar alone, asks a still-live callback to dismiss,
        // and then returns true.
        if (currentSnackbar == record) {
            currentSnackbar = null;
        }
        return false;
    }

    interface Callback {
        void show();
    }

    static final class SnackbarRecord {
        final WeakReference<Callback> callback;
        int duration;

        SnackbarRecord(int duration, Callback callback) {
            this.callback = new WeakReference<>(callback);
            this.duration = duration;
        }
    }
}
