// Stands in for a read-only list type of ML Kit's internals: a view of the given list.
package lists;

import java.util.List;

public final class ListImpl extends ListBase {
    public final List items;

    public ListImpl(List items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
