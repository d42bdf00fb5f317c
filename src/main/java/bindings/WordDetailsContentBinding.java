/*
 * Stores the word details content views, passed in already found. Beside the pager and the banner
 * container it keeps a main fab and three more fabs, for add-to-my-words, favourite and share,
 * each paired by name with a TextView, plus a layout around the favourite pair.
 */
package bindings;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** Binding of the word details content: pager, floating action buttons and banner container. */
public final class WordDetailsContentBinding {
    public final FrameLayout bannerContainer;
    /**
     * The only floating button with no matching TextView field.
     */
    public final FloatingActionButton fab;
    public final FloatingActionButton fabAddToMyWords;
    public final FloatingActionButton fabFav;
    public final FloatingActionButton fabShare;
    /**
     * Only the favourite pair has its own container field here; the add-to-my-words and share
     * pairs have none.
     */
    public final LinearLayout layoutFav;
    public final TextView textviewAddToMyWords;
    public final TextView textviewFav;
    public final TextView textviewShare;
    /**
     * A plain ViewPager, the same type MainBinding stores for the main pager.
     */
    public final ViewPager viewPager;

    public WordDetailsContentBinding(FrameLayout bannerContainer, FloatingActionButton fab, FloatingActionButton fabAddToMyWords,
            FloatingActionButton fabFav, FloatingActionButton fabShare, LinearLayout layoutFav, TextView textviewAddToMyWords,
            TextView textviewFav, TextView textviewShare, ViewPager viewPager) {
        this.bannerContainer = bannerContainer;
        this.fab = fab;
        this.fabAddToMyWords = fabAddToMyWords;
        this.fabFav = fabFav;
        this.fabShare = fabShare;
        this.layoutFav = layoutFav;
        this.textviewAddToMyWords = textviewAddToMyWords;
        this.textviewFav = textviewFav;
        this.textviewShare = textviewShare;
        this.viewPager = viewPager;
    }
}
