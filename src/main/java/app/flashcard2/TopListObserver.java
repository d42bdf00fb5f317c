/*
 * Pushes each new top-words list from LiveData into the fragment's list adapter.
 */
package app.flashcard2;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import com.us.easyenglish.ui.fragments.TopFragment;

import java.util.List;

public final class TopListObserver implements Observer {
    public final TopFragment fragment;

    public TopListObserver(TopFragment topFragment) {
        this.fragment = topFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        TopFragment fragment = this.fragment;
        List list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        ListAdapter toClear = fragment.adapter;
        if (toClear != null) {
            // Submitting null first matters because ListAdapter ignores a submit of the same list
            // instance it already holds. Clearing first lets a re-emitted instance show again.
            toClear.submitList(null);
        }
        ListAdapter toFill = fragment.adapter;
        if (toFill != null) {
            toFill.submitList(list);
        }
        ListAdapter toRefresh = fragment.adapter;
        if (toRefresh == null) {
            return;
        }
        // This forces a full rebind on top of whatever the diff already dispatched.
        toRefresh.notifyDataSetChanged();
    }
}
