// Stand-in for Realm's io.realm.RealmObjectSchema: changes the fields of every stored object of a class.
package io.realm;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;

public class RealmObjectSchema {
    private final JsonArray objects;

    RealmObjectSchema(JsonArray objects) {
        this.objects = objects;
    }

    public RealmObjectSchema removeField(String fieldName) {
        for (JsonElement object : objects) {
            object.getAsJsonObject().remove(fieldName);
        }
        return this;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType) {
        for (JsonElement object : objects) {
            // Overwrites an existing field's values with null, where Realm throws for a field that
            // already exists.
            object.getAsJsonObject().add(fieldName, JsonNull.INSTANCE);
        }
        return this;
    }

    /**
     * Stored JSON values may be null whatever the field's setting, so the objects stay as they are.
     */
    public RealmObjectSchema setRequired(String fieldName, boolean required) {
        return this;
    }
}
