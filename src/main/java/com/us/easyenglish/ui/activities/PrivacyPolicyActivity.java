/*
 * Shows the privacy policy screen and attaches a click listener to each of its buttons. The three
 * service buttons each get their own listener class, with this activity as the target.
 */
package com.us.easyenglish.ui.activities;

import android.os.Bundle;

import com.us.easyenglish.R;

import app.base.BaseActivity;
import app.listeners.ActionClickListener;
import app.listeners.MultiActionClickListener;
import app.ui.input.DialogActionClickListener;
import app.ui.input.ToolbarActionClickListener;
import bindings.LinksScreenBinding;

/** The privacy policy with links to the policies of the services the app uses. */
public final class PrivacyPolicyActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public LinksScreenBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LinksScreenBinding.inflate(getLayoutInflater(), R.layout.activity_privacy_policy);
        setContentView(binding.root);
        setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.etTitle.setText(R.string.privacy_policy);
        // This uses the same listener class and flag as the close button below, so back and close
        // take the same action.
        binding.toolbar.imgBack.setOnClickListener(new ActionClickListener(3, this));
        binding.btnClose.setOnClickListener(new ActionClickListener(3, this));
        binding.btnPlayServices.setOnClickListener(new ToolbarActionClickListener(5, this));
        binding.btnAnalytics.setOnClickListener(new DialogActionClickListener(5, this));
        binding.btnCrashlytics.setOnClickListener(new MultiActionClickListener(1, this));
    }

    public final LinksScreenBinding getBinding() {
        return binding;
    }
}
