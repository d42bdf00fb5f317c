package app.flashcard2;

import android.view.Menu;
import android.view.MenuItem;
import android.widget.PopupMenu;

import filters.SortOrder;

import com.us.easyenglish.R;
import com.us.easyenglish.ui.fragments.DictionaryFragment;

/**
 * Applies the sort order chosen from the fragment's popup, marks the matching entry checked, and
 * refreshes the results.
 */
public final class DictionaryMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final DictionaryFragment fragment;

    public DictionaryMenuListener(DictionaryFragment dictionaryFragment) {
        this.fragment = dictionaryFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        DictionaryFragment this$0 = this.fragment;
        int i = DictionaryFragment.zeroValue;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Entries are checked by position, so the menu resource order must match these indexes.
        // Reordering the menu marks the wrong item.
        int itemId = menuItem.getItemId();
        if (itemId == R.id.menu_most_used) {
            this$0.sortingFilter = SortOrder.USAGE_MOST;
            // If the popup or its menu is null, checking is skipped, but the sort order still
            // changes.
            PopupMenu popupMenu = this$0.sortMenu;
            MenuItem item = null;
            if (popupMenu != null) {
                Menu menu = popupMenu.getMenu();
                if (menu != null) {
                    item = menu.getItem(0);
                }
            }
            if (item != null) {
                item.setChecked(true);
            }
        } else if (itemId == R.id.menu_least_used) {
            this$0.sortingFilter = SortOrder.USAGE_LEAST;
            PopupMenu popupMenu2 = this$0.sortMenu;
            MenuItem item2 = null;
            if (popupMenu2 != null) {
                Menu menu2 = popupMenu2.getMenu();
                if (menu2 != null) {
                    item2 = menu2.getItem(1);
                }
            }
            if (item2 != null) {
                item2.setChecked(true);
            }
        } else if (itemId == R.id.menu_ascending) {
            this$0.sortingFilter = SortOrder.ALPHABET_ASCENDING;
            PopupMenu popupMenu3 = this$0.sortMenu;
            MenuItem item3 = null;
            if (popupMenu3 != null) {
                Menu menu3 = popupMenu3.getMenu();
                if (menu3 != null) {
                    item3 = menu3.getItem(2);
                }
            }
            if (item3 != null) {
                item3.setChecked(true);
            }
        } else if (itemId == R.id.menu_descending) {
            this$0.sortingFilter = SortOrder.ALPHABET_DESCENDING;
            PopupMenu popupMenu4 = this$0.sortMenu;
            MenuItem item4 = null;
            if (popupMenu4 != null) {
                Menu menu4 = popupMenu4.getMenu();
                if (menu4 != null) {
                    item4 = menu4.getItem(3);
                }
            }
            if (item4 != null) {
                item4.setChecked(true);
            }
        }
        // Runs for any item id, so an unmatched id refreshes with the unchanged order.
        this$0.updateResults();
        // Returning false leaves the click unconsumed, so other handling of the item may still
        // run.
        return false;
    }
}
