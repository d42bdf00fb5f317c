/*
 * Sets page opacity to 1 minus the page's distance from centre: position 0 gives 1, −0.25 gives
 * 0.75, and ±1 or beyond gives 0.
 */
package i2;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** Fades a page out as it slides away and in as it slides into place. */
public final class ViewPagerTransformer implements ViewPager.PageTransformer {
    @Override
    public final void transformPage(View page, float position) {
        page.setAlpha(position <= -1f || position >= 1f ? 0f : 1f - Math.abs(position));
    }
}
