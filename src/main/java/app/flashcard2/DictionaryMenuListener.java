/*
 * Handles choices in the dictionary's sort popup. Each recognised item sets the fragment's sort
 * order and ticks the matching menu entry by position, and the results are then refreshed. The
 * sortMenu lookups allow for a missing popup or menu; in that case only the check mark is skipped.
 */
package app.flashcard2;

import android.view.Menu;
import android.view.MenuItem;
import android.widget.PopupMenu;

import filters.SortOrder;

import com.us.easyenglish.R;
import com.us.easyenglish.ui.fragments.DictionaryFragment;

public final class DictionaryMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final DictionaryFragment fragment;

    public DictionaryMenuListener(DictionaryFragment dictionaryFragment) {
        this.fragment = dictionaryFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        DictionaryFragment fragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Each branch pairs an item id with a fixed menu position from 0 to 3. If the items in the
        // menu resource are reordered without updating these indices, the wrong entry gets
        // checked.
        int itemId = menuItem.getItemId();
        if (itemId == R.id.menu_most_used) {
            fragment.sortingFilter = SortOrder.USAGE_MOST;
            PopupMenu popupMenu = fragment.sortMenu;
            MenuItem item = null;
            if (popupMenu != null) {
                Menu menu = popupMenu.getMenu();
                if (menu != null) {
                    // The check mark is set through the popup's own menu by index, not on the
                    // clicked item, so nothing is checked when sortMenu is null.
                    item = menu.getItem(0);
                }
            }
            if (item != null) {
                item.setChecked(true);
            }
        } else if (itemId == R.id.menu_least_used) {
            fragment.sortingFilter = SortOrder.USAGE_LEAST;
            PopupMenu popupMenu = fragment.sortMenu;
            MenuItem item = null;
            if (popupMenu != null) {
                Menu menu = popupMenu.getMenu();
                if (menu != null) {
                    item = menu.getItem(1);
                }
            }
            if (item != null) {
                item.setChecked(true);
            }
        } else if (itemId == R.id.menu_ascending) {
            fragment.sortingFilter = SortOrder.ALPHABET_ASCENDING;
            PopupMenu popupMenu = fragment.sortMenu;
            MenuItem item = null;
            if (popupMenu != null) {
                Menu menu = popupMenu.getMenu();
                if (menu != null) {
                    item = menu.getItem(2);
                }
            }
            if (item != null) {
                item.setChecked(true);
            }
        } else if (itemId == R.id.menu_descending) {
            fragment.sortingFilter = SortOrder.ALPHABET_DESCENDING;
            PopupMenu popupMenu = fragment.sortMenu;
            MenuItem item = null;
            if (popupMenu != null) {
                Menu menu = popupMenu.getMenu();
                if (menu != null) {
                    item = menu.getItem(3);
                }
            }
            if (item != null) {
                item.setChecked(true);
            }
        }
        // This runs for every click. For an id that matches no branch, the sort order stays as it
        // was and the results are refreshed anyway.
        fragment.updateResults();
        // Returning false tells the popup framework that the click was not consumed.
        return false;
    }
}
