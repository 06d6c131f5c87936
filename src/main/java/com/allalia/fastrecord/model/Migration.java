/*
 * Adds Realm schema classes when upgrading from version 0: it creates BigDataSay, Comment and Like
 * on the DynamicRealm's schema and adds each one's columns in a fixed order. For any oldVersion
 * other than 0, none of the three blocks runs and the schema stays as it was.
 */
package com.allalia.fastrecord.model;

import io.realm.DynamicRealm;
import app.data.ColumnAttribute;
import app.data.SchemaMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class Migration implements SchemaMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // Throws on a null realm before any schema is read or changed.
        Intrinsics.checkNotNullParameter(realm, "realm");
        // One schema object serves all three blocks; each create call adds a new class to it.
        RealmSchema realmProxyMediator = realm.getSchema();
        // create holds the class made last; each block assigns it afresh and uses it only to start
        // its chain.
        RealmObjectSchema create = null;

        // Example: oldVersion 0 enters this block and the two below it, adding three classes;
        // oldVersion 1 or 2 enters none.
        if (oldVersion == 0) {
            // BigDataSay gets twelve columns: six String, four int and two Date.
            create = realmProxyMediator.create("BigDataSay");

            // Each call returns a schema used by the next call, so the columns are added in the
            // listed order. String and int columns are added with ColumnAttribute.REQUIRED.
            RealmObjectSchema realmObjectSchema = create.addField("id", String.class, ColumnAttribute.REQUIRED);
            RealmObjectSchema realmObjectSchema2 = realmObjectSchema.addField("userId", String.class, ColumnAttribute.REQUIRED);
            RealmObjectSchema realmObjectSchema3 = realmObjectSchema2.addField("photo", String.class, ColumnAttribute.REQUIRED);
            RealmObjectSchema realmObjectSchema4 = realmObjectSchema3.addField("nickname", String.class, ColumnAttribute.REQUIRED);
            RealmObjectSchema realmObjectSchema5 = realmObjectSchema4.addField("type", Integer.TYPE, ColumnAttribute.REQUIRED);
            RealmObjectSchema realmObjectSchema6 = realmObjectSchema5.addField("likeNum", Integer.TYPE, ColumnAttribute.REQUIRED);
            RealmObjectSchema realmObjectSchema7 = realmObjectSchema6.addField("commentNum", Integer.TYPE, ColumnAttribute.REQUIRED);
            RealmObjectSchema realmObjectSchema8 = realmObjectSchema7.addField("deleted", Integer.TYPE, ColumnAttribute.REQUIRED);
            RealmObjectSchema realmObjectSchema9 = realmObjectSchema8.addField("content", String.class, ColumnAttribute.REQUIRED);
            RealmObjectSchema realmObjectSchema10 = realmObjectSchema9.addField("shareContents", String.class, ColumnAttribute.REQUIRED);
            // The Date columns are added without ColumnAttribute.REQUIRED. This matches the models, where
            // createTime and updateTime start null while stored strings start as "".
            RealmObjectSchema realmObjectSchema11 = realmObjectSchema10.addField("createTime", Date.class);
            realmObjectSchema11.addField("updateTime", Date.class);
        }

        // Same condition as above, so Comment is created in the same run as BigDataSay.
        if(oldVersion == 0) {
            // Eleven columns, matching the stored fields of the Comment model: seven String, two
            // int and two Date.
            create = realmProxyMediator.create("Comment");
            RealmObjectSchema realmObjectSchema = create.addField("id", String.class, ColumnAttribute.REQUIRED);
            RealmObjectSchema realmObjectSchema2 = realmObjectSchema.addField("sayId", String.class, ColumnAttribute.REQUIRED);
            RealmObjectSchema realmObjectSchema3 = realmObjectSchema2.addField("userId", String.class, ColumnAttribute.REQUIRED);
            RealmObjectSchema realmObjectSchema4 = realmObjectSchema3.addField("toUserId", String.class, ColumnAttribute.REQUIRED);
            RealmObjectSchema realmObjectSchema5 = realmObjectSchema4.addField("photo", String.class, ColumnAttribute.REQUIRED);
            RealmObjectSchema realmObjectSchema6 = realmObjectSchema5.addField("nickname", String.class, ColumnAttribute.REQUIRED);
            RealmObjectSchema realmObjectSchema7 = realmObjectSchema6.addField("content", String.class, ColumnAttribute.REQUIRED);
            RealmObjectSchema realmObjectSchema8 = realmObjectSchema7.addField("type", Integer.TYPE, ColumnAttribute.REQUIRED);
            RealmObjectSchema realmObjectSchema9 = realmObjectSchema8.addField("deleted", Integer.TYPE, ColumnAttribute.REQUIRED);
            // These two columns accept null, as the model's createTime and updateTime start null.
            RealmObjectSchema realmObjectSchema10 = realmObjectSchema9.addField("createTime", Date.class);
            realmObjectSchema10.addField("updateTime", Date.class);


        }

        // Like follows in the same run; its table has no deleted column, as the Like model has no
        // deleted field.
        if(oldVersion == 0) {
            // Seven columns: four String, one int (type) and two Date, with no primary key set on
            // id.
            create = realmProxyMediator.create("Like");
            RealmObjectSchema realmObjectSchema = create.addField("id", String.class, ColumnAttribute.REQUIRED);
            RealmObjectSchema realmObjectSchema2 = realmObjectSchema.addField("sayId", String.class, ColumnAttribute.REQUIRED);
            RealmObjectSchema realmObjectSchema3 = realmObjectSchema2.addField("userId", String.class, ColumnAttribute.REQUIRED);
            RealmObjectSchema realmObjectSchema4 = realmObjectSchema3.addField("toUserId", String.class, ColumnAttribute.REQUIRED);
            RealmObjectSchema realmObjectSchema5 = realmObjectSchema4.addField("type", Integer.TYPE, ColumnAttribute.REQUIRED);
            RealmObjectSchema realmObjectSchema6 = realmObjectSchema5.addField("createTime", Date.class);
            realmObjectSchema6.addField("updateTime", Date.class);
        }


    }


}
