/*
 * Finds the flash-card screen's views by id in one inflated root: the toolbar through
 * ToolbarBinding, the auto-play switch, and a content block whose views are searched for only
 * inside the content layout.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import com.us.easyenglish.R;

import sections.ContentBinding;

/** Binding of activity_flash_card. */
public final class FlashCardBinding {
    public final View root;
    public final ToolbarBinding toolbar;
    public final Switch switchAutoPlay;
    public final ContentBinding content;

    public FlashCardBinding(View root) {
        this.root = root;
        toolbar = new ToolbarBinding(root);
        switchAutoPlay = root.findViewById(R.id.switchAutoPlay);
        LinearLayout contentView = root.findViewById(R.id.content);
        // bannerContainer and viewPager are looked up under contentView, so they must sit inside
        // R.id.content; if that id is missing, contentView is null and this line throws.
        content = new ContentBinding(contentView, contentView.findViewById(R.id.bannerContainer), contentView.findViewById(R.id.viewPager));
    }

    public static FlashCardBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must set root as its
        // content view, as FlashCardAcitivty does.
        return new FlashCardBinding(inflater.inflate(R.layout.activity_flash_card, null, false));
    }
}
