// Stand-in for Realm's io.realm.RealmObject: base class of the app's Realm models.
package io.realm;

public abstract class RealmObject implements RealmModel {
}
