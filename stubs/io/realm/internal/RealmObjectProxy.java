// Stand-in for Realm's io.realm.internal.RealmObjectProxy, the generated proxy type of managed objects.
// The stand-in hands out plain model objects, so no object is ever a proxy.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
