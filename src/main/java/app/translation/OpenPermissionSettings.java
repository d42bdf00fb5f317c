/*
 * Runs as a no-argument Kotlin lambda that sends the user to a system settings screen for
 * TranslationFragment. With accessibilityMode set, it starts the accessibility settings activity
 * straight from the fragment. Otherwise it builds the overlay-permission screen for this app's
 * package and launches it through the fragment's overlayPermissionLauncher, so the outcome returns
 * to the callback registered in the fragment's constructor. It always returns Unit.
 */
package app.translation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.activity.result.ActivityResultLauncher;

public final class OpenPermissionSettings extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final boolean accessibilityMode;
    public final TranslationFragment translationFragment;

    @Override
    public final Object invoke() {
        if(accessibilityMode) {
            Fragment fragment = translationFragment;
            Intent intent = new Intent("android.settings.ACCESSIBILITY_SETTINGS");
            // Settings start in their own task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory("android.intent.category.DEFAULT");
            fragment.startActivity(intent);
        } else {
            TranslationFragment fragment = translationFragment;
            Context context = fragment.activity;
            // Without an attached activity there is no package name to build the URI from, so
            // nothing is launched.
            if(context != null) {
                Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + context.getPackageName()));
                ActivityResultLauncher<Intent> launcher = fragment.overlayPermissionLauncher;
                launcher.launch(intent);
            }
        }

        return kotlin.Unit.INSTANCE;
    }

    public OpenPermissionSettings(boolean accessibilityMode, TranslationFragment translationFragment) {
        super(0);
        this.accessibilityMode = accessibilityMode;
        this.translationFragment = translationFragment;
    }
}
