/*
 * One test backs up my words and history to a temporary JSON file and clears the database. It then
 * restores from that file, and afterwards tries a file that is not a backup and a path that does
 * not exist. The other test points a backup at a file inside a directory that does not exist. No
 * document picker is shown: after each button press, the started create or open intent is taken
 * and the activity gets a result whose data is a file URI. The toast text is the only sign that
 * the work is done. The same restore view serves all three restore attempts.
 */
package com.us.easyenglish.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.TestScreens.awaitOff;
import static testsupport.TestScreens.launch;
import static testsupport.TestScreens.off;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.material.chip.Chip;
import com.us.easyenglish.R;
import com.us.easyenglish.room.database.Backup;
import com.us.easyenglish.room.entities.WordTrans;

import app.repo.AddToMyWordsWork;
import app.repo.BackupAllRepository;
import app.repo.BackupDualRepository;
import app.repo.SaveToHistoryCoroutine;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Backup of the chosen collections to a JSON document, and restore from it. */
@RunWith(RobolectricTestRunner.class)
public class ImportExportAcitivtyTest {

    @Test
    public void exportsTheChosenCollectionsAndRestoresThemIntoAnEmptyDatabase() throws Exception {
        BackupDualRepository words = (BackupDualRepository) BackupDualRepository.FACTORY.create(RuntimeEnvironment.getApplication());
        BackupAllRepository all = (BackupAllRepository) BackupAllRepository.FACTORY.create(RuntimeEnvironment.getApplication());
        off(() -> {
            Backup.instance.clearAllTables();
            // The translation row is written directly through its DAO so that translations are not
            // empty; the empty array in the export then shows that the unchecked chip took effect.
            all.wordTransDao.insert(new WordTrans("kiwi", "en", "es", new byte[]{1}));
            return null;
        });
        // One my-word and two history entries, which the counts checked in the exported JSON
        // expect.
        launch(words, new AddToMyWordsWork(words, "kiwi", null));
        launch(words, new SaveToHistoryCoroutine(words, "kiwi", null));
        launch(words, new SaveToHistoryCoroutine(words, "lime", null));

        ImportExportAcitivty activity = DrawerScreens.open(R.id.menu_backup, ImportExportAcitivty.class);
        // My words and history, without the translations.
        View backup = activity.adapter.getItem(0).requireView();
        ((Chip) backup.findViewById(R.id.chipTranslations)).setChecked(false);
        backup.findViewById(R.id.btnPrimary).performClick();
        ShadowActivity.IntentForResult create = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.intent.getAction());
        assertEquals(555, create.requestCode);
        File file = File.createTempFile("backup", ".json");
        // Delivers RESULT_OK with the temporary file's URI, as a picker would after the user chose
        // where to save.
        shadowOf(activity).receiveResult(create.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The file is read only after the success toast, because the write finishes
        // asynchronously.
        awaitOff(() -> activity.getString(R.string.backup_created).equals(ShadowToast.getTextOfLatestToast()));
        JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        assertEquals("kiwi", json.getJSONArray("words").getJSONObject(0).getString("text"));
        assertEquals(2, json.getJSONArray("histories").length());
        // The translations key is still present, with an empty array; getJSONArray would throw if
        // the key had been dropped.
        assertEquals(0, json.getJSONArray("translations").length());

        // Every collection, from that document, into an empty database.
        off(() -> {
            // Cleared again, so everything found after the restore came from the file.
            Backup.instance.clearAllTables();
            return null;
        });
        View restore = activity.adapter.getItem(1).requireView();
        restore.findViewById(R.id.btnPrimary).performClick();
        ShadowActivity.IntentForResult open = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, open.intent.getAction());
        assertEquals(666, open.requestCode);
        // Both intents ask for the same MIME type, so a saved backup can be picked for restore.
        assertEquals(create.intent.getType(), open.intent.getType());
        shadowOf(activity).receiveResult(open.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        awaitOff(() -> activity.getString(R.string.restore_done).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("kiwi", off(() -> words.myWordDao.getAll().get(0).getText()));
        assertEquals(2, (int) off(() -> words.wordHistoryDao.getHistoryNewest().size()));
        // Stays empty because the file holds an empty translations array.
        assertTrue(off(() -> all.wordTransDao.getAll().isEmpty()));

        // A document that is not a backup leaves the data as it was.
        File other = File.createTempFile("notes", ".json");
        // Readable text that is not JSON: the restore must report failure and keep the one word
        // and two histories from the previous restore.
        Files.write(other.toPath(), "shopping list: milk".getBytes(StandardCharsets.UTF_8));
        restore.findViewById(R.id.btnPrimary).performClick();
        open = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(open.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(other)));
        awaitOff(() -> activity.getString(R.string.restore_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, (int) off(() -> words.myWordDao.getAll().size()));
        assertEquals(2, (int) off(() -> words.wordHistoryDao.getHistoryNewest().size()));

        // So does a document that cannot be read.
        int toasts = ShadowToast.shownToastCount();
        restore.findViewById(R.id.btnPrimary).performClick();
        open = shadowOf(activity).getNextStartedActivityForResult();
        // The suffixed path was never created, so opening it fails.
        shadowOf(activity).receiveResult(open.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(other.getPath() + "-gone"))));
        awaitOff(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals(activity.getString(R.string.restore_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(1, (int) off(() -> words.myWordDao.getAll().size()));
    }

    @Test
    public void exportToADocumentThatCannotBeWrittenReportsTheFailure() throws Exception {
        ImportExportAcitivty activity = DrawerScreens.open(R.id.menu_backup, ImportExportAcitivty.class);
        activity.adapter.getItem(0).requireView().findViewById(R.id.btnPrimary).performClick();
        ShadowActivity.IntentForResult create = shadowOf(activity).getNextStartedActivityForResult();
        // The parent is the temporary file's path plus a suffix, a directory that was never
        // created, so writing backup.json inside it fails.
        File missing = new File(File.createTempFile("backup", "").getPath() + "-missing", "backup.json");
        shadowOf(activity).receiveResult(create.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(missing)));
        awaitOff(() -> activity.getString(R.string.backup_failed).equals(ShadowToast.getTextOfLatestToast()));
    }
}
