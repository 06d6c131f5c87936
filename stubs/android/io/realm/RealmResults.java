// Stand-in for Realm Java (io.realm.RealmResults): a live result, its query run again on each read;
// iterator() works on a snapshot, as Realm's does.
package io.realm;

import java.util.AbstractList;
import java.util.Iterator;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    private final RealmQuery<E> query;

    RealmResults(RealmQuery<E> query) {
        this.query = query;
    }

    @Override
    public E get(int index) {
        return query.evaluate().get(index);
    }

    @Override
    public int size() {
        return query.evaluate().size();
    }

    @Override
    public Iterator<E> iterator() {
        return query.evaluate().iterator();
    }

    public boolean deleteAllFromRealm() {
        boolean any = false;
        for (E object : query.evaluate()) {
            query.store().delete(object);
            any = true;
        }
        return any;
    }
}
