/*
 * Calls AppUtils.scheduleDailyReminder on the Robolectric application, then inspects the shadow
 * alarm manager for one RTC_WAKEUP alarm about a day ahead whose PendingIntent targets
 * AlarmReceiver. Firing that alarm and idling the main looper lets the broadcast reach the
 * receiver. The same checks then run on the alarm it schedules, with assertADayAfter bounding each
 * trigger time by clock readings taken around the call.
 */
package com.us.easyenglish.ui.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.os.Looper;

import app.util2.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** The daily reminder is set for a day later, and each time it goes off the receiver sets the next one. */
@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {

    @Test
    public void reminderGoesOffAndIsSetAgainForTheNextDay() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));

        // Read before scheduling, so it is the earliest moment the reminder's base time could have
        // been taken.
        long before = System.currentTimeMillis();
        AppUtils.scheduleDailyReminder(app);
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm first = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, first.type);
        assertADayAfter(before, first.triggerAtTime);
        assertEquals(AlarmReceiver.class.getName(),
                shadowOf(first.operation).getSavedIntent().getComponent().getClassName());

        // The alarm goes off: its broadcast reaches the manifest's receiver, which sets the next one.
        long fired = System.currentTimeMillis();
        // fireAlarm sends the alarm's broadcast; the idle runs the receiver on the main looper,
        // where it schedules the next alarm.
        alarms.fireAlarm(first);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm next = alarms.peekNextScheduledAlarm();
        // A different entry shows the receiver scheduled a new alarm rather than the first one
        // staying in place.
        assertNotSame(first, next);
        assertEquals(AlarmManager.RTC_WAKEUP, next.type);
        assertADayAfter(fired, next.triggerAtTime);
        assertEquals(AlarmReceiver.class.getName(),
                shadowOf(next.operation).getSavedIntent().getComponent().getClassName());
    }

    /** The time lies one day after a moment between {@code from} and now. */
    private static void assertADayAfter(long from, long time) {
        // Subtracting one day (86,400,000 ms) gives the base time, which must fall between from
        // and now: with from = 1,000 and now = 1,050, time must lie from 86,401,000 to 86,401,050.
        long delay = time - AlarmManager.INTERVAL_DAY;
        assertTrue(delay >= from && delay <= System.currentTimeMillis());
    }
}
