// Stand-in for Realm Java's in-memory behaviour (Realm's native core cannot run here).
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
