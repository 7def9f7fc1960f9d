/*
 * Stores one configuration entry as a name/value pair in Realm, keyed by name. The realmGet$ and
 * realmSet$ accessors implement the Realm proxy interface and read or write the fields of this
 * object directly.
 */
package com.evsavex.etc.app.bean;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_evsavex_etc_app_bean_SysConfigRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * 用于配置ETC的参数
 */
@RealmClass
public class SysConfig implements RealmModel, com_evsavex_etc_app_bean_SysConfigRealmProxyInterface {
    /**
     * As the primary key, each name identifies at most one stored entry.
     */
    @PrimaryKey
    public String name;
    public String value;

    /**
     * When the instance is a Realm proxy, its object context is injected here, at construction
     * time.
     */
    public SysConfig() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }
}
