/*
 * Builds a recognize-speech intent from the device locale and starts it from the
 * TranslationFragment passed as target, so the recognizer's result goes to that fragment.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.us.easyenglish.R;

import java.util.Locale;

import app.translation.TranslationFragment;

/**
 * Starts voice input for the translation screen; the result comes back to the fragment under
 * request code 11 and fills the search field.
 */
public final class MicClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MicClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        TranslationFragment fragment = (TranslationFragment) this.target;
        Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
        intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
        // The language is read at tap time as a BCP 47 tag, such as en-US.
        intent.putExtra("android.speech.extra.LANGUAGE", Locale.getDefault().toLanguageTag());
        intent.putExtra("android.speech.extra.PROMPT", "");
        try {
            // The call goes through the fragment, so the result comes back to the fragment's
            // onActivityResult.
            fragment.startActivityForResult(intent, 11);
        } catch (ActivityNotFoundException e) {
            // When no activity handles the speech action, the user only sees a short toast and
            // nothing else changes.
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.speech_not_supported), Toast.LENGTH_SHORT).show();
        }
    }
}
