/*
 * Toggles a speed-dial menu on the word details screen. One boolean tracks whether the menu is
 * open, and each click flips it. Every menu item then plays the activity's open or close
 * animation, is shown or hidden, and becomes clickable or not. Last, the main button rotates
 * clockwise on open and back on close.
 */
package listeners;

import android.view.View;

import com.us.easyenglish.R;
import com.us.easyenglish.ui.activities.WordDetailsActivity;

import bindings.WordDetailsContentBinding;

/**
 * Main floating button of the word details screen: opens the menu of the share, favourite and
 * add-to-My-words buttons, or closes it when it is open.
 */
public final class MainFabClickListener implements View.OnClickListener {
    public final int kind;
    public final WordDetailsActivity activity;
    /**
     * Starts false, so the first click opens the menu; the state lives in this listener, so it
     * only matches the screen while one instance handles the button.
     */
    public boolean open;

    public MainFabClickListener(int kind, WordDetailsActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        WordDetailsContentBinding content = activity.getBinding().content;
        View layoutAddToMyWords = activity.getBinding().root.findViewById(R.id.layoutAddToMyWords);
        View[] items = {content.fabShare, content.textviewShare, content.layoutFav, layoutAddToMyWords};
        open = !open;
        for (View item : items) {
            item.startAnimation(open ? activity.getFabOpenAnim() : activity.getFabCloseAnim());
            // INVISIBLE rather than GONE keeps the hidden items' space in the layout, so nothing
            // shifts when the menu opens.
            item.setVisibility(open ? View.VISIBLE : View.INVISIBLE);
            item.setClickable(open);
        }
        content.fabShare.setClickable(open);
        content.fabFav.setClickable(open);
        content.fabAddToMyWords.setClickable(open);
        view.startAnimation(open ? activity.getFabRotateClockAnim() : activity.getFabRotateAntiClockAnim());
    }
}
