package app.flashcard2;

import com.wajahatkarim3.easyflipview.EasyFlipView;

import java.util.ArrayList;

import app.flashcard.AutoPlayMode;
import app.flashcard.FlashcardConfig;
import app.flashcard.SoundLocale;
import app.model.WordDefinition;
import app.util2.UsSpeaker;
import app.util2.UkSpeaker;

/**
 * Plays audio when the card lands on a side, per config: the word on the front in WORD mode, and
 * the definition list on the back in DEFINATION mode.
 */
public final class FlipSideListener implements EasyFlipView.OnFlipAnimationListener {
    public final FlashcardFragment fragment;

    public FlipSideListener(FlashcardFragment flashcardFragment) {
        this.fragment = flashcardFragment;
    }

    @Override
    public final void onViewFlipCompleted(EasyFlipView easyFlipView, EasyFlipView.FlipState flipSide) {
        FlashcardFragment this$0 = this.fragment;
        // Nothing is spoken while isBackSide is set, whichever side was reached.
        if (this$0.isBackSide) {
            return;
        }
        EasyFlipView.FlipState flipSide2 = EasyFlipView.FlipState.FRONT_SIDE;
        if (flipSide == flipSide2) {
            FlashcardConfig flashcardConfig2 = this$0.config;
            if (flashcardConfig2 != null && (flashcardConfig2.autoPlayAudio == AutoPlayMode.WORD || flashcardConfig2.autoPlayAudio == AutoPlayMode.BOTH)) {
                String str = this$0.word;
                if (str != null) {
                    FlashcardConfig flashcardConfig3 = this$0.config;
                    // EN_US uses usTts. Any other locale, or a null config, uses ukTts. A missing
                    // speaker stays silent.
                    if ((flashcardConfig3 == null ? null : flashcardConfig3.soundLocale) == SoundLocale.EN_US) {
                        UsSpeaker englishSpeaker2 = this$0.usTts;
                        if (englishSpeaker2 != null) {
                            englishSpeaker2.speak(str);
                        }
                    } else {
                        UkSpeaker otherSpeaker = this$0.ukTts;
                        if (otherSpeaker != null) {
                            otherSpeaker.speak(str);
                        }
                    }
                }
            }
        } else if (flipSide == EasyFlipView.FlipState.BACK_SIDE) {
            FlashcardConfig flashcardConfig4 = this$0.config;
            if (flashcardConfig4 != null && (flashcardConfig4.autoPlayAudio == AutoPlayMode.DEFINATION || flashcardConfig4.autoPlayAudio == AutoPlayMode.BOTH)) {
                ArrayList<WordDefinition> arrayList = this$0.cardList;
                // A null card list plays nothing.
                if (arrayList != null) {
                    SoundLocale soundLocale = null;
                    FlashcardConfig flashcardConfig5 = this$0.config;
                    if (flashcardConfig5 != null) {
                        soundLocale = flashcardConfig5.soundLocale;
                    }
                    if (soundLocale == SoundLocale.EN_US) {
                        UsSpeaker englishSpeaker3 = this$0.usTts;
                        if (englishSpeaker3 != null) {
                            // The back side speaks the list's toString, e.g. "[a, b]", so what is
                            // heard depends on WordDefinition.toString and those brackets and
                            // commas.
                            String obj = arrayList.toString();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "it.toString()");
                            englishSpeaker3.speak(obj);
                        }
                    } else {
                        UkSpeaker otherSpeaker2 = this$0.ukTts;
                        if (otherSpeaker2 != null) {
                            String obj2 = arrayList.toString();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj2, "it.toString()");
                            otherSpeaker2.speak(obj2);
                        }
                    }
                }
            }
        }
    }
}
