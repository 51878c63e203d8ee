// Stand-in for Realm Java's in-memory behaviour (Realm's native core cannot run here).
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.util.List;

public class Realm implements Closeable {

    public interface Transaction {
        void execute(Realm realm);
    }

    public static void init(Context context) { }
    public static void setDefaultConfiguration(RealmConfiguration configuration) { }
    public static Realm getDefaultInstance() { return new Realm(); }
    public static Realm getInstance(RealmConfiguration configuration) { return new Realm(); }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) { return new RealmQuery<>(); }
    public <E extends RealmObject> E copyToRealm(E object) { return object; }
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) { return object; }
    public <E extends RealmObject> E copyFromRealm(E object) { return object; }
    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) { return null; }
    public void delete(Class<? extends RealmObject> clazz) { }
    public void deleteAll() { }
    public void executeTransaction(Transaction transaction) { transaction.execute(this); }
    public void executeTransactionAsync(Transaction transaction) { transaction.execute(this); }
    @Override
    public void close() { }
}
