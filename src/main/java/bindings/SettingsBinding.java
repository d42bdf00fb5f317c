/*
 * Looks up the settings screen's views in one inflated root: the toolbar, the night-mode switch,
 * four buttons, and a nested LanguageLayout holding the default source and target spinners. The
 * nested class searches only inside the languageLayout view, so its spinners must be children of
 * that view and not elsewhere on the screen.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Spinner;
import android.widget.Switch;

import com.google.android.material.button.MaterialButton;
import com.us.easyenglish.R;

/** Binding of activity_settings. */
public final class SettingsBinding {
    public final View root;
    public final ToolbarBinding toolbar;
    public final Switch switchNightMode;
    public final LanguageLayout languageLayout;
    public final MaterialButton btnAccessibility;
    public final MaterialButton btnOverlay;
    public final MaterialButton btnLicense;
    public final MaterialButton btnSave;

    public SettingsBinding(View root) {
        this.root = root;
        toolbar = new ToolbarBinding(root);
        switchNightMode = root.findViewById(R.id.switchNightMode);
        // If R.id.languageLayout is absent, the nested constructor receives null and fails on its
        // first findViewById.
        languageLayout = new LanguageLayout(root.findViewById(R.id.languageLayout));
        btnAccessibility = root.findViewById(R.id.btnAccessibility);
        btnOverlay = root.findViewById(R.id.btnOverlay);
        btnLicense = root.findViewById(R.id.btnLicense);
        btnSave = root.findViewById(R.id.btnSave);
    }

    public static SettingsBinding inflate(LayoutInflater inflater) {
        // Inflated detached from any parent; the caller sets root as its content view.
        return new SettingsBinding(inflater.inflate(R.layout.activity_settings, null, false));
    }

    /** The spinners of the default source and target languages. */
    public static final class LanguageLayout {
        public final View root;
        public final Spinner sourceLanguageSpinner;
        public final Spinner targetLanguageSpinner;

        public LanguageLayout(View root) {
            this.root = root;
            sourceLanguageSpinner = root.findViewById(R.id.sourceLanguageSpinner);
            targetLanguageSpinner = root.findViewById(R.id.targetLanguageSpinner);
        }
    }
}
