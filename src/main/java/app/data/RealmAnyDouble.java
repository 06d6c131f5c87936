/*
 * Holds a Double as a mixed value, built either from a Java Double, leaving the native form for
 * later, or from an existing NativeRealmAny; toNative rewraps the Double.
 */
package app.data;

import io.realm.internal.core.NativeRealmAny;

public final class RealmAnyDouble extends PrimitiveRealmAny {
    public RealmAnyDouble(Double value) {
        super(value, RealmAny.Type.DOUBLE);
    }

    public RealmAnyDouble(NativeRealmAny nativeValue) {
        super(nativeValue.asDouble(), RealmAny.Type.DOUBLE, nativeValue);
    }

    @Override
    public NativeRealmAny toNative() {
        return new NativeRealmAny(super.castTo(Double.class));
    }
}
