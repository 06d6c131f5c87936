/*
 * Wraps an object reference held in a NativeRealmAny: the constructor resolves it with
 * resolveReference, by the table name and row key the NativeRealmAny reports, and passes the found
 * object to p0's constructor.
 */
package app.data;

import app.data.j_2;
import app.data.o0;
import app.data.p0;

import io.realm.internal.Table;
import io.realm.internal.core.NativeRealmAny;

public final class RealmModelReference extends p0 {

    public RealmModelReference(d.b.a realm, final NativeRealmAny nativeRealmAny) {
        super(resolveReference(realm, nativeRealmAny));
    }

    // Looks up the referenced object by its table name and row key.
    public static <T extends o0> T resolveReference(d.b.a realm, final NativeRealmAny nativeRealmAny) {
        return realm.Y(j_2.class,
                       Table.i(nativeRealmAny.getRealmModelTableName(realm.l0())),
                       nativeRealmAny.getRealmModelRowKey());
    }
}
