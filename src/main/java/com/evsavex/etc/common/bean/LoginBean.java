package com.evsavex.etc.common.bean;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class LoginBean implements RealmModel {

    /**
     * Realm primary key, so each stored LoginBean needs a distinct id.
     */
    @PrimaryKey
    public String id;

    // token
    public String token;

    public String mobileNumber;

    public LoginBean() {
    }

    // Field accessors that Realm's bytecode transformer adds to every model class; callers use them.
    public String realmGet$id() {
        return id;
    }

    public String realmGet$token() {
        return token;
    }

    public String realmGet$mobileNumber() {
        return mobileNumber;
    }
}
