/*
 * Builds the settings screen from stored preferences and the language list. The night-mode switch
 * is set from the NIGHT_MODE preference before it gets its listener. The accessibility and overlay
 * buttons run actions built once in onCreate. The default-language controls are filled by a
 * LanguagesObserver once the view model's languages arrive.
 */
package com.us.easyenglish.ui.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.us.easyenglish.R;
import com.us.easyenglish.realm.data.LanguageItem;

import java.util.List;

import app.base.BaseActivity;
import app.listeners.ActionClickListener;
import app.listeners.LanguagesObserver;
import app.listeners.MultiActionClickListener;
import app.listeners.NightModeCheckedListener;
import app.listeners.OpenAccessibilitySettingsAction;
import app.listeners.OverlayPermissionAction;
import app.ui.input.DialogActionClickListener;
import app.viewmodel.TranslationViewModel;
import bindings.SettingsBinding;

/** Night mode, default languages, the floating translator's permissions and the licence link. */
public final class SettingsActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public SettingsBinding binding;
    public List<LanguageItem> languages;
    /**
     * The launcher is registered during construction because the Activity Result API requires
     * registration before the activity is started. Its result callback is empty, so returning from
     * the permission screen does nothing here.
     */
    public final ActivityResultLauncher<Intent> overlayPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.etTitle.setText(R.string.settings);
        binding.toolbar.imgBack.setOnClickListener(new ActionClickListener(4, this));
        // The switch defaults to true when the preference was never written, so a fresh install
        // starts with it on.
        binding.switchNightMode.setChecked(getPreferenceManager().sharedPreferences.getBoolean("NIGHT_MODE", true));
        // The listener is attached after setChecked, so restoring the saved state does not fire
        // it.
        binding.switchNightMode.setOnCheckedChangeListener(new NightModeCheckedListener(this));
        // Built once and reused on every tap, as is the overlay action below.
        OpenAccessibilitySettingsAction accessibility = new OpenAccessibilitySettingsAction(this);
        binding.btnAccessibility.setOnClickListener(v -> accessibility.invoke());
        OverlayPermissionAction overlay = new OverlayPermissionAction(false, this);
        binding.btnOverlay.setOnClickListener(v -> overlay.invoke());
        binding.btnLicense.setOnClickListener(new MultiActionClickListener(2, this));
        binding.btnSave.setOnClickListener(new DialogActionClickListener(6, this));
        // The view model is not stored in a field. Only its languages LiveData is used, and the
        // observer is given this activity.
        new ViewModelProvider(this).get(TranslationViewModel.class).getLanguages().observe(this, new LanguagesObserver(this));
    }

    public final SettingsBinding getBinding() {
        return binding;
    }
}
