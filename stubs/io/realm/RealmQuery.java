// Stand-in for Realm's io.realm.RealmQuery: filters the objects of one class by their fields, then
// sorts, makes distinct and limits them in the order those were asked for.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.BiPredicate;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

public class RealmQuery<E extends RealmModel> {
    private final List<E> objects;
    private final List<Predicate<E>> conditions = new ArrayList<>();
    private final List<UnaryOperator<List<E>>> descriptors = new ArrayList<>();

    RealmQuery(List<E> objects) {
        this.objects = objects;
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return text(fieldName, value, casing, String::equals);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        conditions.add(object -> {
            Object field = read(object, fieldName);
            return field == null ? value == null : value != null && ((Number) field).longValue() == value;
        });
        return this;
    }

    public RealmQuery<E> beginsWith(String fieldName, String value, Case casing) {
        return text(fieldName, value, casing, String::startsWith);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return text(fieldName, value, casing, String::contains);
    }

    public RealmQuery<E> endsWith(String fieldName, String value, Case casing) {
        return text(fieldName, value, casing, String::endsWith);
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        Comparator<E> order = Comparator.comparing(object -> (Comparable) read(object, fieldName),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        Comparator<E> directed = sortOrder == Sort.ASCENDING ? order : order.reversed();
        descriptors.add(list -> {
            List<E> sorted = new ArrayList<>(list);
            sorted.sort(directed);
            return sorted;
        });
        return this;
    }

    public RealmQuery<E> distinct(String fieldName) {
        descriptors.add(list -> {
            Set<Object> seen = new HashSet<>();
            List<E> kept = new ArrayList<>();
            for (E object : list) {
                if (seen.add(read(object, fieldName))) {
                    kept.add(object);
                }
            }
            return kept;
        });
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        // A limit of 0 gives an empty list and a negative one fails inside subList, while Realm
        // throws IllegalArgumentException for any limit below 1.
        descriptors.add(list -> new ArrayList<>(list.subList(0, (int) Math.min(limit, list.size()))));
        return this;
    }

    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<>();
        for (E object : objects) {
            if (conditions.stream().allMatch(condition -> condition.test(object))) {
                found.add(object);
            }
        }
        for (UnaryOperator<List<E>> descriptor : descriptors) {
            found = descriptor.apply(found);
        }
        return new RealmResults<>(found);
    }

    public E findFirst() {
        RealmResults<E> found = findAll();
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * Runs synchronously and returns results already loaded, where Realm returns results that load
     * later and then notify their change listeners.
     */
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    private RealmQuery<E> text(String fieldName, String value, Case casing, BiPredicate<String, String> test) {
        conditions.add(object -> {
            Object field = read(object, fieldName);
            if (field == null || value == null) {
                return field == value;
            }
            if (casing == Case.INSENSITIVE) {
                // Lowercases every Unicode letter, where Realm's case-insensitive matching covers
                // only Latin-1 characters.
                return test.test(field.toString().toLowerCase(Locale.ROOT), value.toLowerCase(Locale.ROOT));
            }
            return test.test(field.toString(), value);
        });
        return this;
    }

    private static Object read(Object object, String fieldName) {
        // Only a field of the object itself is read, so a linked path such as "a.b" is not
        // followed as Realm would follow it.
        for (Class<?> type = object.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                // declared further up
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '"
                + object.getClass().getSimpleName() + "'.");
    }
}
