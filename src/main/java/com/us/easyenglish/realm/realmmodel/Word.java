/*
 * Realm model for a dictionary word. It implements BaseWord by parsing its string id as a number
 * and using its text as the title. New objects start with an empty textCaseInsensitive and a freq
 * of 500000, while id, sType and text stay null until set. Getters and setters route through the
 * realmGet$/realmSet$ accessors so a Realm proxy can serve stored values. getDescriptiveType turns
 * the first letter of sType into a word-class label. The Companion exposes the private field-name
 * constants FREQUENCY and TEXT, plus the public TEXT_CASE_INSENSITIVE, for use in queries.
 */
package com.us.easyenglish.realm.realmmodel;

import io.realm.RealmObject;
import io.realm.com_us_easyenglish_realm_realmmodel_WordRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class Word extends RealmObject implements BaseWord, com_us_easyenglish_realm_realmmodel_WordRealmProxyInterface {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Matches the field freq, so it can name that field in queries.
     */
    private static final String FREQUENCY = "freq";

    private static final String TEXT = "text";

    public static final String TEXT_CASE_INSENSITIVE = "textCaseInsensitive";
    private long freq;
    private String id;
    /**
     * Starts null, and getDescriptiveType returns an empty label until it is set.
     */
    private String sType = null;
    private String text = null;
    private String textCaseInsensitive;

    /**
     * The proxy context is injected before the defaults are written. With no explicit frequency, a
     * word ranks at 500000.
     */
    public Word() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$textCaseInsensitive("");
        realmSet$freq(500000);
    }

    /**
     * Only the first character of sType counts. For example, "verb.motion" or just "v" both give
     * "Verb". The letters n, v, a, s and r map to Noun, Verb, Adjective, Semantic and Adverb. Any
     * other letter, or a null sType, gives "". An empty sType throws
     * StringIndexOutOfBoundsException from charAt(0).
     */
    public final String getDescriptiveType() {
        Character firstChar;
        String type = realmGet$sType();
        if (type != null) {
            firstChar = Character.valueOf(type.charAt(0));
        } else {
            firstChar = null;
        }
        return (firstChar == null || firstChar.charValue() != 'n') ? (firstChar == null || firstChar.charValue() != 'v') ? (firstChar == null || firstChar.charValue() != 'a') ? (firstChar == null || firstChar.charValue() != 's') ? (firstChar == null || firstChar.charValue() != 'r') ? "" : "Adverb" : "Semantic" : "Adjective" : "Verb" : "Noun";
    }

    /**
     * The id must be a non-null decimal string; for example, "42" gives 42. A null id fails
     * checkNotNull, and a non-numeric id throws NumberFormatException.
     */
    @Override
    public long getBaseId() {
        String idText = realmGet$id();
        Intrinsics.checkNotNull(idText);
        return Long.parseLong(idText);
    }

    public final long getFreq() {
        return realmGet$freq();
    }

    public final String getId() {
        return realmGet$id();
    }

    public final String getSType() {
        return realmGet$sType();
    }

    public final String getText() {
        return realmGet$text();
    }

    public final String getTextCaseInsensitive() {
        return realmGet$textCaseInsensitive();
    }

    @Override
    public String getTitle() {
        return realmGet$text();
    }

    @Override
    public long realmGet$freq() {
        return this.freq;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$sType() {
        return this.sType;
    }

    @Override
    public String realmGet$text() {
        return this.text;
    }

    @Override
    public String realmGet$textCaseInsensitive() {
        return this.textCaseInsensitive;
    }

    @Override
    public void realmSet$freq(long value) {
        this.freq = value;
    }

    @Override
    public void realmSet$id(String str) {
        this.id = str;
    }

    @Override
    public void realmSet$sType(String str) {
        this.sType = str;
    }

    @Override
    public void realmSet$text(String str) {
        this.text = str;
    }

    @Override
    public void realmSet$textCaseInsensitive(String str) {
        this.textCaseInsensitive = str;
    }

    public final void setFreq(long value) {
        realmSet$freq(value);
    }

    public final void setId(String str) {
        realmSet$id(str);
    }

    public final void setSType(String str) {
        realmSet$sType(str);
    }

    public final void setText(String str) {
        realmSet$text(str);
    }

    /**
     * Rejects null with an exception before storing, which keeps textCaseInsensitive non-null
     * after construction.
     */
    public final void setTextCaseInsensitive(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        realmSet$textCaseInsensitive(str);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String getFREQUENCY() {
            return Word.FREQUENCY;
        }

        public final String getTEXT() {
            return Word.TEXT;
        }

        public final String getTEXT_CASE_INSENSITIVE() {
            return Word.TEXT_CASE_INSENSITIVE;
        }
    }
}
