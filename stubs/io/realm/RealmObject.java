// Stand-in for Realm Java's in-memory behaviour (Realm's native core cannot run here).
package io.realm;

/** Base class of the stored models. The store keeps the model instances themselves. */
public abstract class RealmObject {
}
