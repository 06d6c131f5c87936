/*
 * Maps one key to a string value with two int attributes, as a Realm object whose primary key is
 * that key. The public getters and setters go through the realmGet$ and realmSet$ accessors. When
 * Realm supplies a managed proxy that overrides those accessors, reads and writes reach the stored
 * row instead of these fields. fastTableName has no accessor pair and always uses the plain field.
 */
package com.allalia.fastrecord.model;

import com.google.gson.annotations.Expose;

import app.data.PreferenceRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class Preference extends RealmObject implements PreferenceRealmProxyInterface {
    @Expose
    private int appType;

    @PrimaryKey
    @Expose
    private String key;

    @Expose
    private int type;

    @Expose
    private String value;

    @Expose
    private String fastTableName = "Preference";

    public Preference() {
        // Only a Realm proxy has an object context to attach. It is attached first so that the
        // defaults below, set through the accessors, act on a proxy whose context is already in
        // place.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$key("");
        realmSet$value("");
    }

    public final int getAppType() {
        return realmGet$appType();
    }

    public final String getFastTableName() {
        return this.fastTableName;
    }

    public final String getKey() {
        return realmGet$key();
    }

    public final int getType() {
        return realmGet$type();
    }

    public final String getValue() {
        return realmGet$value();
    }

    @Override
    public int realmGet$appType() {
        return this.appType;
    }

    @Override
    public String realmGet$key() {
        return this.key;
    }

    @Override
    public int realmGet$type() {
        return this.type;
    }

    @Override
    public String realmGet$value() {
        return this.value;
    }

    @Override
    public void realmSet$appType(int i) {
        this.appType = i;
    }

    @Override
    public void realmSet$key(String str) {
        this.key = str;
    }

    @Override
    public void realmSet$type(int i) {
        this.type = i;
    }

    @Override
    public void realmSet$value(String str) {
        this.value = str;
    }

    public final void setAppType(int i) {
        realmSet$appType(i);
    }

    public final void setFastTableName(String str) {
        this.fastTableName = str;
    }

    public final void setKey(String str) {
        realmSet$key(str);
    }

    public final void setType(int i) {
        realmSet$type(i);
    }

    public final void setValue(String str) {
        realmSet$value(str);
    }
}
