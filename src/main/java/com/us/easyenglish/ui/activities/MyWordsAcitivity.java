package com.us.easyenglish.ui.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.PopupMenu;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.us.easyenglish.R;
import com.us.easyenglish.realm.realmmodel.BaseWord;

import app.adapter.WordListAdapter;
import app.base.BaseActivity;
import app.listeners.ClickHandler;
import app.listeners.MultiClickListener;
import app.listeners.ViewStateObserver;
import app.listeners.WordSwipeCallback;
import app.viewmodel.MyWordViewModel;
import app.viewmodel.WordsUpdateLoader;
import bindings.WordListScreenBinding;
import filters.SortOrder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The user's saved words, with sort, delete-all and back in the toolbar; a swipe deletes a word
 * and a tap opens it.
 */
public final class MyWordsAcitivity extends BaseActivity
        implements WordListAdapter.WordActionListener, PopupMenu.OnMenuItemClickListener {
    public WordListScreenBinding binding;
    public MyWordViewModel viewModel;
    public WordListAdapter adapter;
    public PopupMenu popupMenu;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WordListScreenBinding.inflate(getLayoutInflater(), R.layout.activity_my_words);
        setContentView(binding.root);
        setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.etTitle.setText(R.string.my_words);
        binding.toolbar.imgBack.setOnClickListener(new ClickHandler(0, this));
        binding.imgDelete.setOnClickListener(new MultiClickListener(0, this));
        popupMenu = new PopupMenu(this, binding.imgSort);
        popupMenu.inflate(R.menu.menu_history);
        popupMenu.setOnMenuItemClickListener(this);
        binding.imgSort.setOnClickListener(v -> popupMenu.show());
        adapter = new WordListAdapter(false);
        adapter.listener = this;
        binding.rcWords.setLayoutManager(new LinearLayoutManager(this));
        binding.rcWords.setAdapter(adapter);
        new ItemTouchHelper(new WordSwipeCallback(this)).attachToRecyclerView(binding.rcWords);
        viewModel = new ViewModelProvider(this).get(MyWordViewModel.class);
        viewModel.words.observe(this, new ViewStateObserver(0, this));
        requestWords(SortOrder.LATEST_FIRST);
        loadBanner(this);
    }

    /** Loads the saved words in the given order into the view model's list. */
    public final void requestWords(SortOrder order) {
        BuildersKt.launch(viewModel.repository, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new WordsUpdateLoader(scope, viewModel, order).requestWordsUpdate(continuation));
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        item.setChecked(true);
        requestWords(HistoryActivity.sortOrder(item.getItemId()));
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
