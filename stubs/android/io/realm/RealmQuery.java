// Stand-in for Realm Java (io.realm.RealmQuery): predicates over the stored objects' persisted fields.
package io.realm;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

import app.data.SortOrder;

public class RealmQuery<E extends RealmModel> {
    private final RealmStore store;
    private final Class<E> clazz;
    private final List<Predicate<Object>> predicates = new ArrayList<>();
    private Comparator<Object> order;

    RealmQuery(RealmStore store, Class<E> clazz) {
        this.store = store;
        this.clazz = clazz;
    }

    private RealmQuery<E> where(String field, Predicate<Object> test) {
        store.fields(clazz).get(field);
        predicates.add(object -> test.test(store.fields(clazz).get(field).read(object)));
        return this;
    }

    public RealmQuery<E> equalTo(String field, String value) {
        return where(field, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String field, Integer value) {
        return where(field, v -> v == null ? value == null : value != null && ((Number) v).longValue() == value);
    }

    public RealmQuery<E> equalTo(String field, Double value) {
        return where(field, v -> v == null ? value == null : value != null && ((Number) v).doubleValue() == value);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String field, int value) {
        return where(field, v -> v != null && ((Number) v).longValue() >= value);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String field, Date value) {
        return where(field, v -> v != null && !((Date) v).before(value));
    }

    public RealmQuery<E> lessThan(String field, Date value) {
        return where(field, v -> v != null && ((Date) v).before(value));
    }

    public RealmQuery<E> isNull(String field) {
        return where(field, Objects::isNull);
    }

    public RealmQuery<E> sort(String field) {
        return sort(field, SortOrder.ASCENDING);
    }

    /** Nulls come first in ascending order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmQuery<E> sort(String field, SortOrder sortOrder) {
        RealmStore.Field accessor = store.fields(clazz).get(field);
        Comparator<Object> byField = Comparator.comparing(object -> (Comparable) accessor.read(object),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        order = sortOrder.ascending ? byField : byField.reversed();
        return this;
    }

    /** Double for double fields, Long for integer fields; 0 when nothing matches. */
    public Number sum(String field) {
        RealmStore.Field accessor = store.fields(clazz).get(field);
        boolean decimal = accessor.type == double.class || accessor.type == Double.class
                || accessor.type == float.class || accessor.type == Float.class;
        double doubles = 0;
        long longs = 0;
        for (E object : evaluate()) {
            Number value = (Number) accessor.read(object);
            if (value != null) {
                doubles += value.doubleValue();
                longs += value.longValue();
            }
        }
        return decimal ? (Number) doubles : (Number) longs;
    }

    /** 0 when nothing matches. */
    public double average(String field) {
        List<E> matches = evaluate();
        // Divides by every match, nulls included, whereas Realm averages only the non-null values.
        return matches.isEmpty() ? 0 : sum(field).doubleValue() / matches.size();
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(this);
    }

    public E findFirst() {
        List<E> matches = evaluate();
        return matches.isEmpty() ? null : matches.get(0);
    }

    List<E> evaluate() {
        List<E> matches = store.select(clazz, object -> {
            for (Predicate<Object> predicate : predicates) {
                if (!predicate.test(object)) {
                    return false;
                }
            }
            return true;
        });
        if (order != null) {
            matches.sort(order);
        }
        return matches;
    }

    RealmStore store() {
        return store;
    }
}
