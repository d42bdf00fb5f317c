/*
 * Shared speaking logic for the UK and US speakers. onInit marks the speaker ready once the engine
 * accepts the subclass's locale, and speak does nothing until then.
 */
package app.util2;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * Speaks words with one English voice. Each subclass keeps its own shared instance and
 * TextToSpeech engine in static fields and hands the engine in through engine().
 */
abstract class LocaleSpeaker implements TextToSpeech.OnInitListener {
    private final Locale locale;
    public boolean ready;

    LocaleSpeaker(Locale locale) {
        this.locale = locale;
    }

    abstract TextToSpeech engine();

    @Override
    public final void onInit(int status) {
        TextToSpeech engine = engine();
        // A failed init or a missing engine leaves ready unchanged, which is false for a new
        // speaker.
        if (status == TextToSpeech.SUCCESS && engine != null) {
            int result = engine.setLanguage(locale);
            // Only these two results block speech. Any other result, such as LANG_AVAILABLE or
            // LANG_COUNTRY_AVAILABLE, counts as usable.
            ready = result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED;
        }
    }

    /** Speaks the text when the engine is ready, and returns the engine, ready or not. */
    public final TextToSpeech speak(String text) {
        TextToSpeech engine = engine();
        if (ready && engine != null && text != null) {
            // QUEUE_FLUSH drops whatever is still being spoken, and the text is also used as the
            // utterance id.
            engine.speak(text, TextToSpeech.QUEUE_FLUSH, null, text);
        }
        return engine;
    }
}
