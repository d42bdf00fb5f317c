/*
 * Stores the top fragment's root, an int kind and the indexed fast-scroll list, all passed in;
 * kind is kept exactly as given, and nothing in this class reads it.
 */
package bindings;

import android.widget.LinearLayout;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

/** Binding of fragment_top: its root, the row layout kind and the indexed list. */
public final class TopFragmentBinding {
    public final LinearLayout root;
    public final int kind;
    public final IndexFastScrollRecyclerView content;

    public TopFragmentBinding(LinearLayout root, int kind, IndexFastScrollRecyclerView content) {
        this.root = root;
        this.kind = kind;
        this.content = content;
    }
}
