/*
 * Base for the typed forms of a mixed value. Each keeps its type and a NativeRealmAny, which is
 * either passed in or built once on demand from toNative. create reads a native value's type and
 * picks the matching subclass; castTo and toNative are left to subclasses.
 */
package app.data;

import io.realm.exceptions.RealmException;
import io.realm.internal.core.NativeRealmAny;

public abstract class RealmAnyValue {
    public RealmAny.Type type;

    // Lazily created by getNativeRealmAny() when not supplied up front.
    public NativeRealmAny nativeValue;

    public RealmAnyValue(RealmAny.Type type) {
        this.type = type;
    }

    public RealmAnyValue(RealmAny.Type type, NativeRealmAny nativeValue) {
        this.type = type;
        this.nativeValue = nativeValue;
    }

    public abstract NativeRealmAny toNative();

    /**
     * Dispatches on the native type, and each branch hands the native value to its subclass.
     */
    public static RealmAnyValue create(BaseRealm realm, NativeRealmAny nativeValue) {
        RealmAny.Type type = nativeValue.getType();
        switch (type) {
            case INTEGER:
                return new IntegerRealmAny(nativeValue);
            case BOOLEAN:
                return new BooleanRealmAny(nativeValue);
            case STRING:
                return new StringRealmAny(nativeValue);
            case BINARY:
                return new BinaryRealmAny(nativeValue);
            case DATE:
                return new DateRealmAny(nativeValue);
            case FLOAT:
                return new FloatRealmAny(nativeValue);
            case DOUBLE:
                return new RealmAnyDouble(nativeValue);
            case DECIMAL128:
                return new RealmAnyDecimal128(nativeValue);
            case OBJECT_ID:
                return new ObjectIdRealmAny(nativeValue);
            case UUID:
                return new UuidRealmAny(nativeValue);
            case OBJECT:
                // The model class is resolved only for a Realm instance. A RealmException during
                // that lookup, or any other kind of BaseRealm, yields a RealmModelReference
                // instead.
                if (realm instanceof Realm) {
                    try {
                        Class clazz = nativeValue.getModelClass(realm.sharedRealm, realm.configuration.getSchemaMediator());
                        return new RealmObjectAny(realm, nativeValue, clazz);
                    } catch (RealmException ignore) {
                        // ignore and fall through
                    }
                }
                // fall back to a plain object reference when the model class can't be resolved
                return new RealmModelReference(realm, nativeValue);
            case NULL:
                return new NullRealmAny(nativeValue);
            default:
                // Only a type outside the listed cases reaches here.
                throw new ClassCastException("Couldn't cast to " + type);
        }
    }

    public abstract <T> T castTo(Class<T> clazz);

    public long getNativePtr() {
        // Can trigger toNative through getNativeRealmAny on first use.
        return getNativeRealmAny().getNativePtr();
    }

    /**
     * The method is synchronized, so concurrent first calls build the native value only once;
     * later calls return the stored one.
     */
    public final synchronized NativeRealmAny getNativeRealmAny() {
        if (this.nativeValue == null) {
            this.nativeValue = toNative();
        }

        return nativeValue;
    }
}
