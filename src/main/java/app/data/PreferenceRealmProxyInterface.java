package app.data;

/**
 * The persisted fields of Preference, one realmGet$/realmSet$ pair each, as Realm's generated code declares them.
 */
public interface PreferenceRealmProxyInterface {
    int realmGet$appType();
    String realmGet$key();
    int realmGet$type();
    String realmGet$value();
    void realmSet$appType(int i);
    void realmSet$key(String str);
    void realmSet$type(int i);
    void realmSet$value(String str);
}
