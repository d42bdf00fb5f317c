/*
 * Holds the front side's views as final references, set once by the constructor.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;
import androidx.cardview.widget.CardView;

/**
 * Views of the front of a flash card.
 */
public final class FrontCardViews {
    public final CardView root;
    public final ToggleButton fav;
    public final ImageView search;
    public final ImageView speakUk;
    public final ImageView speakUs;
    public final TextView title;
    public final ToggleButton favouriteButton;

    public FrontCardViews(CardView root, ToggleButton fav, ImageView search, ImageView speakUk, ImageView speakUs, TextView title) {
        this.root = root;
        this.fav = fav;
        this.search = search;
        this.speakUk = speakUk;
        this.speakUs = speakUs;
        this.title = title;
        // favouriteButton is the same toggle as fav, so a checked state or listener set through
        // one name is seen through the other.
        this.favouriteButton = fav;
    }
}
