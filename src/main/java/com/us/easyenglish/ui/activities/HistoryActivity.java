package com.us.easyenglish.ui.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupMenu;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.us.easyenglish.R;
import com.us.easyenglish.realm.realmmodel.BaseWord;

import app.adapter.WordListAdapter;
import app.base.BaseActivity;
import app.listeners.ActionClickListener;
import app.ui.input.ToolbarActionClickListener;
import app.viewmodel.HistoryUpdateLoader;
import app.viewmodel.WordHistoryViewModel;
import bindings.WordListScreenBinding;
import clicks.BackClickListener;
import filters.SortOrder;
import java.util.ArrayList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** The words looked up before, with a sort menu and clear in the toolbar; a tap opens a word. */
public final class HistoryActivity extends BaseActivity
        implements WordListAdapter.WordActionListener, PopupMenu.OnMenuItemClickListener {
    public WordListScreenBinding binding;
    public PopupMenu popupMenu;
    public WordListAdapter adapter;
    public WordHistoryViewModel viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WordListScreenBinding.inflate(getLayoutInflater(), R.layout.activity_history);
        setContentView(binding.root);
        setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.etTitle.setText(R.string.history);
        binding.toolbar.imgBack.setOnClickListener(new BackClickListener(1, this));
        popupMenu = new PopupMenu(this, binding.imgSort);
        popupMenu.inflate(R.menu.menu_history);
        popupMenu.setOnMenuItemClickListener(this);
        binding.imgSort.setOnClickListener(new ToolbarActionClickListener(3, this));
        binding.imgDelete.setOnClickListener(new ActionClickListener(1, this));
        adapter = new WordListAdapter(false);
        adapter.listener = this;
        binding.rcWords.setLayoutManager(new LinearLayoutManager(this));
        binding.rcWords.setAdapter(adapter);
        viewModel = new ViewModelProvider(this).get(WordHistoryViewModel.class);
        viewModel.histories.observe(this, list -> {
            binding.emptyState.root.setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
            adapter.submitList(list == null ? null : new ArrayList<BaseWord>(list));
        });
        requestHistory(SortOrder.LATEST_FIRST);
        loadBanner(this);
    }

    /** The order of a sort menu item (menu_history, also used by My words). */
    public static SortOrder sortOrder(int itemId) {
        if (itemId == R.id.menu_oldest) {
            return SortOrder.OLDEST_FIRST;
        } else if (itemId == R.id.menu_ascending_history) {
            return SortOrder.ALPHABET_ASCENDING;
        } else if (itemId == R.id.menu_descending_history) {
            return SortOrder.ALPHABET_DESCENDING;
        }
        return SortOrder.LATEST_FIRST;
    }

    /** Loads the history in the given order into the view model's list. */
    public final void requestHistory(SortOrder order) {
        BuildersKt.launch(viewModel.repository, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new HistoryUpdateLoader(scope, order, viewModel).requestHistoryUpdate(continuation));
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        item.setChecked(true);
        requestHistory(sortOrder(item.getItemId()));
        return true;
    }

    @Override
    public final void onWordClick(BaseWord word) {
        WordDetailsActivity.Launcher.start(this, word.getTitle());
    }

    @Override
    public final void onWordAdd(BaseWord word) {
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
