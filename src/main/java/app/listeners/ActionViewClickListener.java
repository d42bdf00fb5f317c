/*
 * Sends a tap on the word details menu's action view to the activity's addToMyWords.
 */
package app.listeners;

import android.view.View;

import com.us.easyenglish.ui.activities.WordDetailsActivity;

/**
 * Rotating add-to-my-words action view of the word details menu.
 */
public final class ActionViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionViewClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The cast needs target to be a WordDetailsActivity, or the tap throws ClassCastException.
     */
    @Override
    public final void onClick(View view) {
        ((WordDetailsActivity) this.target).addToMyWords();
    }
}
