// Stand-in for Realm's io.realm.DynamicRealm: the stored objects as JSON, by class name, as a
// migration sees them.
package io.realm;

import com.google.gson.JsonObject;

public class DynamicRealm {
    final JsonObject classes;

    DynamicRealm(JsonObject classes) {
        this.classes = classes;
    }

    public RealmSchema getSchema() {
        return new RealmSchema(classes);
    }
}
