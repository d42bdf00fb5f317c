// Stand-in for Realm's io.realm.RealmResults: the objects a query found, in order.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
    private final List<E> objects;

    RealmResults(List<E> objects) {
        this.objects = objects;
    }

    @Override
    public E get(int location) {
        return objects.get(location);
    }

    @Override
    public int size() {
        return objects.size();
    }

    /**
     * As for an asynchronous query, the listener gets the results later, on the looper of the
     * thread that adds it.
     */
    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        new Handler(Looper.myLooper()).post(() -> listener.onChange(this));
    }
}
