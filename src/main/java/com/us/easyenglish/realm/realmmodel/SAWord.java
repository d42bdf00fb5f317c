/*
 * Realm model for one entry of a word relation. It holds four long values (id, antonym, synonym,
 * SANumber) and a text string. Public access is read-only through final getters that call the
 * realmGet$ accessors. Values are written only through the realmSet$ methods, which a Realm proxy
 * can override to reach storage. The string constants repeat field names so queries can refer to
 * them. The empty Companion exists only to be created once with a null marker.
 */
package com.us.easyenglish.realm.realmmodel;

import io.realm.RealmObject;
import io.realm.com_us_easyenglish_realm_realmmodel_SAWordRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class SAWord extends RealmObject
        implements com_us_easyenglish_realm_realmmodel_SAWordRealmProxyInterface {
    /**
     * Each constant equals the name of a field below, for use as a field name in queries.
     */
    public static final String SA_NUMBER = "SANumber";
    public static final String SYNONYM = "synonym";
    public static final String TEXT = "text";
    public static final Companion Companion = new Companion(null);

    private long antonym;
    private long id;
    private long SANumber;
    private long synonym;
    private String text;

    /**
     * The proxy context is injected first. Text then starts as an empty string rather than null,
     * so a fresh unmanaged object never has null text.
     */
    public SAWord() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$text("");
    }

    public final long getAntonym() {
        return realmGet$antonym();
    }

    public final long getId() {
        return realmGet$id();
    }

    public final long getSANumber() {
        return realmGet$SANumber();
    }

    public final long getSynonym() {
        return realmGet$synonym();
    }

    public final String getText() {
        return realmGet$text();
    }

    @Override
    public long realmGet$SANumber() {
        return this.SANumber;
    }

    @Override
    public long realmGet$antonym() {
        return this.antonym;
    }

    @Override
    public long realmGet$id() {
        return this.id;
    }

    @Override
    public long realmGet$synonym() {
        return this.synonym;
    }

    @Override
    public String realmGet$text() {
        return this.text;
    }

    @Override
    public void realmSet$SANumber(long value) {
        this.SANumber = value;
    }

    @Override
    public void realmSet$antonym(long value) {
        this.antonym = value;
    }

    @Override
    public void realmSet$id(long value) {
        this.id = value;
    }

    @Override
    public void realmSet$synonym(long value) {
        this.synonym = value;
    }

    @Override
    public void realmSet$text(String str) {
        this.text = str;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
