/*
 * One click handler whose behaviour is picked by the kind given at construction, with owner cast
 * to a different type per kind: kind 0 empties the translator activity's input text, kind 1 turns
 * off the flashcard fragment's loading state and speaks its word, and any other kind hands the
 * clicked view to owner as a Kotlin Function1.
 */
package app.listeners;

import android.view.View;

import com.us.easyenglish.ui.activities.RawTranslatorActivity;

import app.flashcard2.FlashcardFragment;
import app.util2.UkSpeaker;
import app.viewmodel.BaseWordViewModel;
import kotlin.jvm.functions.Function1;

public final class ActionClickListener2 implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public ActionClickListener2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Each branch casts owner without checking it first, so a kind paired with the wrong owner
        // type throws ClassCastException on click.
        switch (this.kind) {
            case 0: {
                RawTranslatorActivity activity = (RawTranslatorActivity)this.owner;

                activity.getBinding().binding.inputText.getText().clear();
                break;
            }
            case 1: {
                FlashcardFragment fragment = (FlashcardFragment)this.owner;

                BaseWordViewModel baseWordViewModel = fragment.searchModel;
                // Loading is reset even when nothing is spoken; speech happens only when both word
                // and ukTts are non-null.
                if (baseWordViewModel != null) {
                    baseWordViewModel.setLoading(false);
                }
                String word = fragment.word;
                if (word != null) {
                    UkSpeaker ukTts = fragment.ukTts;
                    if (ukTts != null) {
                        ukTts.speak(word);
                    }
                }
                break;
            }
            default: {
                // Every kind other than 0 and 1 reaches this branch, not only kind 2.
                Function1 listener = (Function1) this.owner;

                listener.invoke(view);
                break;
            }
        }
    }
}
