/*
 * Handles a click by kind. Kind 0 turns a scanned barcode calendar event into an edit intent on
 * the system calendar's events URI. The intent is prefilled with title, description, location,
 * status and organizer, and with start and end times when the event has them. Any other kind
 * forwards the clicked Top to the WordIndexAdapter's section listener.
 */
package app.listeners;

import android.content.Intent;
import android.provider.CalendarContract;
import android.view.View;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.us.easyenglish.realm.realmmodel.Top;
import com.us.easyenglish.ui.activities.BarCodeActivity;

import app.adapter.WordIndexAdapter;

import java.util.Calendar;

/**
 * Argument roles differ by kind. For kind 0 the owner is the Barcode.CalendarEvent value and data is the
 * BarCodeActivity; otherwise the owner is a WordIndexAdapter and data is the clicked Top.
 */
public final class CalendarOrCallbackListener implements View.OnClickListener {
    public final Object owner;
    public final Object data;
    public final int kind;

    public CalendarOrCallbackListener(Object owner, int kind, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Barcode.CalendarEvent event = (Barcode.CalendarEvent)this.owner;
                BarCodeActivity activity = (BarCodeActivity)this.data;

                // With a null event the click does nothing.
                if (event != null) {
                    // The extras use the calendar provider's own column names (title, description,
                    // eventLocation, eventStatus), and the standard email extra carries the
                    // organizer, so the calendar editor opens already filled in.
                    Intent intent = new Intent("android.intent.action.EDIT")
                            .setData(CalendarContract.Events.CONTENT_URI)
                            .putExtra("title", event.summary)
                            .putExtra("description", event.description)
                            .putExtra("eventLocation", event.location)
                            .putExtra("eventStatus", event.status)
                            .putExtra("android.intent.extra.EMAIL", event.organizer);

                    Barcode.CalendarDateTime startDatetime = event.start;
                    if (startDatetime != null) {
                        Calendar startCalendar = Calendar.getInstance();
                        // Barcode months count from 1 and Calendar months from 0, hence month - 1;
                        // for example month 3 becomes Calendar value 2, which is March. Seconds
                        // and milliseconds are not set, so they keep the values that getInstance()
                        // took from the clock at click time. The time is read in the device's
                        // default time zone.
                        startCalendar.set(startDatetime.year, startDatetime.month - 1, startDatetime.day, startDatetime.hours, startDatetime.minutes);

                        // Start and end go in as epoch milliseconds.
                        intent.putExtra("beginTime", Long.valueOf(startCalendar.getTimeInMillis()));
                    }
                    Barcode.CalendarDateTime endDatetime = event.end;

                    if (endDatetime != null) {
                        Calendar endCalendar = Calendar.getInstance();
                        endCalendar.set(endDatetime.year, endDatetime.month - 1, endDatetime.day, endDatetime.hours, endDatetime.minutes);

                        intent.putExtra("endTime", endCalendar.getTimeInMillis());
                    }
                    // No chooser is used, so the system routes the intent straight to the app that
                    // handles calendar edits.
                    activity.startActivity(intent);
                }
                break;
            }
            default: {
                WordIndexAdapter adapter = (WordIndexAdapter)this.owner;
                Top word = (Top)this.data;

                WordIndexAdapter.SectionClickListener sectionClickListener = adapter.listener;
                // With no section listener set, the click is ignored.
                if (sectionClickListener != null) {
                    sectionClickListener.onSectionClick(word);
                }
                break;
            }
        }
    }
}
