/*
 * Runs one of several click actions, chosen by the integer kind, casting the target object to the
 * type that case needs. The cases confirm deleting saved words, translate OCR text, start speech
 * recognition, close word details, build a flashcard configuration from the config screen and
 * launch flashcards, and speak the current card list. Any kind above 5, or negative, forwards the
 * view to a Kotlin function. A kind paired with the wrong target type therefore fails with
 * ClassCastException on click.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Toast;

import com.us.easyenglish.R;
import com.us.easyenglish.ui.activities.FlashCardAcitivty;
import com.us.easyenglish.ui.activities.MyWordsAcitivity;
import com.us.easyenglish.ui.activities.OCRActivity;
import com.us.easyenglish.ui.activities.RawTranslatorActivity;
import com.us.easyenglish.ui.activities.WordDetailsActivity;
import com.us.easyenglish.ui.fragments.FlashCardsConfigFragment;

import app.buttons.DialogButton;
import app.callbacks.IndexedCallback;
import app.dialog.ConfirmDialog;
import app.flashcard.AutoPlayMode;
import app.flashcard.FlashcardConfig;
import app.flashcard.FlashcardSource;
import app.flashcard.SoundLocale;
import app.flashcard.WordLevel;
import app.flashcard2.FlashcardFragment;
import com.us.easyenglish.realm.data.LanguageItem;
import app.model.WordDefinition;
import app.tasks2.EventRouter;
import app.util2.UsSpeaker;
import app.viewmodel.BaseWordViewModel;
import app.viewmodel.TranslationViewModel;
import com.savvyapps.togglebuttonlayout.Toggle;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class MultiClickListener implements View.OnClickListener {

    // Selects which screen's click action runs.
    public final int kind;
    /**
     * Held as Object so one class can serve several screens; onClick casts it according to kind.
     */
    public final Object target;

    public MultiClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object obj = target;
        switch (kind) {
            case 0:
                MyWordsAcitivity myWordsAcitivity = (MyWordsAcitivity) obj;
                String title = myWordsAcitivity.getResources().getString(R.string.delete);
                String message = myWordsAcitivity.getString(R.string.delete_my_words);
                // EventRouter with kind 3 is bound to the Delete button and runs only if the user
                // confirms; the cancel button uses IndexedCallback(4).
                EventRouter deleteAction = new EventRouter(3, myWordsAcitivity);
                DialogButton deleteButton = new DialogButton("Delete", R.drawable.ic_delete, deleteAction);
                String cancelLabel = myWordsAcitivity.getString(R.string.cancel);
                new ConfirmDialog(myWordsAcitivity, title, message, true, deleteButton, new DialogButton(cancelLabel, R.drawable.ic_close, new IndexedCallback(4))).show();
                return;
            case 1:
                OCRActivity ocrActivity = (OCRActivity) obj;
                String recognizedText = ocrActivity.recognizedText;
                // With no recognized text there is nothing to translate, so the click is ignored.
                if (recognizedText == null || recognizedText.length() == 0) {
                    return;
                }
                TranslationViewModel viewModel = ocrActivity.getViewModel();
                // Leading and trailing whitespace is removed before the text is sent.
                String text = kotlin.text.StringsKt.trim(ocrActivity.recognizedText).toString();
                // Each language code falls back to an empty string when the list, the selected
                // item or its code is null.
                String sourceLanguage = "";
                List sourceLanguages = ocrActivity.languages;
                // The spinner's selected position is used directly as an index into languages, so
                // the spinner must list the same items in the same order.
                LanguageItem sourceItem = sourceLanguages != null ? (LanguageItem) sourceLanguages.get(ocrActivity.getBinding().translationPanel.sourceSpinner.getSelectedItemPosition()) : null;
                if (sourceItem != null) {
                    String sourceCode = sourceItem.getCode();
                    if (sourceCode != null)
                        sourceLanguage = sourceCode;
                }
                List targetLanguages = ocrActivity.languages;
                LanguageItem targetItem = targetLanguages != null ? (LanguageItem) targetLanguages.get(ocrActivity.getBinding().translationPanel.targetSpinner.getSelectedItemPosition()) : null;
                String targetLanguage = "";
                if (targetItem != null) {
                    String targetCode = targetItem.getCode();
                    if (targetCode != null)
                        targetLanguage = targetCode;
                }
                // The trimmed text and both codes, either of which may be empty, are passed in
                // source-then-target order.
                viewModel.requestTranslationNoCache(text, sourceLanguage, targetLanguage);
                return;
            case 2:
                RawTranslatorActivity rawTranslatorActivity = (RawTranslatorActivity) obj;
                // Asks the platform speech recognizer for free-form speech in the device's default
                // locale, with an empty prompt.
                Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                intent.putExtra("android.speech.extra.LANGUAGE", Locale.getDefault().toLanguageTag());
                intent.putExtra("android.speech.extra.PROMPT", "");
                try {
                    // The recognized speech comes back to the activity under request code 11.
                    rawTranslatorActivity.startActivityForResult(intent, 11);
                    return;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(rawTranslatorActivity, rawTranslatorActivity.getString(R.string.speech_not_supported), Toast.LENGTH_SHORT).show();
                    return;
                }
            case 3:
                WordDetailsActivity wordDetailsActivity = (WordDetailsActivity) obj;
                wordDetailsActivity.finish();
                return;
            case 4:
                FlashCardsConfigFragment flashCardsConfigFragment = (FlashCardsConfigFragment) obj;
                Context host = flashCardsConfigFragment.activity;
                // Without a host activity, no config is built and nothing is launched.
                if (host != null) {
                    FlashcardConfig flashcardConfig = new FlashcardConfig(null);
                    // Only the first selected source toggle is read, so at least one must be
                    // selected. Word levels are collected only for the my-words source; for any
                    // other source, source and wordLevel keep the values set by the
                    // FlashcardConfig constructor.
                    if (((Toggle) flashCardsConfigFragment.getBinding().sourceToggle.selectedToggles().get(0)).getId() == R.id.menu_my_word) {
                        flashcardConfig.source = FlashcardSource.MY_WORDS;
                        List levelChipIds = flashCardsConfigFragment.getBinding().chipGroupLevel.getCheckedChipIds();
                        Iterator it = levelChipIds.iterator();
                        // Each checked chip adds its level, so several levels can be selected
                        // together; a chip with any other id adds nothing.
                        while (it.hasNext()) {
                            Integer chipId = (Integer) it.next();
                            if (chipId != null && chipId.intValue() == R.id.chipAll) {
                                flashcardConfig.wordLevel.add(WordLevel.LEVEL_ALL);
                            } else if (chipId != null && chipId.intValue() == R.id.chipLevel1) {
                                flashcardConfig.wordLevel.add(WordLevel.LEVEL_1);
                            } else if (chipId != null && chipId.intValue() == R.id.chipLevel2) {
                                flashcardConfig.wordLevel.add(WordLevel.LEVEL_2);
                            } else if (chipId != null && chipId.intValue() == R.id.chipLevel3) {
                                flashcardConfig.wordLevel.add(WordLevel.LEVEL_3);
                            } else if (chipId != null && chipId.intValue() == R.id.chipLevelMastered) {
                                flashcardConfig.wordLevel.add(WordLevel.LEVEL_MASTERED);
                            }
                        }
                    }
                    // The card count is parsed from the seek bar's bubble text, so a bubble
                    // showing 20 gives 20; text that is not a whole number makes parseLong throw
                    // NumberFormatException.
                    flashcardConfig.numberOfCards = Long.parseLong(String.valueOf(flashCardsConfigFragment.getBinding().seekbarNumerOfCards.getBubbleText()));
                    List autoPlayChipIds = flashCardsConfigFragment.getBinding().chipGroupAutoPlay.getCheckedChipIds();
                    // Word and definition chips together give BOTH, and either one alone gives
                    // WORD or DEFINATION. With neither checked, autoPlayAudio keeps its default.
                    if (autoPlayChipIds.contains(R.id.chipWord) && autoPlayChipIds.contains(R.id.chipDefination)) {
                        flashcardConfig.autoPlayAudio = AutoPlayMode.BOTH;
                    } else if (autoPlayChipIds.contains(R.id.chipWord)) {
                        flashcardConfig.autoPlayAudio = AutoPlayMode.WORD;
                    } else if (autoPlayChipIds.contains(R.id.chipDefination)) {
                        flashcardConfig.autoPlayAudio = AutoPlayMode.DEFINATION;
                    }
                    // Only the US chip sets the locale; any other choice keeps the default.
                    if (flashCardsConfigFragment.getBinding().chipLocale.getCheckedChipId() == R.id.chipUs) {
                        flashcardConfig.soundLocale = SoundLocale.EN_US;
                    }
                    flashcardConfig.showTranslation = flashCardsConfigFragment.getBinding().switchEnableTranslation.isChecked();
                    List favouriteChipIds = flashCardsConfigFragment.getBinding().chipGroupFavourite.getCheckedChipIds();
                    // Favourites ends up holding TRUE, FALSE, both or neither, with one entry per
                    // checked chip.
                    if (favouriteChipIds.contains(R.id.chipFav)) {
                        flashcardConfig.favourites.add(Boolean.TRUE);
                    }
                    if (favouriteChipIds.contains(R.id.chipNotFav)) {
                        flashcardConfig.favourites.add(Boolean.FALSE);
                    }
                    flashcardConfig.shuffle = flashCardsConfigFragment.getBinding().switchShuffle.isChecked();
                    Intent configIntent = new Intent(host, FlashCardAcitivty.class);
                    // The config travels in the intent under the key CONFIG, so FlashcardConfig
                    // must be a type that putExtra accepts.
                    configIntent.putExtra("CONFIG", flashcardConfig);
                    host.startActivity(configIntent);
                    return;
                }
                return;
            case 5:
                FlashcardFragment flashcardFragment = (FlashcardFragment) obj;
                BaseWordViewModel baseWordViewModel = flashcardFragment.searchModel;
                // Loading is turned off before speaking, even when there is no card list.
                if (baseWordViewModel != null) {
                    baseWordViewModel.setLoading(false);
                }
                ArrayList<WordDefinition> cards = flashcardFragment.cardList;
                if (cards != null) {
                    Context context = flashcardFragment.activity;
                    // The speaker is a lazily created singleton shared with its TextToSpeech engine.
                    if (UsSpeaker.instance == null) {
                        // context is set only when the singleton is first created; later calls
                        // keep the first context.
                        UsSpeaker.context = context != null ? context.getApplicationContext() : null;
                        UsSpeaker.instance = new UsSpeaker();
                    }
                    // The TextToSpeech engine is created only once and is given the speaker
                    // singleton as its init listener.
                    Context application = null;
                    if (UsSpeaker.tts == null) {
                        if (context != null) {
                            application = context.getApplicationContext();
                        }
                        UsSpeaker.tts = new TextToSpeech(application, UsSpeaker.instance);
                    }
                    UsSpeaker speaker = UsSpeaker.instance;
                    if (speaker != null) {
                        // The whole list is spoken as one string from ArrayList.toString, with
                        // brackets and commas, so two cards a and b give "[a, b]" in each card's
                        // own toString form.
                        speaker.speak(cards.toString());
                        return;
                    }
                    return;
                }
                return;
            default:
                // Every kind not handled above, including negative values, expects a Kotlin
                // function and passes it the clicked view.
                Function1 listener = (Function1) obj;
                listener.invoke(view);
                return;
        }
    }
}
