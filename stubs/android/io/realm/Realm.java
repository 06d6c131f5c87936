// Stand-in for Realm Java (io.realm.Realm): Realm's native core cannot load on a desktop JVM, so the
// models live in an in-memory store (RealmStore) that is written to the configured realm file after
// every transaction and read back from it when the file changes, so backup and restore of that
// file work. Only the members the app calls.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Realm implements Closeable {
    static File filesDir;
    private static RealmConfiguration defaultConfiguration;
    final RealmStore store;

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    private Realm(RealmStore store) {
        this.store = store;
    }

    public static synchronized void init(Context context) {
        filesDir = context.getFilesDir();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call Realm.init() and Realm.setDefaultConfiguration() first");
        }
        return new Realm(RealmStore.open(defaultConfiguration));
    }

    public void executeTransaction(Transaction transaction) {
        store.transaction(() -> transaction.execute(this));
    }

    /** Runs the transaction at once on this thread, then calls onSuccess or onError. */
    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess,
                                        Transaction.OnError onError) {
        try {
            executeTransaction(transaction);
        } catch (Throwable error) {
            if (onError != null) {
                onError.onError(error);
            }
            return;
        }
        if (onSuccess != null) {
            onSuccess.onSuccess();
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(store, clazz);
    }

    /** Throws when an object with the same primary key is already stored. */
    public void insert(RealmModel object) {
        store.put(object, false);
    }

    public void insertOrUpdate(RealmModel object) {
        store.put(object, true);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) {
            store.put(object, true);
        }
    }

    /** A detached copy of the persisted fields. */
    public <E extends RealmModel> E copyFromRealm(E object) {
        return store.copy(object);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(store.copy(object));
        }
        return copies;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        store.deleteAll(clazz);
    }

    public void deleteAll() {
        store.deleteAll(null);
    }

    public String getPath() {
        return store.path;
    }

    public void writeCopyTo(File destination) {
        store.writeTo(destination);
    }

    @Override
    public void close() {
    }
}
