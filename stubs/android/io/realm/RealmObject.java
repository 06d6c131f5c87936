// Stand-in for Realm Java (io.realm): base class of the stored models.
package io.realm;

/** Holds no fields of its own, so Gson serializes a model as its own fields alone. */
public abstract class RealmObject implements RealmModel {
    public final void deleteFromRealm() {
        RealmStore.deleteManaged(this);
    }
}
