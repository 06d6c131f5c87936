/*
 * Wraps a Decimal128 read from a NativeRealmAny, keeping that native value; toNative builds a
 * fresh native value from the stored Decimal128.
 */
package app.data;

import io.realm.internal.core.NativeRealmAny;

import org.bson.types.Decimal128;

public final class RealmAnyDecimal128 extends PrimitiveRealmAny {
    public RealmAnyDecimal128(NativeRealmAny nativeValue) {
        super(nativeValue.asDecimal128(), RealmAny.Type.DECIMAL128, nativeValue);
    }

    @Override
    public NativeRealmAny toNative() {
        return new NativeRealmAny(super.castTo(Decimal128.class));
    }
}
