/*
 * Wraps a call that starts the system accessibility settings screen from the settings activity as
 * a no-argument Kotlin function returning Unit.
 */
package app.listeners;

import android.content.Intent;

import com.us.easyenglish.ui.activities.SettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the Android accessibility settings.
 */
public final class OpenAccessibilitySettingsAction extends Lambda<Unit> implements Function0<Unit> {

    private final SettingsActivity settingsActivity;

    public OpenAccessibilitySettingsAction(SettingsActivity settingsActivity) {
        // Arity 0 matches the Function0 interface this class implements.
        super(0);
        this.settingsActivity = settingsActivity;
    }

    @Override
    public Unit invoke() {
        Intent intent = new Intent("android.settings.ACCESSIBILITY_SETTINGS");
        intent.addCategory("android.intent.category.DEFAULT");
        settingsActivity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
