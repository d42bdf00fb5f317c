/*
 * One binding for two list layouts: it finds the toolbar, the sort and delete images, the
 * empty-state layout, the word list and the banner container by id in whichever layout was
 * inflated, so both layouts must use the same ids.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.us.easyenglish.R;

/** Binding of activity_my_words and activity_history: a sortable, clearable word list. */
public final class WordListScreenBinding {
    public final View root;
    public final ToolbarBinding toolbar;
    public final AppCompatImageView imgSort;
    public final AppCompatImageView imgDelete;
    public final EmptyStateBinding emptyState;
    public final RecyclerView rcWords;
    public final FrameLayout bannerContainer;

    public WordListScreenBinding(View root) {
        this.root = root;
        toolbar = new ToolbarBinding(root);
        imgSort = root.findViewById(R.id.imgSort);
        imgDelete = root.findViewById(R.id.imgDelete);
        // EmptyStateBinding's root is typed LinearLayout, so R.id.emptyState must be a
        // LinearLayout, or the call fails with ClassCastException.
        emptyState = new EmptyStateBinding(root.findViewById(R.id.emptyState));
        rcWords = root.findViewById(R.id.rcWords);
        bannerContainer = root.findViewById(R.id.bannerContainer);
    }

    public static WordListScreenBinding inflate(LayoutInflater inflater, int layoutRes) {
        // layoutRes chooses between the two layouts; it is inflated without a parent.
        return new WordListScreenBinding(inflater.inflate(layoutRes, null, false));
    }
}
