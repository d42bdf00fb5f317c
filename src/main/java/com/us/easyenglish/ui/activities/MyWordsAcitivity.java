package com.us.easyenglish.ui.activities;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.us.easyenglish.R;

import app.adapter.WordListAdapter;
import app.base.BaseActivity;
import app.listeners.ClickHandler;
import app.listeners.MultiClickListener;
import app.viewmodel.MyWordViewModel;
import bindings.WordListScreenBinding;

/** The user's saved words, with delete-all and back in the toolbar. */
public final class MyWordsAcitivity extends BaseActivity {
    public WordListScreenBinding binding;
    public MyWordViewModel viewModel;
    public WordListAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WordListScreenBinding.inflate(getLayoutInflater(), R.layout.activity_my_words);
        setContentView(binding.root);
        setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.etTitle.setText(R.string.my_words);
        binding.toolbar.imgBack.setOnClickListener(new ClickHandler(0, this));
        binding.imgDelete.setOnClickListener(new MultiClickListener(0, this));
        adapter = new WordListAdapter(false);
        binding.rcWords.setLayoutManager(new LinearLayoutManager(this));
        binding.rcWords.setAdapter(adapter);
        viewModel = new ViewModelProvider(this).get(MyWordViewModel.class);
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
