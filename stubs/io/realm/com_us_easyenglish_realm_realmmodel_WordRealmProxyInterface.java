// Stand-in for the accessor interface that Realm's annotation processor generates for Word.
package io.realm;

public interface com_us_easyenglish_realm_realmmodel_WordRealmProxyInterface {
    long realmGet$freq();

    void realmSet$freq(long value);

    String realmGet$id();

    void realmSet$id(String value);

    String realmGet$sType();

    void realmSet$sType(String value);

    String realmGet$text();

    void realmSet$text(String value);

    String realmGet$textCaseInsensitive();

    void realmSet$textCaseInsensitive(String value);
}
