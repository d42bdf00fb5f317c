/*
 * Realm model pairing a gloss id with its text. The public getters and setId go through the
 * realmGet$/realmSet$ accessors rather than the fields. A Realm proxy subclass can override those
 * accessors to serve values from storage, while on an unmanaged instance they read and write the
 * plain fields.
 */
package com.us.easyenglish.realm.realmmodel;

import io.realm.RealmObject;
import io.realm.com_us_easyenglish_realm_realmmodel_GlossRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class Gloss extends RealmObject implements com_us_easyenglish_realm_realmmodel_GlossRealmProxyInterface {
    /**
     * Matches the field name id, so it can name that field in Realm queries.
     */
    public static final String ID = "id";
    public static final Companion Companion = new Companion(null);

    private String id;
    private String text;

    /**
     * Injects the Realm object context only when this object is a Realm proxy. A plain instance
     * skips the call.
     */
    public Gloss() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final String getId() {
        return realmGet$id();
    }

    public final String getText() {
        return realmGet$text();
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$text() {
        return this.text;
    }

    @Override
    public void realmSet$id(String str) {
        this.id = str;
    }

    @Override
    public void realmSet$text(String str) {
        this.text = str;
    }

    public final void setId(String str) {
        realmSet$id(str);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
