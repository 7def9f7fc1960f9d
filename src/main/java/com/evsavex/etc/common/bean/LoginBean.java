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

}
