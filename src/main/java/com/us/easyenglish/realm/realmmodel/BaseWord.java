/*
 * Common contract for word records: a numeric id and a display title.
 */
package com.us.easyenglish.realm.realmmodel;

public interface BaseWord {
    long getBaseId();

    String getTitle();
}
