/*
 * Holds the views of a flash card's back side, including the definitions list and the favourite
 * toggle.
 */
package app.cardviews;

import android.widget.ImageView;
import android.widget.ToggleButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the back of a flash card.
 */
public final class BackCardViews {
    public final CardView root;
    public final CardView card;
    public final ToggleButton fav;
    public final ImageView search;
    public final ImageView speakUk;
    public final ImageView speakUs;
    public final RecyclerView definitions;
    public final ToggleButton favouriteButton;

    /**
     * Stored as given; root and card are two separate CardView arguments.
     */
    public BackCardViews(CardView root, CardView card, ToggleButton fav, ImageView search, ImageView speakUk, ImageView speakUs, RecyclerView definitions) {
        this.root = root;
        this.card = card;
        this.fav = fav;
        this.search = search;
        this.speakUk = speakUk;
        this.speakUs = speakUs;
        this.definitions = definitions;
        // favouriteButton is the same toggle as fav, so listeners set through either name affect
        // one view.
        this.favouriteButton = fav;
    }
}
