/*
 * Speaks the card aloud when a flip animation ends, following the fragment's auto-play setting:
 * the word on reaching the front, the definitions on reaching the back. The sound locale picks the
 * US speaker for EN_US and the UK speaker for anything else, including a missing config. Nothing
 * is spoken when the isBackSide flag is set, when the config or the text is missing, or when the
 * chosen speaker is null.
 */
package app.flashcard2;

import com.wajahatkarim3.easyflipview.EasyFlipView;

import java.util.ArrayList;

import app.flashcard.AutoPlayMode;
import app.flashcard.FlashcardConfig;
import app.flashcard.SoundLocale;
import app.model.WordDefinition;
import app.util2.UsSpeaker;
import app.util2.UkSpeaker;

public final class FlipSideListener implements EasyFlipView.OnFlipAnimationListener {
    public final FlashcardFragment fragment;

    public FlipSideListener(FlashcardFragment flashcardFragment) {
        this.fragment = flashcardFragment;
    }

    @Override
    public final void onViewFlipCompleted(EasyFlipView easyFlipView, EasyFlipView.FlipState flipSide) {
        FlashcardFragment fragment = this.fragment;
        // This guard uses the fragment's stored side flag, not the flip state passed in, so a set
        // flag silences both sides.
        if (fragment.isBackSide) {
            return;
        }
        EasyFlipView.FlipState frontSide = EasyFlipView.FlipState.FRONT_SIDE;
        if (flipSide == frontSide) {
            FlashcardConfig config = fragment.config;
            // WORD and BOTH turn on front-side speech. DEFINATION alone keeps the front silent.
            if (config != null && (config.autoPlayAudio == AutoPlayMode.WORD || config.autoPlayAudio == AutoPlayMode.BOTH)) {
                String word = fragment.word;
                if (word != null) {
                    FlashcardConfig localeConfig = fragment.config;
                    // The config is read again here. If it is null the comparison fails and the UK
                    // speaker is used.
                    if ((localeConfig == null ? null : localeConfig.soundLocale) == SoundLocale.EN_US) {
                        UsSpeaker usSpeaker = fragment.usTts;
                        if (usSpeaker != null) {
                            usSpeaker.speak(word);
                        }
                    } else {
                        UkSpeaker ukSpeaker = fragment.ukTts;
                        if (ukSpeaker != null) {
                            ukSpeaker.speak(word);
                        }
                    }
                }
            }
        } else if (flipSide == EasyFlipView.FlipState.BACK_SIDE) {
            FlashcardConfig config = fragment.config;
            // DEFINATION and BOTH turn on back-side speech. WORD alone keeps the back silent.
            if (config != null && (config.autoPlayAudio == AutoPlayMode.DEFINATION || config.autoPlayAudio == AutoPlayMode.BOTH)) {
                ArrayList<WordDefinition> cardList = fragment.cardList;
                if (cardList != null) {
                    SoundLocale soundLocale = null;
                    FlashcardConfig localeConfig = fragment.config;
                    if (localeConfig != null) {
                        soundLocale = localeConfig.soundLocale;
                    }
                    if (soundLocale == SoundLocale.EN_US) {
                        UsSpeaker usSpeaker = fragment.usTts;
                        if (usSpeaker != null) {
                            // The whole list is spoken as ArrayList.toString: the elements appear
                            // in brackets, separated by commas, each rendered by WordDefinition's
                            // own toString. An empty list speaks "[]".
                            String definitions = cardList.toString();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(definitions, "it.toString()");
                            usSpeaker.speak(definitions);
                        }
                    } else {
                        UkSpeaker ukSpeaker = fragment.ukTts;
                        if (ukSpeaker != null) {
                            String definitions = cardList.toString();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(definitions, "it.toString()");
                            ukSpeaker.speak(definitions);
                        }
                    }
                }
            }
        }
    }
}
