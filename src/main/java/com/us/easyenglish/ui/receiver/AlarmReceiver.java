/*
 * Every broadcast this receiver gets, whatever its action, reschedules the daily reminder through
 * AppUtils once the context and intent pass the non-null checks.
 */
package com.us.easyenglish.ui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.util2.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class AlarmReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        AppUtils.scheduleDailyReminder(context);
    }
}
