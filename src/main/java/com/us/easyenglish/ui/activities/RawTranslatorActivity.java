/*
 * Translates text that the user types or dictates, with the language list supplied by the view
 * model. onCreate wires back, clear, mic and translate, then observes the languages, the status
 * and the translation result. Speech comes back through onActivityResult, where the top match
 * replaces the input text. Translating is still a separate tap on the translate button.
 * WhenMappings gives each translation state the branch number the state observer switches on.
 */
package com.us.easyenglish.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;

import androidx.lifecycle.ViewModelProvider;

import com.us.easyenglish.R;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.listeners.ActionClickListener2;
import app.listeners.ClickHandler;
import app.listeners.MultiClickListener;
import app.listeners.ObserverHandler;
import app.listeners.ResultVisibilityObserver;
import app.listeners.TranslatorObserver;
import app.model.TranslationState;
import app.viewmodel.TranslationViewModel;
import bindings.RawTranslatorScreenBinding;
import clicks.BackClickListener;

/** Translates free text between two chosen languages, typed or spoken, without the cache. */
public final class RawTranslatorActivity extends BaseActivity {
    public RawTranslatorScreenBinding binding;
    public List languages;
    public TranslationViewModel viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RawTranslatorScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.etTitle.setText(R.string.raw_translator);
        binding.toolbar.imgBack.setOnClickListener(new BackClickListener(1, this));
        binding.imgClear.setOnClickListener(new ActionClickListener2(0, this));
        binding.imgMic.setOnClickListener(new MultiClickListener(2, this));
        // The translate button sits in a nested binding, the same one whose inputText receives
        // speech results.
        binding.binding.translateButton.setOnClickListener(new ClickHandler(1, this));
        // ViewModelProvider(this) scopes this to the activity, so it is a separate instance from
        // the scanner's TranslationViewModel even though the class is the same.
        viewModel = new ViewModelProvider(this).get(TranslationViewModel.class);
        viewModel.getLanguages().observe(this, new TranslatorObserver(0, this));
        viewModel.status.observe(this, new ResultVisibilityObserver(this, 0));
        viewModel.getTranslation().observe(this, new ObserverHandler(this, 0));
    }

    public final RawTranslatorScreenBinding getBinding() {
        return binding;
    }

    public final TranslationViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 11 is the speech request of the mic button; the first result becomes the input text.
        if (requestCode == 11 && data != null) {
            // EXTRA_RESULTS lists matches by confidence, so index 0 is the recognizer's best
            // guess.
            ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // A missing or empty result list leaves the current input untouched.
            if (results != null && !results.isEmpty()) {
                binding.binding.inputText.setText(results.get(0));
            }
        }
    }

    /** Branch of each translation state in the screen's state observer: 1 idle, 2 failed, 3 running. */
    public static final class WhenMappings {
        /**
         * The table is sized from values(), and any state not listed keeps 0. Its numbering
         * differs from the scanner's table (NETWORK_ERROR is 2 here and 1 there), so the two
         * tables are not interchangeable.
         */
        public static final int[] $EnumSwitchMapping$0 = new int[TranslationState.values().length];

        static {
            $EnumSwitchMapping$0[TranslationState.NONE.ordinal()] = 1;
            $EnumSwitchMapping$0[TranslationState.NETWORK_ERROR.ordinal()] = 2;
            $EnumSwitchMapping$0[TranslationState.PROCESSING.ordinal()] = 3;
        }
    }
}
