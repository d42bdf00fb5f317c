// Stand-in for Material's snackbar queue, which is package-private in material 1.4.0 (the served version):
// it only keeps SnackbarUtils' records, and each shown Snackbar still queues and times out in Material's own.
package com.karumi.dexter.listener;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

final class SnackbarManager {
    private static final SnackbarManager INSTANCE = new SnackbarManager();

    final Object a = new Object();
    final Handler b = new Handler(Looper.getMainLooper());
    SnackbarRecord c;
    SnackbarRecord d;

    static SnackbarManager b() {
        return INSTANCE;
    }

    /** Whether the callback's record is the current one. */
    boolean c(Callback callback) {
        return c != null && c.a.get() == callback;
    }

    /** Material times the shown Snackbar out itself, so nothing is scheduled here. */
    void d(SnackbarRecord record) {
    }

    /** Drops the record and reports that nothing is pending: Material's queue dismisses its Snackbar. */
    boolean a(SnackbarRecord record, int event) {
        if (c == record) {
            c = null;
        }
        return false;
    }

    interface Callback {
        void b();
    }

    static final class SnackbarRecord {
        final WeakReference<Callback> a;
        int b;

        SnackbarRecord(int duration, Callback callback) {
            a = new WeakReference<>(callback);
            b = duration;
        }
    }
}
