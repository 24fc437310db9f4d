// Stand-in for Realm Java (io.realm:realm-android-library, whose native core cannot load here):
// RealmResults, live as in Realm: the query runs again when read after the Realm has changed;
// iterating goes over the objects found when the iteration began. A frozen copy never changes.
package io.realm;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Supplier;

public class RealmResults<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final Supplier<List<E>> query;
    private List<E> items;
    private long version = -1;

    RealmResults(Realm realm, Class<E> clazz, Supplier<List<E>> query) {
        this.realm = realm;
        this.clazz = clazz;
        this.query = query;
    }

    private List<E> items() {
        if (query != null) {
            long current = realm.cache().version();
            if (items == null || current != version) {
                items = query.get();
                version = current;
            }
        }
        return items;
    }

    @Override
    public E get(int location) {
        return items().get(location);
    }

    @Override
    public int size() {
        return items().size();
    }

    @Override
    public Iterator<E> iterator() {
        return new ArrayList<>(items()).iterator();
    }

    @Override
    public boolean isLoaded() {
        return true;
    }

    public boolean load() {
        return true;
    }

    public Realm getRealm() {
        return realm;
    }

    @Override
    public RealmQuery<E> where() {
        RealmList<E> snapshot = new RealmList<>();
        snapshot.items.addAll(items());
        return new RealmQuery<>(realm, clazz, snapshot);
    }

    /** Long for whole-number fields, Double for the others, as Realm gives. */
    @Override
    public Number sum(String fieldName) {
        long whole = 0;
        double fraction = 0;
        boolean decimal = false;
        for (E object : items()) {
            // The field is looked up for each object, so on empty results an unknown name gives 0.
            // Realm throws IllegalArgumentException instead.
            Field field = RealmCache.field(object.getClass(), fieldName);
            if (field == null) {
                throw new IllegalArgumentException("Field '" + fieldName + "' does not exist.");
            }
            Object value = RealmCache.get(field, object);
            Class<?> type = field.getType();
            decimal |= type == double.class || type == float.class || type == Double.class || type == Float.class;
            if (value instanceof Double || value instanceof Float) {
                fraction += ((Number) value).doubleValue();
            } else if (value instanceof Number) {
                whole += ((Number) value).longValue();
            }
        }
        return decimal ? (Number) (whole + fraction) : (Number) whole;
    }

    @Override
    public boolean deleteAllFromRealm() {
        realm.checkInTransaction();
        List<E> current = new ArrayList<>(items());
        realm.cache().delete(current);
        return !current.isEmpty();
    }

    /** A copy that keeps the objects found now. */
    public RealmResults<E> freeze() {
        // The copy keeps the live Realm, while in Realm a frozen result belongs to a frozen Realm
        // instance.
        RealmResults<E> frozen = new RealmResults<>(realm, clazz, null);
        frozen.items = new ArrayList<>(items());
        return frozen;
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        // Frozen copies take listeners too, while Realm throws IllegalStateException for a frozen
        // RealmResults.
        realm.cache().addListener(listener, () -> listener.onChange(this));
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        realm.cache().removeListener(listener);
    }
}
