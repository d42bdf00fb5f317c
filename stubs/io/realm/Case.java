// Stand-in for Realm's io.realm.Case: whether a string condition matches case.
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
