package io.realm;

/**
 * Stand-in for the interface Realm's annotation processor generates for
 * com.evsavex.etc.app.bean.RemoteBidParameter: its stored-field accessors.
 */
public interface com_evsavex_etc_app_bean_RemoteBidParameterRealmProxyInterface {
    String realmGet$userId();

    void realmSet$userId(String value);

    String realmGet$carEtcTypeId();

    void realmSet$carEtcTypeId(String value);

    String realmGet$carEtcTypeName();

    void realmSet$carEtcTypeName(String value);

    String realmGet$carStrategyId();

    void realmSet$carStrategyId(String value);

    String realmGet$carStrategyName();

    void realmSet$carStrategyName(String value);

    String realmGet$truckEtcTypeId();

    void realmSet$truckEtcTypeId(String value);

    String realmGet$truckEtcTypeName();

    void realmSet$truckEtcTypeName(String value);

    String realmGet$truckStrategyId();

    void realmSet$truckStrategyId(String value);

    String realmGet$truckStrategyName();

    void realmSet$truckStrategyName(String value);

    String realmGet$handlingUserId();

    void realmSet$handlingUserId(String value);

    String realmGet$handlingUserName();

    void realmSet$handlingUserName(String value);

    String realmGet$handlingUserPhone();

    void realmSet$handlingUserPhone(String value);

    String realmGet$url();

    void realmSet$url(String value);

    String realmGet$shortUrl();

    void realmSet$shortUrl(String value);

    String realmGet$postType();

    void realmSet$postType(String value);

    String realmGet$postTypeName();

    void realmSet$postTypeName(String value);
}
