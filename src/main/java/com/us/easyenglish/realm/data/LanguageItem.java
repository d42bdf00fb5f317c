/*
 * Realm model of a language whose toString returns name, so an adapter that shows toString
 * displays the name, while getCode gives the code.
 */
package com.us.easyenglish.realm.data;

import io.realm.RealmObject;

/**
 * Realm model for a translation language: the code sent to the translation service and the name
 * the language spinners show. Lists are sorted by id.
 */
public class LanguageItem extends RealmObject {
    private int id;
    private String code;
    private String name;

    public final String getCode() {
        return code;
    }

    @Override
    public String toString() {
        return name;
    }
}
