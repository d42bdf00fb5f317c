/*
 * Shows a Material Snackbar under the nearest suitable ancestor of a given view and hands it to a
 * SnackbarManager queue. The one static method works in three steps. It walks up the view tree to
 * pick a parent. It reads two theme attributes and builds the Snackbar with its message, optional
 * action and callback. Last, holding the manager's lock, it either reschedules the current
 * record's timeout or installs a next record and shows it right away. The manager's current and
 * next records are shared state, so every change to them happens inside that synchronized block.
 */
package com.karumi.dexter.listener;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.R;

import java.util.ArrayList;

public class SnackbarUtils {

    /**
     * Throws IllegalArgumentException when neither the given view nor any of its ancestors is a
     * CoordinatorLayout or a FrameLayout. A null duration-independent action is allowed: a null
     * actionText or listener leaves the action as Snackbar.make created it.
     */
    public static void show(
            View parent,
            String message,
            int duration,
            String actionText,
            View.OnClickListener listener,
            BaseTransientBottomBar.BaseCallback<Snackbar> callback) {
        int[] themeAttributes = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};
        ViewGroup parentForView = null;
        // The walk stops at the first CoordinatorLayout or at the content FrameLayout. Any other
        // FrameLayout is only remembered, so the highest one seen wins. For example, view inside
        // FrameLayout A inside FrameLayout B, with no CoordinatorLayout and no content view above
        // them, ends with B.
        do {
            if (parent instanceof CoordinatorLayout) {
                // We've found a CoordinatorLayout, use it
                parentForView = (ViewGroup) parent;
                break;
            } else if (parent instanceof FrameLayout) {
                if (parent.getId() == android.R.id.content) {
                    // If we've hit the decor content view, then we didn't find a CoL in the
                    // hierarchy, so use it.
                    parentForView = (ViewGroup) parent;
                    break;
                }

                // It's not the content view but we'll use it as our fallback
                parentForView = (ViewGroup) parent;
            }

            if (parent != null) {
                ViewParent parentParent = parent.getParent();
                // The walk ends when getParent returns something that is not a View, such as the
                // root of the window.
                parent = parentParent instanceof View ? (View) parentParent : null;
            }
        } while (parent != null);

        if (parentForView == null) {
            throw new IllegalArgumentException(
                    "No suitable parent found from the given view." + " Please provide a valid view.");
        }

        Context context = parentForView.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Indexes 0 and 1 below follow the order of themeAttributes. Each read yields -1 when the
        // theme does not set that attribute. The reads must happen before recycle.
        TypedArray typedArray = context.obtainStyledAttributes(themeAttributes);
        int snackbarLayoutResId = typedArray.getResourceId(0, -1);
        int snackbarActionLayoutResId = typedArray.getResourceId(1, -1);
        typedArray.recycle();
        // Both styles must be set. If only one is set, the design layout is used.
        boolean hasCustomComponent = snackbarLayoutResId != -1 && snackbarActionLayoutResId != -1;
        SnackbarContentLayout content =
                (SnackbarContentLayout)
                        inflater.inflate(
                                hasCustomComponent
                                        ? R.layout.mtrl_layout_snackbar_include
                                        : R.layout.design_layout_snackbar_include,
                                parentForView,
                                false);

        Snackbar snackbar = Snackbar.make(parentForView, message, duration);
        ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getMessageView().setText(message);
        snackbar.setDuration(duration);

        // Set action
        if (actionText != null && listener != null) {
            Button actionView = ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getActionView();
            // An empty string hides the action button and drops its click listener instead of
            // showing a blank button.
            if (TextUtils.isEmpty(actionText)) {
                actionView.setVisibility(View.GONE);
                actionView.setOnClickListener(null);
            } else {
                actionView.setVisibility(View.VISIBLE);
                actionView.setText(actionText);
                snackbar.setAction(actionText, listener);
            }
        }

        // Add callback
        if (callback != null) {
            snackbar.addCallback(callback);
        }

        SnackbarManager manager = SnackbarManager.getInstance();
        // Read back after setDuration, so this equals the duration argument.
        int shownDuration = snackbar.getDuration();
        SnackbarManager.Callback managerCallback = snackbar::show;

        synchronized (manager.lock) {
            if (manager.isCurrentSnackbarLocked(managerCallback)) {
                // Means that the callback is already in the queue. We'll just update the duration
                SnackbarManager.SnackbarRecord currentRecord = manager.currentSnackbar;
                // The record keeps its place. Its pending messages are removed and its timeout is
                // scheduled again, so the new duration counts from now and nothing is shown a
                // second time.
                currentRecord.duration = shownDuration;

                // This is the Snackbar currently being shown, so re-schedule it
                manager.handler.removeCallbacksAndMessages(currentRecord);
                manager.scheduleTimeoutLocked(manager.currentSnackbar);
                return;
            } else {
                if (manager.nextSnackbar != null && managerCallback != null && manager.nextSnackbar.callback.get() == managerCallback) {
                    // The next record already belongs to this callback, so just update its duration
                    manager.nextSnackbar.duration = shownDuration;
                } else {
                    // Else we need to create a new record
                    manager.nextSnackbar = new SnackbarManager.SnackbarRecord(shownDuration, managerCallback);
                }

                // Leave the current record in place if cancelling it leaves it pending
                if (manager.currentSnackbar != null && manager.cancelSnackbarLocked(manager.currentSnackbar, Snackbar.Callback.DISMISS_EVENT_CONSECUTIVE)) return;

                // Otherwise clear the state and show the next record right away
                manager.currentSnackbar = null;
                // Promotes the next record to current and clears next before showing it.
                SnackbarManager.SnackbarRecord snackbarRecord = manager.nextSnackbar;
                if (snackbarRecord != null) {
                    manager.currentSnackbar = snackbarRecord;
                    manager.nextSnackbar = null;
                    SnackbarManager.Callback nextCallback = snackbarRecord.callback.get();
                    if (nextCallback != null) {
                        nextCallback.show();
                    } else {
                        // If the record's callback yields null, nothing can be shown, so the
                        // current slot is left empty.
                        manager.currentSnackbar = null;
                    }
                }
            }
        }
    }
}
