// Stand-in for Realm Java's in-memory behaviour (Realm's native core cannot run here).
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;

/**
 * A query over one model class (or over earlier results), by Java field name. Conditions are
 * AND-ed; or() starts another alternative, so AND binds tighter than OR; beginGroup/endGroup
 * nest. distinct keeps the first object of each value in table order; sort orders what remains.
 */
public class RealmQuery<E extends RealmObject> {

    /** Alternatives (OR) of conjunctions (AND) of conditions. */
    private static final class Group {
        final List<List<Predicate<Object>>> alternatives = new ArrayList<>();

        Group() {
            alternatives.add(new ArrayList<>());
        }

        Predicate<Object> freeze() {
            List<List<Predicate<Object>>> copy = new ArrayList<>();
            for (List<Predicate<Object>> conjunction : alternatives) copy.add(new ArrayList<>(conjunction));
            return o -> {
                for (List<Predicate<Object>> conjunction : copy) {
                    boolean all = true;
                    for (Predicate<Object> p : conjunction) {
                        if (!p.test(o)) {
                            all = false;
                            break;
                        }
                    }
                    if (all) return true;
                }
                return false;
            };
        }
    }

    static final class SortSpec {
        final Field field;
        final Sort order;

        SortSpec(Field field, Sort order) {
            this.field = field;
            this.order = order;
        }
    }

    /** What findAll hands to its results: the query as it stood, re-run when the store changes. */
    static final class Spec<E extends RealmObject> {
        final Realm realm;
        final Class<E> clazz;
        final RealmResults<E> base;
        final Predicate<Object> condition;
        final List<Field> distinct;
        final List<SortSpec> sorts;

        Spec(Realm realm, Class<E> clazz, RealmResults<E> base, Predicate<Object> condition, List<Field> distinct, List<SortSpec> sorts) {
            this.realm = realm;
            this.clazz = clazz;
            this.base = base;
            this.condition = condition;
            this.distinct = distinct;
            this.sorts = sorts;
        }

        @SuppressWarnings("unchecked")
        List<E> run() {
            RealmStore store = realm.store;
            List<E> matches = new ArrayList<>();
            store.lock.lock();
            try {
                Iterable<?> source = base != null ? base.snapshot() : store.table(clazz);
                for (Object o : source) {
                    if (condition.test(o)) matches.add((E) o);
                }
            } finally {
                store.lock.unlock();
            }
            if (!distinct.isEmpty()) {
                Set<List<Object>> seen = new HashSet<>();
                List<E> kept = new ArrayList<>();
                for (E o : matches) {
                    List<Object> key = new ArrayList<>();
                    for (Field f : distinct) key.add(ModelInfo.get(f, o));
                    if (seen.add(key)) kept.add(o);
                }
                matches = kept;
            }
            return sort(matches, sorts);
        }
    }

