/*
 * Acts as a no-argument Kotlin function that picks one of two system settings flows by a flag
 * fixed at construction. When the flag is true, it starts the accessibility settings in a new
 * task. Otherwise, it launches the overlay-permission screen for this app's package through the
 * settings activity's launcher, which receives the result.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;

import com.us.easyenglish.ui.activities.SettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Either opens the accessibility settings or requests the overlay permission.
 */
public final class OverlayPermissionAction extends Lambda<Unit> implements Function0<Unit> {

    private final boolean enabled;
    private final SettingsActivity settingsActivity;

    public OverlayPermissionAction(boolean enabled, SettingsActivity settingsActivity) {
        super(0);
        this.enabled = enabled;
        this.settingsActivity = settingsActivity;
    }

    @Override
    public Unit invoke() {
        if (enabled) {
            SettingsActivity activity = settingsActivity;
            Intent intent = new Intent("android.settings.ACCESSIBILITY_SETTINGS");
            // setFlags replaces any flags already set on the intent.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory("android.intent.category.DEFAULT");
            activity.startActivity(intent);
        } else {
            SettingsActivity activity = settingsActivity;
            Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                    Uri.parse(new StringBuilder("package:").append(activity.getPackageName()).toString()));
            activity.overlayPermissionLauncher.launch(intent);
        }
        return Unit.INSTANCE;
    }
}
