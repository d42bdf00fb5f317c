// Stand-in for Realm's io.realm.Realm, whose native core cannot load on the JVM. A Realm file here is
// the JSON document {"schemaVersion": n, "classes": {"Word": [{"id": "1", ...}, ...], ...}}: on first
// use it is copied from the configured asset into the app's files, brought up to the configured
// schema version by the migration, and its objects are read into the model classes by field name.
package io.realm;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class Realm {
    static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    private static final Gson GSON = new Gson();

    private final DynamicRealm data;
    private boolean closed;

    private Realm(DynamicRealm data) {
        this.data = data;
    }

    /**
     * Only keeps the context, while Realm's own init also sets a default configuration, so here
     * getDefaultInstance fails with NullPointerException until setDefaultConfiguration has been
     * called.
     */
    public static synchronized void init(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        RealmConfiguration configuration = defaultConfiguration;
        if (configuration.data == null) {
            configuration.data = open(configuration);
        }
        return new Realm(configuration.data);
    }

    private static DynamicRealm open(RealmConfiguration configuration) {
        File file = new File(configuration.directory, configuration.name);
        try {
            if (!file.exists() && configuration.assetFile != null) {
                try (InputStream asset = applicationContext.getAssets().open(configuration.assetFile)) {
                    Files.copy(asset, file.toPath());
                }
            }
            JsonObject stored = file.exists()
                    ? JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject()
                    : new JsonObject();
            if (!stored.has("classes")) {
                stored.add("classes", new JsonObject());
            }
            DynamicRealm realm = new DynamicRealm(stored.getAsJsonObject("classes"));
            long version = stored.has("schemaVersion") ? stored.get("schemaVersion").getAsLong() : configuration.schemaVersion;
            // A stored version above the configured one passes without complaint, and a null
            // migration fails with NullPointerException, while Realm rejects both.
            if (version < configuration.schemaVersion) {
                configuration.migration.migrate(realm, version, configuration.schemaVersion);
                stored.addProperty("schemaVersion", configuration.schemaVersion);
                Files.write(file.toPath(), stored.toString().getBytes(StandardCharsets.UTF_8));
            }
            return realm;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Releases this instance; a closed instance can no longer be queried. */
    public void close() {
        closed = true;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed.");
        }
        JsonArray stored = data.classes.getAsJsonArray(clazz.getSimpleName());
        if (stored == null) {
            throw new IllegalArgumentException("Class '" + clazz.getSimpleName() + "' is not part of the schema for this Realm.");
        }
        List<E> objects = new ArrayList<>();
        for (JsonElement object : stored) {
            // Each call builds new plain objects from the JSON, a snapshot with no link back to
            // the file, unlike Realm's managed, live results.
            objects.add(GSON.fromJson(object, clazz));
        }
        return new RealmQuery<>(objects);
    }

    /**
     * The objects a query returns are already plain objects, apart from the Realm.
     */
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        List<E> copies = new ArrayList<>();
        for (E object : realmObjects) {
            copies.add(object);
        }
        return copies;
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        return realmObject;
    }
}
