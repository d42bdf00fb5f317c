package app.flashcard2;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import com.us.easyenglish.ui.fragments.TopFragment;

import java.util.List;

/**
 * Pushes each new list into the fragment's adapter. If the adapter is null, nothing happens.
 */
public final class TopListObserver implements Observer {
    public final TopFragment fragment;

    public TopListObserver(TopFragment topFragment) {
        this.fragment = topFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        TopFragment this$0 = this.fragment;
        List list = (List) obj;
        int i = TopFragment.defaultIndex;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        ListAdapter listAdapter = this$0.adapter;
        if (listAdapter != null) {
            // Submitting null first clears the current list, so the new list is not diffed against
            // the old one. The later notifyDataSetChanged forces a full rebind.
            listAdapter.submitList(null);
        }
        ListAdapter listAdapter2 = this$0.adapter;
        if (listAdapter2 != null) {
            listAdapter2.submitList(list);
        }
        ListAdapter listAdapter3 = this$0.adapter;
        if (listAdapter3 == null) {
            return;
        }
        listAdapter3.notifyDataSetChanged();
    }
}
