package com.allalia.fastrecord.model;

import app.data.h_2;
import app.data.k_2;
import app.data.n0;
import app.data.s0;
import app.data.u0;

import e.x.d.l_2;

import java.util.Date;

/**
 * Schema migration. Each block below keys only on oldVersion == 0, and newVersion is never read.
 * Starting from any other version leaves the schema unchanged.
 */
public final class Migration implements n0 {
    @Override
    public void migrate(h_2 realm, long oldVersion, long newVersion) {
        l_2.e(realm, "realm");
        u0 realmProxyMediator = realm.k0();
        // This is reassigned by each block. It is left null when oldVersion is not 0.
        s0 create = null;

        if (oldVersion == 0) {
            create = realmProxyMediator.c("BigDataSay");

            // Each call returns a schema used by the next call, so the columns are added in the
            // listed order. String and int columns are added with k_2.REQUIRED.
            s0 realmObjectSchema = create.a("id", String.class, k_2.REQUIRED);
            s0 realmObjectSchema2 = realmObjectSchema.a("userId", String.class, k_2.REQUIRED);
            s0 realmObjectSchema3 = realmObjectSchema2.a("photo", String.class, k_2.REQUIRED);
            s0 realmObjectSchema4 = realmObjectSchema3.a("nickname", String.class, k_2.REQUIRED);
            s0 realmObjectSchema5 = realmObjectSchema4.a("type", Integer.TYPE, k_2.REQUIRED);
            s0 realmObjectSchema6 = realmObjectSchema5.a("likeNum", Integer.TYPE, k_2.REQUIRED);
            s0 realmObjectSchema7 = realmObjectSchema6.a("commentNum", Integer.TYPE, k_2.REQUIRED);
            s0 realmObjectSchema8 = realmObjectSchema7.a("deleted", Integer.TYPE, k_2.REQUIRED);
            s0 realmObjectSchema9 = realmObjectSchema8.a("content", String.class, k_2.REQUIRED);
            s0 realmObjectSchema10 = realmObjectSchema9.a("shareContents", String.class, k_2.REQUIRED);
            // The Date columns are added without k_2.REQUIRED. This matches the models, where
            // createTime and updateTime start null while stored strings start as "".
            s0 realmObjectSchema11 = realmObjectSchema10.a("createTime", Date.class);
            realmObjectSchema11.a("updateTime", Date.class);
        }

        if(oldVersion == 0) {
            // These columns mirror Comment's realmGet$/realmSet$ fields one for one. Keep both in
            // step when either changes.
            create = realmProxyMediator.c("Comment");
            s0 realmObjectSchema = create.a("id", String.class, k_2.REQUIRED);
            s0 realmObjectSchema2 = realmObjectSchema.a("sayId", String.class, k_2.REQUIRED);
            s0 realmObjectSchema3 = realmObjectSchema2.a("userId", String.class, k_2.REQUIRED);
            s0 realmObjectSchema4 = realmObjectSchema3.a("toUserId", String.class, k_2.REQUIRED);
            s0 realmObjectSchema5 = realmObjectSchema4.a("photo", String.class, k_2.REQUIRED);
            s0 realmObjectSchema6 = realmObjectSchema5.a("nickname", String.class, k_2.REQUIRED);
            s0 realmObjectSchema7 = realmObjectSchema6.a("content", String.class, k_2.REQUIRED);
            s0 realmObjectSchema8 = realmObjectSchema7.a("type", Integer.TYPE, k_2.REQUIRED);
            s0 realmObjectSchema9 = realmObjectSchema8.a("deleted", Integer.TYPE, k_2.REQUIRED);
            s0 realmObjectSchema10 = realmObjectSchema9.a("createTime", Date.class);
            realmObjectSchema10.a("updateTime", Date.class);


        }

        if(oldVersion == 0) {
            // These columns mirror Like's seven realmGet$/realmSet$ fields. There is no deleted
            // column, matching the class.
            create = realmProxyMediator.c("Like");
            s0 realmObjectSchema = create.a("id", String.class, k_2.REQUIRED);
            s0 realmObjectSchema2 = realmObjectSchema.a("sayId", String.class, k_2.REQUIRED);
            s0 realmObjectSchema3 = realmObjectSchema2.a("userId", String.class, k_2.REQUIRED);
            s0 realmObjectSchema4 = realmObjectSchema3.a("toUserId", String.class, k_2.REQUIRED);
            s0 realmObjectSchema5 = realmObjectSchema4.a("type", Integer.TYPE, k_2.REQUIRED);
            s0 realmObjectSchema6 = realmObjectSchema5.a("createTime", Date.class);
            realmObjectSchema6.a("updateTime", Date.class);
        }


    }


}
