/*
 * Shows the lookup history as a sortable word list on the shared screen built by WordListActivity.
 * onCreate first lets setUpList create the binding and adapter, then wires the toolbar buttons,
 * gets the view model and observes its histories list. Each list it emits toggles the empty state
 * and is copied into the adapter. request then starts a first load in newest-first order, and each
 * later sort pick calls request again.
 */
package com.us.easyenglish.ui.activities;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.us.easyenglish.R;
import com.us.easyenglish.realm.realmmodel.BaseWord;

import app.listeners.ActionClickListener;
import app.ui.input.ToolbarActionClickListener;
import app.viewmodel.HistoryUpdateLoader;
import app.viewmodel.WordHistoryViewModel;
import clicks.BackClickListener;
import filters.SortOrder;
import java.util.ArrayList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** The words looked up before, with a sort menu and clear in the toolbar; a tap opens a word. */
public final class HistoryActivity extends WordListActivity {
    public WordHistoryViewModel viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any use of binding or adapter: both fields stay null until setUpList
        // assigns them.
        setUpList(R.layout.activity_history, R.string.history);
        binding.toolbar.imgBack.setOnClickListener(new BackClickListener(1, this));
        binding.imgSort.setOnClickListener(new ToolbarActionClickListener(3, this));
        binding.imgDelete.setOnClickListener(new ActionClickListener(1, this));
        viewModel = new ViewModelProvider(this).get(WordHistoryViewModel.class);
        // A null or empty list shows the empty-state view. A non-null list is copied, so
        // submitList gets a new instance on every emission instead of the view model's own list.
        viewModel.histories.observe(this, list -> {
            binding.emptyState.root.setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
            adapter.submitList(list == null ? null : new ArrayList<BaseWord>(list));
        });
        request(SortOrder.LATEST_FIRST);
        loadBanner(this);
    }

    /** Loads the history in the given order into the view model's list. */
    @Override
    public final void request(SortOrder order) {
        // viewModel.repository serves as the coroutine scope, and launch returns at once. The list
        // arrives later through the histories observer, so each call simply starts one more load.
        BuildersKt.launch(viewModel.repository, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new HistoryUpdateLoader(scope, order, viewModel).requestHistoryUpdate(continuation));
    }
}
