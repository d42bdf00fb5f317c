/*
 * Lets the user swipe a saved word left or right to delete it, with dragging turned off. A swipe
 * starts a coroutine on the repository that removes the word by id and, without waiting for it,
 * removes the row from the adapter's list.
 */
package app.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.us.easyenglish.ui.activities.MyWordsAcitivity;

import app.adapter.WordListAdapter;
import app.repo.BackupDualRepository;
import app.repo.RemoveMyWordCoroutine;
import kotlinx.coroutines.BuildersKt;
import app.viewmodel.MyWordViewModel;

import java.util.ArrayList;

public final class WordSwipeCallback extends androidx.recyclerview.widget.ItemTouchHelper.SimpleCallback {
    public final MyWordsAcitivity activity;

    // Deletes the swiped word and removes it from the shown list.
    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        WordListAdapter wordListAdapter = this.activity.adapter;
        if (wordListAdapter != null) {
            // The id is looked up before the list changes, while the position still points at the
            // swiped row.
            long itemId = wordListAdapter.getWordId(viewHolder.getAdapterPosition());
            MyWordsAcitivity myWordsAcitivity = this.activity;
            MyWordViewModel myWordViewModel = myWordsAcitivity.viewModel;
            if (myWordViewModel != null) {
                Long wordId = itemId;
                if (wordId != null) {
                    long id = wordId.longValue();
                    BackupDualRepository backupDualRepository = myWordViewModel.repository;
                    // The repository serves as the coroutine scope and the default start is used,
                    // so the removal runs asynchronously and its outcome is never checked here.
                    BuildersKt.launch(backupDualRepository, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RemoveMyWordCoroutine(backupDualRepository, id, null));
                }
            }
            androidx.recyclerview.widget.ListAdapter listAdapter = myWordsAcitivity.adapter;
            if (listAdapter != null) {
                int position = viewHolder.getAdapterPosition();
                // A new list is built because submitList does nothing when handed the same list
                // instance; removing position 2 from five words submits the other four.
                ArrayList remaining = new ArrayList<>();
                remaining.addAll(listAdapter.getCurrentList());
                remaining.remove(position);
                listAdapter.submitList(remaining);
            }
        }
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning false rejects every drag, so rows cannot be reordered.
        return false;
    }

    public WordSwipeCallback(MyWordsAcitivity activity) {
        // 0 turns off drag directions, and LEFT | RIGHT enables swiping both ways.
        super(0, androidx.recyclerview.widget.ItemTouchHelper.LEFT | androidx.recyclerview.widget.ItemTouchHelper.RIGHT);
        this.activity = activity;
    }
}
