// Stand-in for the calendar date-time parcel of ML Kit's bundled barcode detector (month 1-12), with the raw text it came from:
// the barcode's date-time itself, so a parsed value is handed on as it is.
package app.wire;

import com.google.mlkit.vision.barcode.common.Barcode;

public final class CalendarDateTimeParcel extends Barcode.CalendarDateTime {
    public CalendarDateTimeParcel(int year, int month, int day, int hours, int minutes, int seconds, boolean isUtc, String rawValue) {
        super(year, month, day, hours, minutes, seconds, isUtc, rawValue);
    }
}
