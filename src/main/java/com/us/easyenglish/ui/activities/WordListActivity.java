/*
 * Base class for screens that show a word list with a sort popup. Subclasses call setUpList in
 * onCreate to inflate their layout and create the popup and adapter, then implement request to
 * load words in a given order. Popup picks arrive in onMenuItemClick, which maps the item id to a
 * SortOrder and calls request. Adapter taps open the word's details screen, and getBannerContainer
 * supplies the frame that holds the banner.
 */
package com.us.easyenglish.ui.activities;

import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.us.easyenglish.R;
import com.us.easyenglish.realm.realmmodel.BaseWord;

import app.adapter.WordListAdapter;
import app.base.BaseActivity;
import bindings.WordListScreenBinding;
import filters.SortOrder;

/**
 * A screen of words (History, My words): a toolbar with a title and a sort menu, a list where a
 * tap opens the word, and a banner. A pick in the sort menu reloads the list in that order.
 */
public abstract class WordListActivity extends BaseActivity
        implements WordListAdapter.WordActionListener, PopupMenu.OnMenuItemClickListener {
    public WordListScreenBinding binding;
    public PopupMenu popupMenu;
    public WordListAdapter adapter;

    /** Inflates the layout and sets up the toolbar, the sort menu and the list. */
    final void setUpList(int layoutRes, int titleRes) {
        binding = WordListScreenBinding.inflate(getLayoutInflater(), layoutRes);
        setContentView(binding.root);
        setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.etTitle.setText(titleRes);
        // The popup is anchored to imgSort, so it opens at the sort button.
        popupMenu = new PopupMenu(this, binding.imgSort);
        popupMenu.inflate(R.menu.menu_history);
        popupMenu.setOnMenuItemClickListener(this);
        // Setting listener to this routes the adapter's word actions back to onWordClick and
        // onWordAdd.
        adapter = new WordListAdapter(false);
        adapter.listener = this;
        binding.rcWords.setLayoutManager(new LinearLayoutManager(this));
        binding.rcWords.setAdapter(adapter);
    }

    /** Loads the words in the given order into the view model's list. */
    public abstract void request(SortOrder order);

    /** The order of a sort menu item (menu_history). */
    public static SortOrder sortOrder(int itemId) {
        // Example: the oldest item gives OLDEST_FIRST. Any id not matched falls back to
        // LATEST_FIRST, the same order both subclasses load at start.
        if (itemId == R.id.menu_oldest) {
            return SortOrder.OLDEST_FIRST;
        } else if (itemId == R.id.menu_ascending_history) {
            return SortOrder.ALPHABET_ASCENDING;
        } else if (itemId == R.id.menu_descending_history) {
            return SortOrder.ALPHABET_DESCENDING;
        }
        return SortOrder.LATEST_FIRST;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // This marks the pick as checked so the menu can show the current order. It only has a
        // visible effect if the menu item is checkable.
        item.setChecked(true);
        request(sortOrder(item.getItemId()));
        // Returning true tells PopupMenu that the click was handled.
        return true;
    }

    @Override
    public final void onWordClick(BaseWord word) {
        // The word is opened by its title only; nothing is saved here.
        WordDetailsActivity.Launcher.start(this, word.getTitle());
    }

    @Override
    public final void onWordAdd(BaseWord word) {
        // This opens the same details screen as a tap, so adding from the list does no work of its
        // own here.
        WordDetailsActivity.Launcher.start(this, word.getTitle());
    }

    public final WordListScreenBinding getBinding() {
        return binding;
    }

    @Override
    public final FrameLayout getBannerContainer() {
        return binding.bannerContainer;
    }
}
