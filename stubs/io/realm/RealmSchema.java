// Stand-in for Realm's io.realm.RealmSchema: the classes of a Realm file, each a JSON array of objects.
package io.realm;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class RealmSchema {
    private final JsonObject classes;

    RealmSchema(JsonObject classes) {
        this.classes = classes;
    }

    public void remove(String className) {
        classes.remove(className);
    }

    public RealmObjectSchema get(String className) {
        JsonArray objects = classes.getAsJsonArray(className);
        return objects == null ? null : new RealmObjectSchema(objects);
    }

    public RealmObjectSchema createWithPrimaryKeyField(String className, String primaryKeyFieldName, Class<?> fieldType) {
        JsonArray objects = new JsonArray();
        classes.add(className, objects);
        return new RealmObjectSchema(objects);
    }
}
