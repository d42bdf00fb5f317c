/*
 * Runs the main screen's Dictionary and Top 20k tabs under Robolectric against a known 29-word
 * data set. The tests select a tab through the TabLayout and find its fragment, then type, sort,
 * speak or tap rows. The visible list is read by forcing a layout and collecting each row's title.
 * Because the adapter diffs lists off the main thread, assertRows polls until the rows match.
 * Resetting Realm, the night mode and the Room tables in setUp keeps each test independent.
 */
package com.us.easyenglish.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.TestScreens.app;
import static testsupport.TestScreens.await;
import static testsupport.TestScreens.idle;
import static testsupport.TestScreens.observers;
import static testsupport.TestScreens.off;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.us.easyenglish.R;
import com.us.easyenglish.room.database.Backup;
import com.us.easyenglish.room.entities.MyWord;
import com.us.easyenglish.ui.activities.MainActivity;
import com.us.easyenglish.ui.activities.WordDetailsActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import storage.RealmHolder;

/** The Dictionary and Top 20k tabs of the main screen, used as a user would. */
@RunWith(RobolectricTestRunner.class)
public class DictionaryFragmentTest {
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // Dropping the static Realm reference makes the main screen open its store afresh, as a
        // new process would.
        RealmHolder.realm = null;
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tables are cleared after the main screen is built, and idle then runs whatever the
        // screen posted in response.
        off(() -> {
            Backup.instance.clearAllTables();
            return null;
        });
        idle();
    }

    /**
     * Selecting a tab only creates its fragment after idling. The first fragment of the requested
     * type is returned, and an AssertionError names the type when none exists.
     */
    private <T extends Fragment> T tab(int position, Class<T> type) {
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        tabs.getTabAt(position).select();
        idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static List<String> rows(RecyclerView list) {
        // An exact 480 by 4000 measure and layout makes the RecyclerView create child views, which
        // do not exist until a layout pass. Only rows that fit in the 4000 px height are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.tvTitle)).getText().toString());
        }
        return titles;
    }

    /** The adapter diffs new lists on a worker thread, so the rows are awaited. */
    private static void assertRows(RecyclerView list, String... expected) throws Exception {
        // Polls up to 300 times, 10 ms apart (about three seconds), then asserts once more so a
        // mismatch fails with both lists shown.
        for (int i = 0; i < 300 && !rows(list).equals(Arrays.asList(expected)); i++) {
            idle();
            Thread.sleep(10);
        }
        assertEquals(Arrays.asList(expected), rows(list));
    }

    private static View row(RecyclerView list, String title) {
        // Lays the list out first so its children reflect the current data, then returns the first
        // row whose title matches.
        rows(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (title.equals(((TextView) row.findViewById(R.id.tvTitle)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + title);
    }

    @Test
    public void searchesWithEachTypeShowsTheEmptyStateAndClears() throws Exception {
        DictionaryFragment dictionary = tab(1, DictionaryFragment.class);
        RecyclerView list = dictionary.getBinding().rcWords;
        // With an empty search box the list shows all 29 words, and the microphone is visible.
        await(() -> list.getAdapter().getItemCount() == 29);
        assertEquals(View.VISIBLE, dictionary.getBinding().imgMic.getVisibility());

        dictionary.getBinding().etSearch.setText("cat");
        idle();
        // The default search type is starts-with: "cat" matches cat and catalog. Ends-with turns
        // the same text into cat and bobcat.
        assertRows(list, "cat", "catalog");
        assertEquals(View.GONE, dictionary.getBinding().imgMic.getVisibility());
        activity.findViewById(R.id.rbEndsWith).performClick();
        idle();
        assertRows(list, "cat", "bobcat");
        dictionary.getBinding().etSearch.setText("AT");
        // Contains ignores case: "AT" matches water, translate, cat, catalog and bobcat, in the
        // order the data holds them.
        activity.findViewById(R.id.rbContains).performClick();
        idle();
        assertRows(list, "water", "translate", "cat", "catalog", "bobcat");

        dictionary.getBinding().etSearch.setText("xyz");
        idle();
        assertRows(list);
        // No match leaves the list empty and shows the empty state. Clearing empties the box,
        // hides the empty state, shows the microphone again and brings back all 29 words.
        assertEquals(View.VISIBLE, dictionary.getBinding().llEmpty.getVisibility());

        dictionary.getBinding().imgClear.performClick();
        idle();
        assertEquals("", dictionary.getBinding().etSearch.getText().toString());
        assertEquals(View.GONE, dictionary.getBinding().llEmpty.getVisibility());
        assertEquals(View.VISIBLE, dictionary.getBinding().imgMic.getVisibility());
        await(() -> list.getAdapter().getItemCount() == 29);
    }

    @Test
    public void sortMenuOrdersTheResultsAndChecksThePickedItem() throws Exception {
        DictionaryFragment dictionary = tab(1, DictionaryFragment.class);
        RecyclerView list = dictionary.getBinding().rcWords;
        dictionary.getBinding().etSearch.setText("s");
        idle();
        // Starts-with "s" first lists small, slow and sad.
        assertRows(list, "small", "slow", "sad");

        int[] items = {R.id.menu_least_used, R.id.menu_ascending, R.id.menu_descending};
        // Each order lines up with the menu item at the same index. With this data, least used
        // gives the same order as ascending, and descending reverses it.
        String[][] orders = {{"sad", "slow", "small"}, {"sad", "slow", "small"}, {"small", "slow", "sad"}};
        for (int i = 0; i < items.length; i++) {
            dictionary.getBinding().imgSort.performClick();
            PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
            assertTrue(shadowOf(popup).isShowing());
            // The popup's click listener is called directly; afterwards the chosen item must show
            // as checked.
            shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(items[i]));
            idle();
            assertRows(list, orders[i]);
            assertTrue(popup.getMenu().findItem(items[i]).isChecked());
        }
    }

    @Test
    public void voiceSearchToastsWithoutARecognizerAndSearchesTheSpokenText() throws Exception {
        DictionaryFragment dictionary = tab(1, DictionaryFragment.class);
        // With activity checking on, starting an intent that nothing resolves throws, so the first
        // tap takes the path that shows the not-supported toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        dictionary.getBinding().imgMic.performClick();
        assertEquals(activity.getString(R.string.speech_not_supported), ShadowToast.getTextOfLatestToast());

        Intent speech = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        // Once a recognizer resolves the intent, the tap starts it for a result.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(speech, app("recognizer"));
        dictionary.getBinding().imgMic.performClick();
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, started.getAction());

        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList("happ", "hap")));
        // Only the first recognised phrase, "happ", goes into the search box, and the search then
        // gives happy and happiness.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, result);
        idle();
        assertEquals("happ", dictionary.getBinding().etSearch.getText().toString());
        assertRows(dictionary.getBinding().rcWords, "happy", "happiness");
    }

    @Test
    public void rowOpensDetailsAndAddButtonSavesTheWord() throws Exception {
        DictionaryFragment dictionary = tab(1, DictionaryFragment.class);
        RecyclerView list = dictionary.getBinding().rcWords;
        dictionary.getBinding().etSearch.setText("dog");
        idle();

        // Tapping a row opens the details screen and passes the row's word in the "word" extra.
        row(list, "dog").performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(WordDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("dog", details.getStringExtra("word"));

        View add = row(list, "dog").findViewById(R.id.imgAdd);
        assertEquals(View.VISIBLE, add.getVisibility());
        // The add button shows a toast and saves in the background. Once the word is stored, its
        // row's add button becomes invisible, so both changes are awaited.
        add.performClick();
        assertEquals(activity.getString(R.string.added_to_my_words), ShadowToast.getTextOfLatestToast());
        await(() -> off(() -> Backup.instance.myWordDao().getAll().size()) == 1);
        MyWord saved = off(() -> Backup.instance.myWordDao().getAll().get(0));
        assertEquals("dog", saved.getText());
        await(() -> row(list, "dog").findViewById(R.id.imgAdd).getVisibility() == View.INVISIBLE);
    }

    @Test
    public void topListIsIndexedByLetterAndOpensDetails() throws Exception {
        // Tab 3 holds the Top 20k list, which shows the same 29 words in frequency order: the, be,
        // and.
        TopFragment top = tab(3, TopFragment.class);
        RecyclerView list = (RecyclerView) top.getBinding().content;
        await(() -> top.adapter.getItemCount() == 29);
        assertEquals(Arrays.asList("the", "be", "and"), rows(list).subList(0, 3));
        // The adapter acts as a SectionIndexer over first letters, so T points to position 0
        // ("the") and B to position 1 ("be").
        List<Object> sections = Arrays.asList(((android.widget.SectionIndexer) top.adapter).getSections());
        assertTrue(sections.contains("T") && sections.contains("E"));
        assertEquals(0, top.adapter.getPositionForSection(sections.indexOf("T")));
        assertEquals(1, top.adapter.getPositionForSection(sections.indexOf("B")));

        row(list, "and").performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertNotNull(details);
        assertEquals(WordDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("and", details.getStringExtra("word"));
        assertFalse(top.adapter.getItemCount() == 0);

        // Its view made again while the main screen lives, the tab keeps one list observer.
        int observers = observers(top.viewModel.topWords);
        FragmentManager fragments = activity.getSupportFragmentManager();
        fragments.beginTransaction().detach(top).commitNow();
        fragments.beginTransaction().attach(top).commitNow();
        assertNotNull(top.getView());
        assertEquals(observers, observers(top.viewModel.topWords));
    }
}
