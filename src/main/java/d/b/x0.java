/*
 * Wraps a String as an a0 value, built from a NativeRealmAny or a plain string, and converts it
 * back through a().
 */
package d.b;

import io.realm.internal.core.NativeRealmAny;

public final class x0 extends a0 {

    public x0(NativeRealmAny realmAny) {
        super(realmAny.asString(), ((d0.a) null).STRING, realmAny);
    }

    public x0(String stringValue) {
        super(stringValue, ((d0.a) null).STRING);
    }

    @Override
    public NativeRealmAny a() {
        return new NativeRealmAny(super.e(String.class));
    }
}
