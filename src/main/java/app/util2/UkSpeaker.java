/*
 * engine() returns the static tts field, so this speaker can talk only after some code has
 * assigned that field and onInit has accepted Locale.UK. Until then speak just returns the field's
 * value.
 */
package app.util2;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * Speaks words with the UK English voice. One instance and one TextToSpeech engine are shared by
 * all screens through the static fields; the screens create them on first use and shut the engine
 * down when the main screen goes away.
 */
public final class UkSpeaker extends LocaleSpeaker {
    public static UkSpeaker instance;
    public static TextToSpeech tts;
    public static Context context;

    public UkSpeaker() {
        super(Locale.UK);
    }

    @Override
    final TextToSpeech engine() {
        return tts;
    }
}
