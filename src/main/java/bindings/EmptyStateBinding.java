/*
 * Wraps the one empty-list layout; WordListScreenBinding builds it from R.id.emptyState.
 */
package bindings;

import android.widget.LinearLayout;

/** Binding of the message shown in place of an empty list. */
public final class EmptyStateBinding {
    public final LinearLayout root;

    public EmptyStateBinding(LinearLayout root) {
        this.root = root;
    }
}
