/*
 * Passes every constructor argument to RealmObjectSchema unchanged and overrides addField to
 * always throw UnsupportedOperationException, so fields can never be added through this schema.
 */
package app.data;

import app.data.core.ColumnInfo;
import io.realm.internal.Table;

/**
 * Read-only object schema; adding fields is not supported.
 */
public class ImmutableObjectSchema extends RealmObjectSchema {

    public ImmutableObjectSchema(BaseRealm realm, RealmProxyMediator proxyMediator, Table table, ColumnInfo columnInfo) {
        super(realm, proxyMediator, table, columnInfo);
    }

    @Override
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, ColumnAttribute... columnAttributes) {
        throw new UnsupportedOperationException("This 'RealmObjectSchema' is immutable. Please use 'DynamicRealm.getSchema() to get a mutable instance.");
    }

}
