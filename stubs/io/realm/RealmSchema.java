// Stand-in for Realm Java's in-memory behaviour (Realm's native core cannot run here).
package io.realm;

public class RealmSchema {
    public RealmObjectSchema get(String className) { return null; }
    public RealmObjectSchema create(String className) { return null; }
}
