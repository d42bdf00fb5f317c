/*
 * Static helpers used across screens: a once-a-day reminder alarm, an icon-and-title tab view, a
 * blocking progress dialog, short toasts and timestamp text. The only shared state is the two date
 * formats. Both use Locale.US, so month names and digits stay the same whatever the device
 * language is.
 */
package app.util2;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.us.easyenglish.R;
import com.us.easyenglish.ui.receiver.AlarmReceiver;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class AppUtils {
    /** File names of exported backups, e.g. "2024-05-01_18-30-00". */
    public static final DateFormat dateTimeFileFormat = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US);
    /**
     * Day, short English month, year, then 24-hour time, all in the device's default time zone.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.US);

    /**
     * The private constructor stops instantiation; every member is static.
     */
    private AppUtils() {
    }

    /** Sets the reminder alarm one day from now; AlarmReceiver sets it again when it fires. */
    public static void scheduleDailyReminder(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Without an alarm service the reminder is not scheduled and nothing is reported.
        if (alarmManager == null) {
            return;
        }
        Intent intent = new Intent(context, AlarmReceiver.class);
        // Request code 0 and FLAG_UPDATE_CURRENT make every call reuse the same PendingIntent, so
        // a new call replaces the pending alarm instead of adding another. FLAG_IMMUTABLE is
        // required on Android 12 and later.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The alarm is inexact, so the system may deliver it later than 24 hours to batch alarms.
        // RTC_WAKEUP wakes the device for it.
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    /** A tab with an icon above its title. */
    public static View createTabView(Context context, int titleRes, int iconRes) {
        // Inflated with no parent, so the root's layout params from item_tab take effect only once
        // the caller attaches the view.
        View view = LayoutInflater.from(context).inflate(R.layout.item_tab, null, false);
        ((ImageView) view.findViewById(R.id.tabIcon)).setImageResource(iconRes);
        ((TextView) view.findViewById(R.id.tabTitle)).setText(titleRes);
        return view;
    }

    public static KProgressHUD showProgressDialog(Activity activity, String label) {
        return KProgressHUD.create(activity)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(label)
                .setCancellable(false)
                .show();
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static String formatTimestamp(long timestamp) {
        return DATE_FORMAT.format(new Date(timestamp));
    }
}
