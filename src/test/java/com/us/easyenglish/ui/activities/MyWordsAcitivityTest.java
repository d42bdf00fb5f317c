/*
 * Seeds the my-words store through the repository, opens the screen from the drawer, and checks
 * the list order under the default sort and three menu sorts. It then checks that a row click
 * starts WordDetailsActivity for that word, that a swipe removes a row from both the list and the
 * DAO, and that delete all with confirmation empties both. Expected lists are waited for with
 * awaitOff rather than asserted at once. Each sort and deletion starts from the list the step
 * before left behind, so the order of steps matters.
 */
package com.us.easyenglish.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.TestScreens.awaitOff;
import static testsupport.TestScreens.idle;
import static testsupport.TestScreens.off;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.us.easyenglish.R;
import com.us.easyenglish.realm.realmmodel.BaseWord;
import com.us.easyenglish.room.database.Backup;

import app.repo.AddToMyWordsWork;
import app.repo.BackupDualRepository;

import java.time.Duration;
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

/** MW1: My words from the drawer: list, sort orders, row opens the word, swipe to delete, delete all, back. */
@RunWith(RobolectricTestRunner.class)
public class MyWordsAcitivityTest {

    @Test
    public void listsSortsOpensSwipesAndDeletesAll() throws Exception {
        // The repository comes from its FACTORY with the application. The same instance seeds the
        // words and later reads myWordDao to confirm deletions.
        BackupDualRepository repository = (BackupDualRepository) BackupDualRepository.FACTORY.create(RuntimeEnvironment.getApplication());
        // Clearing every table leaves no words from earlier tests, so the list starts with exactly
        // the three seeded here.
        off(() -> {
            Backup.instance.clearAllTables();
            return null;
        });
        for (String word : new String[]{"banana", "Apple", "cherry"}) {
            // The repository is the coroutine scope the work is launched in. The loop waits for
            // each job to complete before starting the next, so the words are stored in the order
            // banana, Apple, cherry.
            Job job = BuildersKt.launch(repository, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddToMyWordsWork(repository, word, null));
            awaitOff(job::isCompleted);
        }

        MyWordsAcitivity activity = DrawerScreens.open(R.id.menu_my_words, MyWordsAcitivity.class);
        // The default order is the reverse of insertion, and the empty-state view stays hidden
        // while the list has rows.
        awaitOff(() -> titles(activity).equals(Arrays.asList("cherry", "Apple", "banana")));
        assertEquals(View.GONE, activity.binding.emptyState.root.getVisibility());

        // menu_oldest gives insertion order. The two history sorts then give reverse and forward
        // alphabetical order of these three titles.
        sortBy(activity, R.id.menu_oldest);
        awaitOff(() -> titles(activity).equals(Arrays.asList("banana", "Apple", "cherry")));
        sortBy(activity, R.id.menu_descending_history);
        awaitOff(() -> titles(activity).equals(Arrays.asList("cherry", "banana", "Apple")));
        sortBy(activity, R.id.menu_ascending_history);
        awaitOff(() -> titles(activity).equals(Arrays.asList("Apple", "banana", "cherry")));

        RecyclerView list = activity.binding.rcWords;
        // After the ascending sort the first row is Apple, so clicking it must start
        // WordDetailsActivity with "Apple" in its word extra.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(WordDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Apple", details.getStringExtra("word"));

        // Swiping the first row removes Apple. The wait checks both the adapter list and the DAO,
        // so the deletion must reach storage as well as the screen.
        swipeRight(list, list.findViewHolderForAdapterPosition(0).itemView);
        awaitOff(() -> titles(activity).equals(Arrays.asList("banana", "cherry"))
                && repository.myWordDao.getAll().size() == 2);

        // Delete all opens an AlertDialog. Idling lets it show before it is fetched as the latest
        // dialog, and its positive button confirms the deletion.
        activity.binding.imgDelete.performClick();
        idle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitOff(() -> repository.myWordDao.getAll().isEmpty() && activity.adapter.getItemCount() == 0);
        assertTrue(!confirm.isShowing());

        // The toolbar back button finishes the activity.
        activity.binding.toolbar.imgBack.performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Opens the sort popup, then calls its item listener directly with the menu item for itemId,
     * as a tap on that entry would.
     */
    private static void sortBy(MyWordsAcitivity activity, int itemId) {
        activity.binding.imgSort.performClick();
        PopupMenu sort = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(sort).getOnMenuItemClickListener().onMenuItemClick(sort.getMenu().findItem(itemId));
    }

    /**
     * Reads the titles from the adapter's current list, the data the rows are bound from, so the
     * order can be compared with a plain list.
     */
    private static List<String> titles(MyWordsAcitivity activity) {
        List<String> titles = new ArrayList<>();
        for (BaseWord word : activity.adapter.getCurrentList()) {
            titles.add(word.getTitle());
        }
        return titles;
    }

    /** Drags the row across the list with the finger, as a user swipes it away. */
    private static void swipeRight(RecyclerView list, View row) {
        // The touch starts a tenth of the way across the row, at its vertical middle. For a row
        // 1000 px wide, x is 100, the ten moves reach 200 up to 1100, and the up lands at 1100, a
        // full row width to the right.
        float x = row.getLeft() + row.getWidth() / 10f;
        float y = row.getTop() + row.getHeight() / 2f;
        // All events share the down time start, and each move is 10 ms later than the last, so the
        // gesture spans 110 ms from down to up.
        long start = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 10, MotionEvent.ACTION_MOVE, x + step * row.getWidth() / 10f, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(start, start + 110, MotionEvent.ACTION_UP, x + row.getWidth(), y, 0));
        // Fifty frames of 20 ms advance the clock by one second so the swipe-out animation can
        // run, and the final idle runs whatever work it posted.
        for (int frame = 0; frame < 50; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        idle();
    }
}
