/*
 * Holds the views of the synonyms and antonyms screen: the scrolling root, the card, and one text
 * view each for antonyms and synonyms, all set once in the constructor.
 */
package splash;

import android.widget.ScrollView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

/**
 * Views of fragment_synonyms_antonyms.
 */
public final class SynonymsAntonymsBinding {
    public final ScrollView root;
    public final CardView card;
    public final TextView tvAntonyms;
    public final TextView tvSynonyms;

    public SynonymsAntonymsBinding(ScrollView root, CardView card, TextView tvAntonyms, TextView tvSynonyms) {
        this.root = root;
        this.card = card;
        this.tvAntonyms = tvAntonyms;
        this.tvSynonyms = tvSynonyms;
    }
}
