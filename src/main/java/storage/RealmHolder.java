/*
 * Static, unsynchronized field; the test setup clears it to null.
 */
package storage;

import io.realm.Realm;

/**
 * The default Realm, opened once by the first reader and shared by the later ones.
 */
public final class RealmHolder {
    public static Realm realm;
}
