package com.us.easyenglish.ui.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;

import com.us.easyenglish.R;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.base.BaseActivity;
import app.flashcard.FlashcardConfig;
import app.flashcard2.FlashcardFragment;
import app.listeners.FlashCardCheckedListener;
import app.listeners.SetCurrentPageRunnable;
import app.viewmodel.BaseWordViewModel;
import bindings.FlashCardBinding;
import clicks.BackClickListener;

/**
 * The flash-card deck: one card per page, built from the set-up passed in the "CONFIG" extra.
 * When a card has finished speaking the deck moves on to the next card.
 */
public final class FlashCardAcitivty extends BaseActivity implements FlashcardFragment.CardChangeRequest {
    public static final int DEFAULT_FLAG = 0;
    public FlashCardBinding binding;
    public BaseWordViewModel viewModel;
    public List cards;
    public FlashcardConfig cardMode;
    public final AtomicInteger pageCounter = new AtomicInteger();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FlashCardBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.etTitle.setText(R.string.flash_cards);
        binding.toolbar.imgBack.setOnClickListener(new BackClickListener(1, this));
        cardMode = (FlashcardConfig) getIntent().getSerializableExtra("CONFIG");
        viewModel = new ViewModelProvider(this).get(BaseWordViewModel.class);
        binding.switchAutoPlay.setOnCheckedChangeListener(new FlashCardCheckedListener(this));
        loadBanner(this);
    }

    public final FlashCardBinding getBinding() {
        return binding;
    }

    @Override
    public final FrameLayout getBannerContainer() {
        return binding.content.bannerContainer;
    }

    @Override
    public final void onSideChanged(boolean isBackSide) {
    }

    @Override
    public final void onSpeechFinished() {
        new Handler(Looper.getMainLooper()).post(new SetCurrentPageRunnable(this, pageCounter.incrementAndGet()));
    }
}
