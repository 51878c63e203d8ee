// Stand-in for Realm Java's in-memory behaviour (Realm's native core cannot run here).
package io.realm;

public class RealmQuery<E extends RealmObject> {
    public RealmQuery<E> equalTo(String fieldName, String value) { return this; }
    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) { return this; }
    public RealmQuery<E> equalTo(String fieldName, Integer value) { return this; }
    public RealmQuery<E> equalTo(String fieldName, Long value) { return this; }
    public RealmQuery<E> equalTo(String fieldName, Boolean value) { return this; }
    public RealmQuery<E> notEqualTo(String fieldName, String value) { return this; }
    public RealmQuery<E> greaterThan(String fieldName, long value) { return this; }
    public RealmQuery<E> lessThan(String fieldName, long value) { return this; }
    public RealmQuery<E> lessThanOrEqualTo(String fieldName, long value) { return this; }
    public RealmQuery<E> between(String fieldName, long from, long to) { return this; }
    public RealmQuery<E> in(String fieldName, String[] values, Case casing) { return this; }
    public RealmQuery<E> beginGroup() { return this; }
    public RealmQuery<E> endGroup() { return this; }
    public RealmQuery<E> and() { return this; }
    public RealmQuery<E> or() { return this; }
    public RealmQuery<E> distinct(String fieldName) { return this; }
    public RealmQuery<E> sort(String fieldName) { return this; }
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) { return this; }
    public long count() { return 0; }
    public RealmResults<E> findAll() { return new RealmResults<>(); }
    public E findFirst() { return null; }
}
