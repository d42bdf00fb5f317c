/*
 * A lazily created, process-wide wrapper around one SharedPreferences file. It is reached through
 * getInstance, get or either Companion method, and all of them lead to the same double-checked
 * lock. Getters and setters each read or write one key, and the extra names only forward to them.
 * Setters use apply, so readers see the new value at once while the disk write happens in the
 * background.
 */
package app.util2;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, one SharedPreferences file shared by every screen. The file is reachable
 * under each name the screens use (prefs, preferences, sharedPreferences,
 * TRANSLATION_EXTEND_PRESS); the remove-ads purchase is read through isAdFree, isRemoveAds and
 * isAdsDisabled alike.
 */
public final class PreferenceManager {
    public static final PreferenceManager.Companion Companion = new PreferenceManager.Companion();
    public static final PreferenceManager.Companion instanceHolder = Companion;
    /**
     * volatile, so a thread that sees a non-null instance also sees its fully assigned fields.
     */
    private static volatile PreferenceManager instance;

    public final SharedPreferences prefs;
    public final SharedPreferences preferences;
    public final SharedPreferences sharedPreferences;
    public final SharedPreferences TRANSLATION_EXTEND_PRESS;

    private PreferenceManager(Context context) {
        // The file is the package name plus _preferences, the same name the platform's default
        // SharedPreferences use.
        prefs = context.getApplicationContext().getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        preferences = prefs;
        sharedPreferences = prefs;
        TRANSLATION_EXTEND_PRESS = prefs;
    }

    /**
     * A non-null Context is needed only on the first call; later calls ignore the argument.
     */
    public static PreferenceManager getInstance(Context context) {
        // Read once into a local, so the fast path does a single volatile read.
        PreferenceManager manager = instance;
        if (manager == null) {
            synchronized (PreferenceManager.class) {
                manager = instance;
                // Checked again under the lock, so two first callers cannot each build a manager;
                // only the first caller's context is used.
                if (manager == null) {
                    manager = new PreferenceManager(context);
                    instance = manager;
                }
            }
        }
        return manager;
    }

    public static PreferenceManager get(Context context) {
        return getInstance(context);
    }

    public boolean isRemoveAds() {
        // Reads false until REMOVE_ADS has been written.
        return prefs.getBoolean("REMOVE_ADS", false);
    }

    public boolean isAdFree() {
        return isRemoveAds();
    }

    public boolean isAdsDisabled() {
        return isRemoveAds();
    }

    /** The language translations go to. */
    public String getLanguageCode() {
        // Returns null, not a default code, until a target language has been saved.
        return prefs.getString("DETAULT_TARGET_LANGAUGE", null);
    }

    public String languageCode() {
        return getLanguageCode();
    }

    public String getTargetLanguage() {
        return getLanguageCode();
    }

    public void setLanguageCode(String code) {
        prefs.edit().putString("DETAULT_TARGET_LANGAUGE", code).apply();
    }

    public void setLanguage(String code) {
        setLanguageCode(code);
    }

    public void setTargetLanguage(String code) {
        setLanguageCode(code);
    }

    /** The language translations come from; "en" until one is chosen. */
    public String getSourceLanguage() {
        // Unlike the target language, a missing source falls back to "en".
        return prefs.getString("DETAULT_SOURCE_LANGAUGE", "en");
    }

    public void setSourceLanguage(String code) {
        prefs.edit().putString("DETAULT_SOURCE_LANGAUGE", code).apply();
    }

    /**
     * Callers using Companion or instanceHolder reach the same single instance, because both
     * fields refer to one Companion object.
     */
    public static final class Companion {
        public PreferenceManager getInstance(Context context) {
            return PreferenceManager.getInstance(context);
        }

        public PreferenceManager get(Context context) {
            return PreferenceManager.getInstance(context);
        }
    }
}
