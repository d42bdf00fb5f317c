package app.listeners;

import android.content.Intent;
import android.provider.CalendarContract;
import android.view.View;

import com.us.easyenglish.realm.realmmodel.Top;
import com.us.easyenglish.ui.activities.BarCodeActivity;

import app.adapter.WordIndexAdapter;

import java.util.Calendar;

/**
 * Argument roles differ by kind. For kind 0 the owner is the la.a_2.c_2 value and data is the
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
                la.a_2.c_2 event = (la.a_2.c_2)this.owner;
                BarCodeActivity activity = (BarCodeActivity)this.data;

                // With a null event the click does nothing.
                if (event != null) {
                    Intent intent = new Intent("android.intent.action.EDIT")
                            .setData(CalendarContract.Events.CONTENT_URI)
                            .putExtra("title", event.b)
                            .putExtra("description", event.a)
                            .putExtra("eventLocation", event.c)
                            .putExtra("eventStatus", event.e)
                            .putExtra("android.intent.extra.EMAIL", event.d);

                    la.a_2.b_2 startDatetime = event.f;
                    if (startDatetime != null) {
                        // getInstance starts from the current time, and set() leaves seconds and
                        // milliseconds untouched, so both times keep the click moment's seconds.
                        // Calendar counts months from 0.
                        Calendar startCalendar = Calendar.getInstance();
                        startCalendar.set(startDatetime.a, startDatetime.b - 1, startDatetime.c, startDatetime.d, startDatetime.e);

                        intent.putExtra("beginTime", Long.valueOf(startCalendar.getTimeInMillis()));
                    }
                    la.a_2.b_2 endDatetime = event.g;

                    if (endDatetime != null) {
                        Calendar endCalendar = Calendar.getInstance();
                        endCalendar.set(endDatetime.a, endDatetime.b - 1, endDatetime.c, endDatetime.d, endDatetime.e);

                        // Both time extras are epoch milliseconds stored as long values.
                        intent.putExtra("endTime", endCalendar.getTimeInMillis());
                    }
                    activity.startActivity(intent);
                }
                break;
            }
            default: {
                WordIndexAdapter adapter = (WordIndexAdapter)this.owner;
                Top word = (Top)this.data;

                WordIndexAdapter.SectionClickListener sectionClickListener = adapter.listener;
                // Does nothing when the adapter has no section listener.
                if (sectionClickListener != null) {
                    sectionClickListener.onSectionClick(word);
                }
                break;
            }
        }
    }
}