    private final Realm realm;
    private final Class<E> clazz;
    private final ModelInfo info;
    private final RealmResults<E> base;
    private final Deque<Group> groups = new ArrayDeque<>();
    private final List<Field> distinct = new ArrayList<>();
    private final List<SortSpec> sorts = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz, RealmResults<E> base) {
        this.realm = realm;
        this.clazz = clazz;
        this.info = ModelInfo.of(clazz);
        this.base = base;
        groups.push(new Group());
    }

    private RealmQuery<E> add(Predicate<Object> condition) {
        List<List<Predicate<Object>>> alternatives = groups.peek().alternatives;
        alternatives.get(alternatives.size() - 1).add(condition);
        return this;
    }

    // ---- conditions ----

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return add(stringEquals(fieldName, value, casing));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(integerEquals(fieldName, value == null ? null : value.longValue()));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return add(integerEquals(fieldName, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        Field f = info.field(fieldName, ModelInfo.Kind.BOOLEAN);
        return add(o -> Objects.equals(ModelInfo.get(f, o), value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return add(stringEquals(fieldName, value, Case.SENSITIVE).negate());
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return add(integerTest(fieldName, v -> v > value));
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return add(integerTest(fieldName, v -> v < value));
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, long value) {
        return add(integerTest(fieldName, v -> v <= value));
    }

    /** Both ends included. */
    public RealmQuery<E> between(String fieldName, long from, long to) {
        return add(integerTest(fieldName, v -> v >= from && v <= to));
    }

    public RealmQuery<E> in(String fieldName, String[] values, Case casing) {
        if (values == null || values.length == 0) throw new IllegalArgumentException("Non-empty 'values' must be provided.");
        List<Predicate<Object>> any = new ArrayList<>();
        for (String value : values) any.add(stringEquals(fieldName, value, casing));
        return add(o -> {
            for (Predicate<Object> p : any) {
                if (p.test(o)) return true;
            }
            return false;
        });
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        Field f = info.field(fieldName, ModelInfo.Kind.STRING);
        return add(o -> {
            String v = (String) ModelInfo.get(f, o);
            if (v == null) return false;
            // Case.INSENSITIVE here lower-cases characters of any script, while Realm Java's
            // case-insensitive matching only folds Latin-1 letters, so non-Latin text can match
            // here where it would not there.
            return casing == Case.INSENSITIVE ? v.toLowerCase().contains(value.toLowerCase()) : v.contains(value);
        });
    }

    private Predicate<Object> stringEquals(String fieldName, String value, Case casing) {
        Field f = info.field(fieldName, ModelInfo.Kind.STRING);
        return o -> {
            String v = (String) ModelInfo.get(f, o);
            if (value == null || v == null) return value == v;
            // equalsIgnoreCase folds letters of any script, unlike Realm Java's Case.INSENSITIVE,
            // which only covers Latin-1 letters.
            return casing == Case.INSENSITIVE ? v.equalsIgnoreCase(value) : v.equals(value);
        };
    }

    private Predicate<Object> integerEquals(String fieldName, Long value) {
        Field f = info.field(fieldName, ModelInfo.Kind.INTEGER);
        return o -> {
            Number v = (Number) ModelInfo.get(f, o);
            if (value == null || v == null) return value == v;
            return v.longValue() == value;
        };
    }

    private interface LongTest {
        boolean test(long v);
    }

    private Predicate<Object> integerTest(String fieldName, LongTest test) {
        Field f = info.field(fieldName, ModelInfo.Kind.INTEGER);
        return o -> {
            Number v = (Number) ModelInfo.get(f, o);
            return v != null && test.test(v.longValue());
        };
    }

    // ---- grouping ----

    public RealmQuery<E> beginGroup() {
        groups.push(new Group());
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) throw new IllegalStateException("endGroup() without a matching beginGroup()");
        Group group = groups.pop();
        return add(group.freeze());
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> or() {
        groups.peek().alternatives.add(new ArrayList<>());
        return this;
    }

    // ---- distinct and sort ----

    public RealmQuery<E> distinct(String fieldName) {
        distinct.add(info.field(fieldName, ModelInfo.Kind.INTEGER, ModelInfo.Kind.BOOLEAN, ModelInfo.Kind.STRING,
                ModelInfo.Kind.FLOAT, ModelInfo.Kind.DOUBLE, ModelInfo.Kind.DATE));
        return this;
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        sorts.add(sortSpec(info, fieldName, sortOrder));
        return this;
    }

    static SortSpec sortSpec(ModelInfo info, String fieldName, Sort sortOrder) {
        return new SortSpec(info.field(fieldName, ModelInfo.Kind.INTEGER, ModelInfo.Kind.BOOLEAN, ModelInfo.Kind.STRING,
                ModelInfo.Kind.FLOAT, ModelInfo.Kind.DOUBLE, ModelInfo.Kind.DATE), sortOrder);
    }

    /** A stable sort: the first key decides, the next ones break ties; nulls come first ascending. */
    static <T> List<T> sort(List<T> list, List<SortSpec> sorts) {
        if (sorts.isEmpty()) return list;
        Comparator<Object> comparator = null;
        for (SortSpec spec : sorts) {
            Comparator<Object> c = (a, b) -> compareValues(ModelInfo.get(spec.field, a), ModelInfo.get(spec.field, b));
            if (spec.order == Sort.DESCENDING) c = c.reversed();
            comparator = comparator == null ? c : comparator.thenComparing(c);
        }
        List<T> sorted = new ArrayList<>(list);
        Collections.sort(sorted, comparator);
        return sorted;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compareValues(Object a, Object b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        if (a instanceof Float || a instanceof Double) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof Number) return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        if (a instanceof Date) return ((Date) a).compareTo((Date) b);
        return ((Comparable) a).compareTo(b);
    }

    // ---- results ----

    Spec<E> spec() {
        if (groups.size() > 1) throw new IllegalStateException("beginGroup() without a matching endGroup()");
        return new Spec<>(realm, clazz, base, groups.peek().freeze(), new ArrayList<>(distinct), new ArrayList<>(sorts));
    }

    /**
     * Neither count nor the Spec it runs checks that the Realm is still open or on its own thread,
     * so a closed instance still answers here, unlike Realm Java, whose count throws
     * IllegalStateException for a closed or wrong-thread Realm.
     */
    public long count() {
        return spec().run().size();
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, clazz, spec(), Collections.emptyList());
    }

    /** The first match (the stored object itself), or null. */
    public E findFirst() {
        // As with count, a closed Realm still returns a match here, while Realm Java's findFirst
        // throws IllegalStateException once the instance is closed.
        List<E> matches = spec().run();
        return matches.isEmpty() ? null : matches.get(0);
    }
}
