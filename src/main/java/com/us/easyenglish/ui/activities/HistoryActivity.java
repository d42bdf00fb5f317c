package com.us.easyenglish.ui.activities;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.us.easyenglish.R;

import app.base.BaseActivity;
import app.listeners.ActionClickListener;
import app.ui.input.ToolbarActionClickListener;
import bindings.WordListScreenBinding;
import clicks.BackClickListener;

/** The words looked up before, with a sort menu and clear in the toolbar. */
public final class HistoryActivity extends BaseActivity {
    public WordListScreenBinding binding;
    public PopupMenu popupMenu;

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
        binding.imgSort.setOnClickListener(new ToolbarActionClickListener(3, this));
        binding.imgDelete.setOnClickListener(new ActionClickListener(1, this));
        binding.rcWords.setLayoutManager(new LinearLayoutManager(this));
        loadBanner(this);
    }

    public final WordListScreenBinding getBinding() {
        return binding;
    }

    @Override
    public final FrameLayout getBannerContainer() {
        return binding.bannerContainer;
    }
}
