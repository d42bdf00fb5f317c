package com.us.easyenglish.ui.activities;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.us.easyenglish.R;

import java.util.List;

import app.base.BaseActivity;
import app.listeners.ActionClickListener;
import app.ui.input.DialogActionClickListener;
import app.ui.input.ToolbarActionClickListener;
import bindings.BarCodeBinding;

/** Scans a barcode in a camera shot or a gallery image and shows what it holds. */
public final class BarCodeActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public BarCodeBinding binding;
    public ClipboardManager clipboardManager;
    public List barcodes;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BarCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.etTitle.setText(R.string.barcode_scanner);
        binding.toolbar.imgBack.setOnClickListener(new ActionClickListener(0, this));
        binding.btnCamera.setOnClickListener(new DialogActionClickListener(1, this));
        binding.btnGallery.setOnClickListener(new ToolbarActionClickListener(1, this));
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public final BarCodeBinding getBinding() {
        return binding;
    }

    /** Results of a scan; the result card shows once there is one. */
    public final void onBarcodesDetected(List detected) {
        barcodes = detected;
        binding.resultLayout.setVisibility(detected != null && !detected.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
