// Stand-in for Realm Java's in-memory behaviour (Realm's native core cannot run here).
package io.realm;

/** The schema-level view of a store handed to a RealmMigration. */
public class DynamicRealm {

    private final RealmStore store;

    DynamicRealm(RealmStore store) {
        this.store = store;
    }

    public RealmSchema getSchema() {
        return store.schema;
    }
}
