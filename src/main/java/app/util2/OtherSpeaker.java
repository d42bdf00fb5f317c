package app.util2;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * Speaks words with the UK English voice. One instance and one TextToSpeech engine are shared by
 * all screens through the static fields; the screens create them on first use and shut the engine
 * down when the main screen goes away.
 */
public final class OtherSpeaker implements TextToSpeech.OnInitListener {
    public static OtherSpeaker instance;
    public static TextToSpeech tts;
    public static Context context;
    public boolean ready;

    @Override
    public final void onInit(int status) {
        TextToSpeech engine = tts;
        if (status == TextToSpeech.SUCCESS && engine != null) {
            int result = engine.setLanguage(Locale.UK);
            ready = result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED;
        }
    }

    public final void speak(String text) {
        TextToSpeech engine = tts;
        if (ready && engine != null && text != null) {
            engine.speak(text, TextToSpeech.QUEUE_FLUSH, null, text);
        }
    }
}
