// Stand-in for the native barcode decoder's calendar date-time message: w year, u month (1-12), r day, s hours,
// t minutes, v seconds, z whether the time is UTC.
package ta;

import java.util.Calendar;
import java.util.TimeZone;

public final class p {
    public final Calendar calendar;
    public final boolean utc;

    public p(long timestamp, boolean utc) {
        this.calendar = Calendar.getInstance(utc ? TimeZone.getTimeZone("UTC") : TimeZone.getDefault());
        this.calendar.setTimeInMillis(timestamp);
        this.utc = utc;
    }

    public int w() {
        return calendar.get(Calendar.YEAR);
    }

    public int u() {
        return calendar.get(Calendar.MONTH) + 1;
    }

    public int r() {
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public int s() {
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    public int t() {
        return calendar.get(Calendar.MINUTE);
    }

    public int v() {
        return calendar.get(Calendar.SECOND);
    }

    public boolean z() {
        return utc;
    }
}
