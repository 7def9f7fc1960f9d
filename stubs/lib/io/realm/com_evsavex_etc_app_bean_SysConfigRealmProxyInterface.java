package io.realm;

/**
 * Stand-in for the interface Realm's annotation processor generates for
 * com.evsavex.etc.app.bean.SysConfig: its stored-field accessors.
 */
public interface com_evsavex_etc_app_bean_SysConfigRealmProxyInterface {
    String realmGet$name();

    void realmSet$name(String value);

    String realmGet$value();

    void realmSet$value(String value);
}
