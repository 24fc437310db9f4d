// Stand-in for Realm Java (io.realm:realm-android-library, whose native core cannot load here):
// RealmList. Made with new, it is a plain list; the lists of the objects a Realm keeps are kept
// too: an object added to one of them is added to the Realm, and deleted objects leave them.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RealmList<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    final List<E> items = new ArrayList<>();
    /** The store of the object that holds this list, or null for a list made with new. */
    RealmCache cache;
    /** The class of the objects of a kept list, from the field that holds it. */
    Class<?> elementClass;

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        if (objects == null) {
            throw new IllegalArgumentException("The objects argument cannot be null");
        }
        items.addAll(Arrays.asList(objects));
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public E set(int location, E object) {
        return items.set(location, cache == null ? object : cache.adopt(object));
    }

    @Override
    public void add(int location, E object) {
        // No write transaction is checked, while Realm throws IllegalStateException when a managed
        // list changes outside one. A null object is also kept, which Realm refuses for lists of
        // model objects.
        items.add(location, cache == null ? object : cache.adopt(object));
        modCount++;
    }

    @Override
    public E remove(int location) {
        modCount++;
        return items.remove(location);
    }

    public boolean isManaged() {
        return cache != null;
    }

    @Override
    public boolean isLoaded() {
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public RealmQuery<E> where() {
        if (cache == null) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        Class<E> clazz = (Class<E>) (elementClass != null || items.isEmpty() ? elementClass : items.get(0).getClass());
        return new RealmQuery<>(Realm.getInstance(cache.configuration), clazz, this);
    }

    @Override
    public Number sum(String fieldName) {
        return where().findAll().sum(fieldName);
    }

    @Override
    public boolean deleteAllFromRealm() {
        if (cache == null) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        List<E> current = new ArrayList<>(items);
        cache.delete(current);
        return !current.isEmpty();
    }
}
