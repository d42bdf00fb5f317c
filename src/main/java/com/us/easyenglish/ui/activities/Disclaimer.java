/*
 * Shows the disclaimer layout through LinksScreenBinding and wires only its accept, decline, terms
 * and privacy buttons; the binding's other buttons and the toolbar get no listeners here. Each
 * listener is given this activity together with an int.
 */
package com.us.easyenglish.ui.activities;

import android.os.Bundle;

import com.us.easyenglish.R;

import app.base.BaseActivity;
import app.listeners.DictionaryActionClickListener;
import app.listeners.MultiActionClickListener;
import app.ui.input.DialogActionClickListener;
import app.ui.input.ToolbarActionClickListener;
import bindings.LinksScreenBinding;

/** The terms of use: accept opens the main screen, decline closes this one. */
public final class Disclaimer extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public LinksScreenBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_disclaimer is passed as layoutRes, so the shared binding looks up its buttons
        // in that layout.
        binding = LinksScreenBinding.inflate(getLayoutInflater(), R.layout.activity_disclaimer);
        setContentView(binding.root);
        binding.btnAccept.setOnClickListener(new ToolbarActionClickListener(2, this));
        binding.btnDecline.setOnClickListener(new DialogActionClickListener(2, this));
        binding.btnTerms.setOnClickListener(new MultiActionClickListener(0, this));
        binding.btnPrivacy.setOnClickListener(new DictionaryActionClickListener(0, this));
    }

    public final LinksScreenBinding getBinding() {
        return binding;
    }
}
