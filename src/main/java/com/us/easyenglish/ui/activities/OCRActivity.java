/*
 * Runs on-device text recognition on an image and feeds the result to the copy and translate
 * actions. onCreate wires the camera, gallery, copy and translate buttons and observes the view
 * model's languages, status and translation. When a captured or picked image returns in
 * onActivityResult, it is wrapped as an ImageInput and passed to the recognizer. Empty text is
 * turned into a failed task, so one failure handler covers both no text and recognition errors,
 * while recognized text goes to an EventRouter. The nested WhenMappings table maps translation
 * states to branch numbers.
 */
package com.us.easyenglish.ui.activities;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.text.TextRecognizer;
import com.us.easyenglish.R;

import java.io.IOException;
import java.util.List;

import app.base.BaseActivity;
import app.listeners.ActionClickListener;
import app.listeners.ClipboardCopyListener;
import app.listeners.ContactOrTextCopyListener;
import app.listeners.LanguageListObserver;
import app.listeners.MultiClickListener;
import app.listeners.ObservedDataHandler;
import app.listeners.ScanFailureHandler;
import app.listeners.ViewStateObserver;
import app.tasks2.EventRouter;
import imageutil.ImageInput;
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
    /**
     * This is a final field, so one recognizer instance is reused for every image this screen
     * reads.
     */
    public final TextRecognizer recognizer = new TextRecognizer();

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
        // It is fetched once here and shared by the listeners of both copy buttons.
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        binding.btnCopy.setOnClickListener(new ClipboardCopyListener(this, clipboardManager, 1));
        binding.btnTranslate.setOnClickListener(new MultiClickListener(1, this));
        binding.btnCopyTranslation.setOnClickListener(new ContactOrTextCopyListener(this, clipboardManager, 1));
        viewModel = new ViewModelProvider(this).get(TranslationViewModel.class);
        viewModel.getLanguages().observe(this, new LanguageListObserver(0, this));
        viewModel.status.observe(this, new ObservedDataHandler(2, this));
        viewModel.getTranslation().observe(this, new ViewStateObserver(1, this));
    }

    /** A camera shot (5534, the thumbnail in the "data" extra) or a gallery image (4344) is read; no text is a failure. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a missing result intent or any other request code ends here without
        // touching the recognizer.
        if (resultCode != RESULT_OK || data == null || (requestCode != 5534 && requestCode != 4344)) {
            return;
        }
        try {
            // The camera path casts the "data" extra straight to a Bitmap, and the gallery path
            // reads the returned Uri. Reading the image can throw IOException, which the catch
            // below handles.
            ImageInput image = requestCode == 5534 ? new ImageInput((Bitmap) data.getExtras().get("data")) : ImageInput.fromUri(this, data.getData());
            // The message is resolved before the async chain, so the lambda captures only a
            // String.
            String noText = getString(R.string.no_text_found);
            // Example: for an image without text, recognition succeeds but text.text is empty.
            // onSuccessTask then swaps in a failed task carrying the no_text_found message, so
            // only the failure listener runs. Both listeners are scoped to this activity, so the
            // Tasks API removes them when it stops.
            recognizer.process(image)
                    .onSuccessTask(text -> text.text.isEmpty() ? Tasks.forException(new Exception(noText)) : Tasks.forResult(text))
                    .addOnSuccessListener(this, new EventRouter(0, this))
                    .addOnFailureListener(this, new ScanFailureHandler(this, 1));
        } catch (IOException e) {
            // This uses the same handler and flag as recognition failures, so errors in reading
            // the image and errors in recognizing it are handled alike.
            new ScanFailureHandler(this, 1).onFailure(e);
        }
    }

    /**
     * getBinding and getBindingHolder both return this same binding object.
     */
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
        /**
         * The array is indexed by ordinal and sized from values(), so every state has a slot. Any
         * state not set below keeps Java's default of 0.
         */
        public static final int[] $SwitchMap$model$TranslationState = new int[TranslationState.values().length];

        static {
            $SwitchMap$model$TranslationState[TranslationState.NETWORK_ERROR.ordinal()] = 1;
            $SwitchMap$model$TranslationState[TranslationState.PROCESSING.ordinal()] = 2;
            $SwitchMap$model$TranslationState[TranslationState.NONE.ordinal()] = 3;
        }
    }
}
