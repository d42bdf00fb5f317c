// Stand-in for the native barcode decoder's calendar date-time message (month 1-12).
package ta;

import java.util.Calendar;
import java.util.TimeZone;

public final class RawDateTime {
    public final Calendar calendar;
    public final boolean utc;

    public RawDateTime(long timestamp, boolean utc) {
        this.calendar = Calendar.getInstance(utc ? TimeZone.getTimeZone("UTC") : TimeZone.getDefault());
        this.calendar.setTimeInMillis(timestamp);
        this.utc = utc;
    }

    public int getYear() {
        return calendar.get(Calendar.YEAR);
    }

    public int getMonth() {
        return calendar.get(Calendar.MONTH) + 1;
    }

    public int getDay() {
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public int getHours() {
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    public int getMinutes() {
        return calendar.get(Calendar.MINUTE);
    }

    public int getSeconds() {
        return calendar.get(Calendar.SECOND);
    }

    public boolean isUtc() {
        return utc;
    }
}
