/*
 * Builds the flash-card deck screen. onCreate reads the FlashcardConfig from the intent, gets a
 * BaseWordViewModel, observes its baseWords, and launches a coroutine on the IO dispatcher that
 * runs FlashCardsLoader.requestFlashCards with that config. The observer is registered before the
 * load starts, so a deck posted quickly is not missed. Cards report back through
 * CardChangeRequest, and onSpeechFinished posts a page change on the main looper with the next
 * value of pageCounter.
 */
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
import app.listeners.ObservedDataHandler;
import app.listeners.SetCurrentPageRunnable;
import app.viewmodel.BaseWordViewModel;
import app.viewmodel.FlashCardsLoader;
import bindings.FlashCardBinding;
import clicks.BackClickListener;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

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
    /**
     * Starts at 0 and rises by one with each finished speech, so the first call asks for page 1
     * and the second for page 2.
     */
    public final AtomicInteger pageCounter = new AtomicInteger();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FlashCardBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.etTitle.setText(R.string.flash_cards);
        binding.toolbar.imgBack.setOnClickListener(new BackClickListener(1, this));
        // Callers must put a FlashcardConfig under "CONFIG"; otherwise getSerializableExtra
        // returns null and the loader is given null.
        cardMode = (FlashcardConfig) getIntent().getSerializableExtra("CONFIG");
        viewModel = new ViewModelProvider(this).get(BaseWordViewModel.class);
        binding.switchAutoPlay.setOnCheckedChangeListener(new FlashCardCheckedListener(this));
        // The deck is read off the main thread (Room refuses it there) and posted to baseWords,
        // which pages it.
        viewModel.baseWords.observe(this, new ObservedDataHandler(0, this));
        // A new CoroutineScope on Dispatchers.IO is created for this one launch; the lambda is the
        // suspend body, and launch hands it its continuation.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new FlashCardsLoader(scope, viewModel, cardMode).requestFlashCards(continuation));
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
        // Posting to the main looper lets speech finish on any thread, and incrementAndGet is
        // atomic, so two finishes close together still get distinct pages.
        new Handler(Looper.getMainLooper()).post(new SetCurrentPageRunnable(this, pageCounter.incrementAndGet()));
    }
}
