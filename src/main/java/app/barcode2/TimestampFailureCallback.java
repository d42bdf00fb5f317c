/*
 * Failure listener for a Task: whatever the exception, it writes the timestamp captured at
 * construction into the owning TimestampStore's value.
 */
package app.barcode2;

import com.google.android.gms.tasks.OnFailureListener;

public final class TimestampFailureCallback implements OnFailureListener {
    public final TimestampStore owner;
    public final long timestamp;

    public TimestampFailureCallback(TimestampStore owner,long timestamp){
        this.owner = owner;
        this.timestamp = timestamp;
    }
    @Override
    public final void onFailure(Exception exc) {
        this.owner.value.set(this.timestamp);
    }
}
