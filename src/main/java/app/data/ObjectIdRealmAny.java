/*
 * Wraps a NativeRealmAny that holds an ObjectId. The constructor reads the value with the
 * OBJECT_ID tag, and a() wraps super.e(ObjectId.class) in a new NativeRealmAny.
 */
package app.data;

import io.realm.internal.core.NativeRealmAny;

import org.bson.types.ObjectId;

public final class ObjectIdRealmAny extends d.b.a0 {

    public ObjectIdRealmAny(NativeRealmAny reference) {
        super(reference.asObjectId(), d.b.d0.a.OBJECT_ID, reference);
    }

    @Override
    public NativeRealmAny a() {
        return new NativeRealmAny(super.e(ObjectId.class));
    }
}
