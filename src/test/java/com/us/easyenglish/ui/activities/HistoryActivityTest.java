/*
 * Saves three history entries through the repository before the history screen is opened from the
 * drawer. The test then drives the screen's sort popup and its confirm-to-delete dialog. After
 * each step, awaitOff polls the adapter's current list until it shows the expected order. The
 * insertion order banana, Apple, cherry makes newest, oldest, ascending and descending four
 * different lists, so each sort choice is told apart.
 */
package com.us.easyenglish.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.TestScreens.awaitOff;
import static testsupport.TestScreens.idle;
import static testsupport.TestScreens.off;

import android.content.DialogInterface;
import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;

import com.us.easyenglish.R;
import com.us.easyenglish.realm.realmmodel.BaseWord;
import com.us.easyenglish.room.database.Backup;

import app.repo.BackupDualRepository;
import app.repo.SaveToHistoryCoroutine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/** History from the drawer: newest first, the orders of its sort menu, clear after confirming. */
@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    @Test
    public void listsInEachMenuOrderAndClears() throws Exception {
        BackupDualRepository repository = (BackupDualRepository) BackupDualRepository.FACTORY.create(RuntimeEnvironment.getApplication());
        off(() -> {
            Backup.instance.clearAllTables();
            return null;
        });
        for (String word : new String[]{"banana", "Apple", "cherry"}) {
            Job job = BuildersKt.launch(repository, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveToHistoryCoroutine(repository, word, null));
            // Each save is awaited until its job completes, so the entries are stored strictly in
            // array order; the newest-first and oldest-first checks depend on that.
            awaitOff(job::isCompleted);
        }

        HistoryActivity activity = DrawerScreens.open(R.id.menu_history, HistoryActivity.class);
        // The check is repeated rather than asserted once, because the list reaches the adapter
        // asynchronously.
        awaitOff(() -> titles(activity).equals(Arrays.asList("cherry", "Apple", "banana")));

        sortBy(activity, R.id.menu_ascending_history);
        awaitOff(() -> titles(activity).equals(Arrays.asList("Apple", "banana", "cherry")));
        // Oldest first is the insertion order, which differs from the ascending order just
        // checked.
        sortBy(activity, R.id.menu_oldest);
        awaitOff(() -> titles(activity).equals(Arrays.asList("banana", "Apple", "cherry")));
        sortBy(activity, R.id.menu_descending_history);
        awaitOff(() -> titles(activity).equals(Arrays.asList("cherry", "banana", "Apple")));

        activity.binding.imgDelete.performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitOff(() -> repository.wordHistoryDao.getHistoryByIdDesc().isEmpty() && activity.adapter.getItemCount() == 0);
        assertEquals(View.VISIBLE, activity.binding.emptyState.root.getVisibility());
    }

    private static void sortBy(HistoryActivity activity, int itemId) {
        // The popup's view is never clicked: the listener the screen set is called with the menu
        // item, which is what a tap would deliver.
        activity.binding.imgSort.performClick();
        PopupMenu sort = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(sort).getOnMenuItemClickListener().onMenuItemClick(sort.getMenu().findItem(itemId));
    }

    private static List<String> titles(HistoryActivity activity) {
        List<String> titles = new ArrayList<>();
        // Reads the list the adapter has already received, not the database.
        for (BaseWord word : activity.adapter.getCurrentList()) {
            titles.add(word.getTitle());
        }
        return titles;
    }
}
