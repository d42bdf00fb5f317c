// Stands in for ML Kit's LazyInstanceMap joined with a list holder: one instance per key, made by create;
// the list form keeps its items and wraps them in createList.
package sessions;

import com.google.mlkit.common.sdkinternal.LazyInstanceMap;

import java.util.ArrayList;

import lists.ListBase;

public abstract class SessionTask extends LazyInstanceMap {
    public final int kind;
    public final ArrayList items;

    public SessionTask(int kind) {
        this.kind = kind;
        this.items = null;
    }

    public SessionTask(ArrayList items) {
        this.kind = 0;
        this.items = items;
    }

    public abstract ListBase createList();
}
