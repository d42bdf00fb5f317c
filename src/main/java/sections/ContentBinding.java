/*
 * Holds direct references to the root layout, the pager and the banner frame of a content layout,
 * set once in the constructor and never changed.
 */
package sections;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/** Binding of a paged content area: the pager with a banner container below it. */
public final class ContentBinding {
    public final LinearLayout root;
    public final FrameLayout bannerContainer;
    public final ViewPager viewPager;

    public ContentBinding(LinearLayout root, FrameLayout bannerContainer, ViewPager viewPager) {
        this.root = root;
        this.bannerContainer = bannerContainer;
        this.viewPager = viewPager;
    }
}
