// Stand-in for Realm Java (io.realm.RealmObjectSchema).
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

import app.data.ColumnAttribute;

public class RealmObjectSchema {
    final Map<String, Class<?>> fields = new LinkedHashMap<>();

    /**
     * Ignores the attributes, unlike Realm.
     */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, ColumnAttribute... attributes) {
        fields.put(fieldName, fieldType);
        return this;
    }
}
