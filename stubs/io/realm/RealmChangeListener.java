// Stand-in for Realm's io.realm.RealmChangeListener: told when results are loaded.
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
