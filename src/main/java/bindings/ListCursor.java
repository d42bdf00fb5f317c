package bindings;

import android.view.View;

/** Binding of a screen made of one list: its root, the row layout kind and the list view. */
public final class ListCursor {
    public final View root;
    public final int kind;
    public final View content;

    public ListCursor(View root, int kind, View content) {
        this.root = root;
        this.kind = kind;
        this.content = content;
    }
}
