/*
 * Callback given a DynamicRealm plus old and new schema version numbers.
 */
package app.data;

import io.realm.DynamicRealm;

public interface SchemaMigration {

    void migrate(DynamicRealm realm,long oldVersion,long newVersion);

}
