/*
 * Shows the saved words as a sortable list on the shared word-list screen. onCreate builds the
 * screen through setUpList, wires the toolbar, opens the sort popup from the sort button and
 * attaches a swipe handler to the list. A ViewStateObserver renders the view model's words list.
 * request loads the words newest-first at start and again on each sort pick.
 */
package com.us.easyenglish.ui.activities;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.us.easyenglish.R;

import app.listeners.ClickHandler;
import app.listeners.MultiClickListener;
import app.listeners.ViewStateObserver;
import app.listeners.WordSwipeCallback;
import app.viewmodel.MyWordViewModel;
import app.viewmodel.WordsUpdateLoader;
import filters.SortOrder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The user's saved words, with sort, delete-all and back in the toolbar; a swipe deletes a word
 * and a tap opens it.
 */
public final class MyWordsAcitivity extends WordListActivity {
    public MyWordViewModel viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpList(R.layout.activity_my_words, R.string.my_words);
        binding.toolbar.imgBack.setOnClickListener(new ClickHandler(0, this));
        binding.imgDelete.setOnClickListener(new MultiClickListener(0, this));
        // This is the popup that setUpList built, so its picks go to onMenuItemClick and from
        // there to request.
        binding.imgSort.setOnClickListener(v -> popupMenu.show());
        // rcWords exists only after setUpList has inflated the binding, so this must come after
        // that call.
        new ItemTouchHelper(new WordSwipeCallback(this)).attachToRecyclerView(binding.rcWords);
        viewModel = new ViewModelProvider(this).get(MyWordViewModel.class);
        viewModel.words.observe(this, new ViewStateObserver(0, this));
        request(SortOrder.LATEST_FIRST);
        loadBanner(this);
    }

    /** Loads the saved words in the given order into the view model's list. */
    @Override
    public final void request(SortOrder order) {
        // This follows the same pattern as the history screen: repository is the coroutine scope,
        // launch returns at once, and results reach the screen through the words observer.
        BuildersKt.launch(viewModel.repository, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new WordsUpdateLoader(scope, viewModel, order).requestWordsUpdate(continuation));
    }
}
