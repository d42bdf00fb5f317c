/*
 * Adapts one object to five unrelated callback interfaces, with target holding whatever the chosen
 * callback acts on. That can be an SQLite event store, a client health metrics store, the my-words
 * activity, a barcode or OCR activity, or a flashcard fragment. Each callback casts target to the
 * type it needs, so an instance works only for the callback that matches the target it was built
 * with. Any other call fails with a ClassCastException. kind is read only in onSuccess. The other
 * callbacks ignore it.
 */
package app.tasks2;

import android.database.Cursor;
import android.view.View;

import androidx.recyclerview.widget.ListAdapter;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.material.chip.ChipGroup;
import com.google.mlkit.vision.text.Text;
import com.us.easyenglish.R;
import com.us.easyenglish.room.entities.MyWord;
import com.us.easyenglish.ui.activities.BarCodeActivity;
import com.us.easyenglish.ui.activities.MyWordsAcitivity;
import com.us.easyenglish.ui.activities.OCRActivity;

import kotlinx.coroutines.BuildersKt;
import app.flashcard.WordLevel;
import app.flashcard2.FlashcardFragment;
import app.repo.BackupDualRepository;
import app.repo.DeleteMyWordsCoroutine;
import app.viewmodel.BaseWordViewModel;
import app.viewmodel.MyWordViewModel;

import java.util.Collections;
import java.util.List;

public final class EventRouter implements SynchronizationGuard.CriticalSection, SQLiteEventStore.Function, com.google.android.gms.tasks.OnSuccessListener, app.dialog.ConfirmDialog.ButtonListener, ChipGroup.OnCheckedChangeListener {

    // Selects which callback body d() runs.
    public final int kind;

    public final Object target;

    public EventRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Records every row of the cursor as dropped after too many retries.
    @Override
    public final Object apply(Object obj) {
        // The loop reads column 0 as an int and column 1 as a string in each row. It starts from
        // the cursor's current position and does not close the cursor, so the caller owns
        // positioning and closing. The method always returns null.
        Cursor cursor = (Cursor) obj;
        SQLiteEventStore store = (SQLiteEventStore) this.target;
        while (cursor.moveToNext()) {
            store.recordLogEventDropped(cursor.getInt(0), LogEventDropped.Reason.MAX_RETRIES_REACHED, cursor.getString(1));
        }
        return null;
    }

    @Override
    public final Object execute() {
        // Runs as a synchronization guard's critical section, and the section's result is the
        // metrics loaded from the store.
        return ((ClientHealthMetricsStore) this.target).loadClientMetrics();
    }

    @Override
    public final void onButtonClick(app.dialog.ConfirmDialog dialog) {
        MyWordsAcitivity myWordsAcitivity = (MyWordsAcitivity) this.target;
        // The dialog is dismissed before any cleanup, so it closes even when the view model or
        // adapter is missing.
        dialog.dismiss();
        MyWordViewModel myWordViewModel = myWordsAcitivity.viewModel;
        if (myWordViewModel != null) {
            BackupDualRepository backupDualRepository = myWordViewModel.repository;
            // The repository itself is the coroutine scope, with an empty extra context and
            // default start. Deletion runs asynchronously and may still be in progress when this
            // method returns.
            BuildersKt.launch(backupDualRepository, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteMyWordsCoroutine(backupDualRepository, null));
        }
        ListAdapter adapter = myWordsAcitivity.adapter;
        if (adapter != null) {
            // Submitting null empties the visible list at once, without waiting for the deletion.
            // A null view model or a null adapter skips only its own step.
            adapter.submitList(null);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // A kind of 2 routes a barcode list to the barcode activity. Any other value, such as 0 or
        // 1, treats the result as recognized text for the OCR activity.
        switch (this.kind) {
            case 2:
                BarCodeActivity barCodeActivity = (BarCodeActivity) this.target;
                List list = (List) obj;
                barCodeActivity.onBarcodesDetected(list);
                return;
            default:
                OCRActivity ocrActivity = (OCRActivity) this.target;
                Text visionText = (Text) obj;
                String text = visionText.text;
                ocrActivity.recognizedText = text;
                Collections.unmodifiableList(visionText.textBlocks);
                // Reveals the recognized and actions groups, then shows the text read back from
                // the field that was just set.
                ocrActivity.getBindingHolder().binding.recognizedGroup.setVisibility(View.VISIBLE);
                ocrActivity.getBindingHolder().binding.actionsGroup.setVisibility(View.VISIBLE);
                ocrActivity.getBindingHolder().binding.recognizedText.setText(ocrActivity.recognizedText);
                return;
        }
    }

    @Override
    public final void onCheckedChanged(ChipGroup chipGroup, int checkedId) {
        FlashcardFragment flashcardFragment = (FlashcardFragment) this.target;
        // Maps chipLevel2 to LEVEL_2, chipLevel3 to LEVEL_3 and chipLevelMastered to
        // LEVEL_MASTERED. Any other id, including the id given when no chip is checked, falls back
        // to LEVEL_1.
        WordLevel wordLevel = checkedId != R.id.chipLevel2 ? checkedId != R.id.chipLevel3 ? checkedId != R.id.chipLevelMastered ? WordLevel.LEVEL_1 : WordLevel.LEVEL_MASTERED : WordLevel.LEVEL_3 : WordLevel.LEVEL_2;
        String savedWordText = flashcardFragment.word;
        // Without a current word text, the chip change saves nothing.
        if (savedWordText != null) {
            if (flashcardFragment.savedWord == null) {
                String lowerCase = savedWordText.toLowerCase();
                long currentTimeMillis = System.currentTimeMillis();
                // The first level change on an unsaved word creates it with a default-locale
                // lowercase copy, the current time, zero counters and LEVEL_1. The chosen level
                // then overwrites LEVEL_1 just below.
                flashcardFragment.savedWord = new MyWord(savedWordText, lowerCase, currentTimeMillis, null, 0L, 0L, 0L, 0, false, WordLevel.LEVEL_1);
            }
            MyWord myWord = flashcardFragment.savedWord;
            if (myWord != null) {
                myWord.setLevel(wordLevel);
                myWord.setDateUpdated(System.currentTimeMillis());
                // Picking mastered stamps the current time. Any other level resets the timestamp
                // to 0, so on this path dateMastered is nonzero only while the word is mastered.
                if (myWord.getLevel() == WordLevel.LEVEL_MASTERED) {
                    myWord.setDateMastered(System.currentTimeMillis());
                } else {
                    myWord.setDateMastered(0L);
                }
                BaseWordViewModel baseWordViewModel = flashcardFragment.searchModel;
                if (baseWordViewModel != null) {
                    // insertWord receives both newly created and previously saved words. If
                    // searchModel is null, the level change stays only in memory on savedWord.
                    baseWordViewModel.insertWord(myWord);
                }
            }
        }
    }
}
