// Stand-in for Realm Java's in-memory behaviour (Realm's native core cannot run here).
package io.realm;

/** The schema-level view of a store handed to a RealmMigration. */
public class DynamicRealm {
    public RealmSchema getSchema() { return null; }
}
