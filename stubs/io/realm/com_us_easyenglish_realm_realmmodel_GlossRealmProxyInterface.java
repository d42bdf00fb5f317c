// Stand-in for the accessor interface that Realm's annotation processor generates for Gloss.
package io.realm;

public interface com_us_easyenglish_realm_realmmodel_GlossRealmProxyInterface {
    String realmGet$id();

    void realmSet$id(String value);

    String realmGet$text();

    void realmSet$text(String value);
}
