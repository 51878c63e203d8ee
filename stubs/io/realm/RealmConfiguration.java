// Stand-in for Realm Java's in-memory behaviour (Realm's native core cannot run here).
package io.realm;

public class RealmConfiguration {

    public static class Builder {
        public Builder name(String name) { return this; }
        public Builder schemaVersion(long schemaVersion) { return this; }
        public Builder migration(RealmMigration migration) { return this; }
        public Builder deleteRealmIfMigrationNeeded() { return this; }
        public RealmConfiguration build() { return new RealmConfiguration(); }
    }
}
