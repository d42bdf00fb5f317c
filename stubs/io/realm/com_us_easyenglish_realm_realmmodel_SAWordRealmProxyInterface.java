// Stand-in for the accessor interface that Realm's annotation processor generates for SAWord.
package io.realm;

public interface com_us_easyenglish_realm_realmmodel_SAWordRealmProxyInterface {
    long realmGet$SANumber();

    void realmSet$SANumber(long value);

    long realmGet$antonym();

    void realmSet$antonym(long value);

    long realmGet$id();

    void realmSet$id(long value);

    long realmGet$synonym();

    void realmSet$synonym(long value);

    String realmGet$text();

    void realmSet$text(String value);
}
