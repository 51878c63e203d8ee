// Stand-in for Realm Java's in-memory behaviour (Realm's native core cannot run here).
package io.realm;

public class DynamicRealmObject {
    public String getString(String fieldName) { return null; }
    public void setFloat(String fieldName, float value) { }
}
