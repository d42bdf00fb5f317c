/*
 * Runs one of several click actions, chosen by the integer kind, against the target object given
 * at construction. Each case casts target to the type it needs, so a kind paired with the wrong
 * target fails with ClassCastException when the view is clicked. Kinds 0, 2, 3 and 4 finish their
 * activity. Kind 1 asks for confirmation before clearing history, kind 5 toggles a word's
 * favourite flag, kind 6 opens word details and kind 7 forwards the view to a Kotlin function. Any
 * other value opens the translator bottom sheet.
 */
package app.listeners;

import android.provider.Settings;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.us.easyenglish.R;
import com.us.easyenglish.room.entities.MyWord;
import com.us.easyenglish.ui.activities.BarCodeActivity;
import com.us.easyenglish.ui.activities.HistoryActivity;
import com.us.easyenglish.ui.activities.OCRActivity;
import com.us.easyenglish.ui.activities.PrivacyPolicyActivity;
import com.us.easyenglish.ui.activities.SettingsActivity;
import com.us.easyenglish.ui.activities.WordDetailsActivity;

import app.base.BaseActivity;
import app.buttons.DialogButton;
import app.callbacks.IndexedCallback;
import app.dialog.ConfirmDialog;
import app.flashcard2.FlashcardFragment;
import app.history.ClearHistoryCallback;
import app.sheet.TranslatorBottomSheetFragment;
import app.translation.OpenPermissionSettings;
import app.translation.TranslationFragment;
import app.viewmodel.MyWordViewModel;
import kotlin.jvm.functions.Function1;

public final class ActionClickListener implements View.OnClickListener {

    // Selects which screen's click action runs.
    public final int kind;
    /**
     * Held as Object so one listener class can serve several screens; the cast to a concrete type
     * happens in onClick.
     */
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object obj = target;
        switch (kind) {
            case 0:
                BarCodeActivity barCodeActivity = (BarCodeActivity) obj;
                barCodeActivity.finish();
                return;
            case 1:
                HistoryActivity historyActivity = (HistoryActivity) obj;
                String title = historyActivity.getString(R.string.delete);
                String message = historyActivity.getString(R.string.delete_recent_words);
                // ClearHistoryCallback is bound to the Delete button and runs only if the user
                // picks it; the cancel button gets IndexedCallback(4).
                ClearHistoryCallback clearAction = new ClearHistoryCallback(historyActivity);
                DialogButton deleteButton = new DialogButton("Delete", R.drawable.ic_delete, clearAction);
                String cancelLabel = historyActivity.getString(R.string.cancel);
                new ConfirmDialog(historyActivity, title, message, true, deleteButton, new DialogButton(cancelLabel, R.drawable.ic_close, new IndexedCallback(4))).show();
                return;
            case 2:
                OCRActivity ocrActivity = (OCRActivity) obj;
                ocrActivity.finish();
                return;
            case 3:
                PrivacyPolicyActivity privacyPolicyActivity = (PrivacyPolicyActivity) obj;
                privacyPolicyActivity.finish();
                return;
            case 4:
                SettingsActivity settingsActivity = (SettingsActivity) obj;
                settingsActivity.finish();
                return;
            case 5:
                WordDetailsActivity wordDetailsActivity = (WordDetailsActivity) obj;
                MyWord myWord = wordDetailsActivity.myWord;
                // Without a loaded word, nothing is toggled, redrawn or saved, but the fab click
                // below still runs.
                if (myWord != null) {
                    // The flag is flipped before the icon is chosen, so the icon shows the new
                    // state: a word that was not a favourite becomes one and gets ic_fav_checked.
                    myWord.setFavourite(!myWord.getFavourite());
                    int iconRes = myWord.getFavourite() ? R.drawable.ic_fav_checked : R.drawable.ic_fav;
                    FloatingActionButton floatingActionButton = wordDetailsActivity.getBinding().content.fabFav;
                    floatingActionButton.setImageDrawable(ContextCompat.getDrawable(wordDetailsActivity, iconRes));
                    MyWordViewModel myWordViewModel = wordDetailsActivity.getMyWordViewModel();
                    // The icon is already updated at this point, so a missing view model changes
                    // the screen without persisting the new flag.
                    if (myWordViewModel != null) {
                        myWordViewModel.saveWord(myWord);
                    }
                }
                // Runs on every click of this kind, whether or not a word was toggled.
                wordDetailsActivity.getBinding().content.fab.performClick();
                return;
            case 6:
                FlashcardFragment flashcardFragment = (FlashcardFragment) obj;
                BaseActivity baseActivity = flashcardFragment.activity;
                // Both the host activity and the word must be present; if either is null the click
                // does nothing.
                if (baseActivity != null) {
                    String word = flashcardFragment.word;
                    if (word != null) {
                        WordDetailsActivity.Launcher.start(baseActivity, word);
                        return;
                    }
                    return;
                }
                return;
            case 7:
                // The clicked view is passed to the Kotlin function and its return value is
                // ignored.
                Function1 listener = (Function1) obj;
                listener.invoke(view);
                return;
            default:
                // Every kind not listed above, including negative values, lands here and expects a
                // TranslationFragment.
                TranslationFragment translationFragment = (TranslationFragment) obj;
                androidx.fragment.app.FragmentActivity activity = translationFragment.activity;
                if (activity != null) {
                    // The overlay permission is read once and the same value goes to both the
                    // sheet and the settings action, so the two agree. With no host activity,
                    // nothing is shown.
                    boolean canDrawOverlays = Settings.canDrawOverlays(activity);
                    new TranslatorBottomSheetFragment(canDrawOverlays, new OpenPermissionSettings(canDrawOverlays, translationFragment)).show(activity.getSupportFragmentManager(), "");
                    return;
                }
                return;
        }
    }
}
