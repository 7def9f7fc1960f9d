package io.realm;

/**
 * Stand-in for the interface Realm's annotation processor generates for
 * com.evsavex.etc.app.bean.CarWashQrParameter: its stored-field accessors.
 */
public interface com_evsavex_etc_app_bean_CarWashQrParameterRealmProxyInterface {
    String realmGet$userId();

    void realmSet$userId(String value);

    String realmGet$vipCardId();

    void realmSet$vipCardId(String value);

    String realmGet$vipCardName();

    void realmSet$vipCardName(String value);

    String realmGet$QrUrl();

    void realmSet$QrUrl(String value);

    int realmGet$qrType();

    void realmSet$qrType(int value);
}
