// Stand-in for Realm Java (io.realm.RealmConfiguration).
package io.realm;

import java.io.File;

import app.data.SchemaMigration;

public class RealmConfiguration {
    final String name;
    final long schemaVersion;
    /**
     * Takes the app's SchemaMigration type, where Realm's builder takes a RealmMigration.
     */
    final SchemaMigration migration;

    private RealmConfiguration(Builder builder) {
        this.name = builder.name;
        this.schemaVersion = builder.schemaVersion;
        this.migration = builder.migration;
    }

    public String getPath() {
        return new File(Realm.filesDir, name).getAbsolutePath();
    }

    public static class Builder {
        private String name = "default.realm";
        private long schemaVersion;
        private SchemaMigration migration;

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(SchemaMigration migration) {
            this.migration = migration;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
