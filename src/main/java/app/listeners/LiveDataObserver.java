/*
 * Each new search result list for the DictionaryFragment passed in as target sets the empty-state
 * view by its size and goes to the fragment's adapter.
 */
package app.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.us.easyenglish.ui.fragments.DictionaryFragment;

import java.util.List;

/**
 * Shows the dictionary words found by the current search, or the empty state when there are none.
 */
public final class LiveDataObserver implements Observer<Object> {
    public final int kind;
    public final Object target;

    public LiveDataObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        DictionaryFragment fragment = (DictionaryFragment) this.target;
        List list = (List) obj;
        // A null emission counts as empty: an empty list shows llEmpty and a one-item list hides
        // it.
        fragment.getBinding().llEmpty.setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
        // This is skipped until the adapter exists, but the empty-state view is still updated.
        if (fragment.adapter != null) {
            fragment.adapter.submitList(list);
        }
    }
}
