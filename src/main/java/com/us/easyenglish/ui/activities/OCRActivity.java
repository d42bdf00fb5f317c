package com.us.easyenglish.ui.activities;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.us.easyenglish.R;

import java.util.List;

import app.base.BaseActivity;
import app.listeners.ActionClickListener;
import app.listeners.ClipboardCopyListener;
import app.listeners.MultiClickListener;
import app.model.TranslationState;
import app.ui.input.DialogActionClickListener;
import app.ui.input.ToolbarActionClickListener;
import app.viewmodel.TranslationViewModel;
import bindings.OcrScreenBinding;

/** Reads the text in a camera shot or a gallery image, copies it and translates it. */
public final class OCRActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public OcrScreenBinding binding;
    public String recognizedText;
    public List languages;
    public TranslationViewModel viewModel;
    public ClipboardManager clipboardManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OcrScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.etTitle.setText(R.string.text_scanner);
        binding.toolbar.imgBack.setOnClickListener(new ActionClickListener(2, this));
        binding.btnCamera.setOnClickListener(new DialogActionClickListener(4, this));
        binding.btnGallery.setOnClickListener(new ToolbarActionClickListener(4, this));
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        binding.btnCopy.setOnClickListener(new ClipboardCopyListener(this, clipboardManager, 1));
        binding.btnTranslate.setOnClickListener(new MultiClickListener(1, this));
        viewModel = new ViewModelProvider(this).get(TranslationViewModel.class);
    }

    public final OcrScreenBinding getBinding() {
        return binding;
    }

    public final OcrScreenBinding getBindingHolder() {
        return binding;
    }

    public final TranslationViewModel getViewModel() {
        return viewModel;
    }

    /** Branch of each translation state in the screen's state observer: 1 failed, 2 running, 3 done. */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$model$TranslationState = new int[TranslationState.values().length];

        static {
            $SwitchMap$model$TranslationState[TranslationState.NETWORK_ERROR.ordinal()] = 1;
            $SwitchMap$model$TranslationState[TranslationState.PROCESSING.ordinal()] = 2;
            $SwitchMap$model$TranslationState[TranslationState.NONE.ordinal()] = 3;
        }
    }
}
