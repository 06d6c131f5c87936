// Stand-in for Realm Java (io.realm.internal.RealmObjectProxy): the store keeps plain model
// instances, so nothing implements it.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
