// Stand-in for Realm's io.realm.RealmConfiguration: where the Realm file lives, the asset it starts
// from, its schema version and migration. The encryption key is taken and dropped: the stand-in's file is plain.
package io.realm;

import java.io.File;

public class RealmConfiguration {
    final File directory;
    final String name;
    final String assetFile;
    final RealmMigration migration;
    final long schemaVersion;
    DynamicRealm data;

    RealmConfiguration(Builder builder) {
        directory = builder.directory;
        name = builder.name;
        assetFile = builder.assetFile;
        migration = builder.migration;
        schemaVersion = builder.schemaVersion;
    }

    public static class Builder {
        /**
         * Before Realm.init this throws NullPointerException, where Realm throws
         * IllegalStateException.
         */
        private final File directory = Realm.applicationContext.getFilesDir();
        private String name = "default.realm";
        private String assetFile;
        private RealmMigration migration;
        private long schemaVersion;

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder assetFile(String assetFile) {
            this.assetFile = assetFile;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        /**
         * No check on the key, where Realm throws IllegalArgumentException unless it is 64 bytes.
         */
        public Builder encryptionKey(byte[] key) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
