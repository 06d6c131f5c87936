// Stand-in for Realm Java (io.realm): Realm's native core cannot load on a desktop JVM.
package io.realm;

/** Marker for the objects the store keeps. */
public interface RealmModel {
}
