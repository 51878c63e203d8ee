// Stand-in for Realm Java's in-memory behaviour (Realm's native core cannot run here).
package io.realm;

/** Run when a store opens with a schema version older than its configuration's. */
public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
