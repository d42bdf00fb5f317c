package app.listeners;

import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatDelegate;

import com.us.easyenglish.ui.activities.SettingsActivity;

/**
 * Persists night mode preference and updates the app theme whenever the switch changes.
 */
public final class NightModeCheckedListener implements CompoundButton.OnCheckedChangeListener {

    private final SettingsActivity settingsActivity;

    public NightModeCheckedListener(SettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SettingsActivity activity = settingsActivity;
        // The choice is saved before the theme changes, because setDefaultNightMode can recreate
        // running activities.
        activity.getPreferenceManager().sharedPreferences.edit().putBoolean("NIGHT_MODE", isChecked).apply();
        if (isChecked) {
            // The mode applies app-wide, not just to this screen.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }
}
