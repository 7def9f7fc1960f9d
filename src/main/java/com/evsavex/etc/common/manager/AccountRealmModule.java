package com.evsavex.etc.common.manager;

import com.evsavex.etc.common.bean.LoginBean;

import io.realm.annotations.RealmModule;

/**
 * Limits account.realm to LoginBean. With library = true, Realm uses only modules listed
 * explicitly.
 */
@RealmModule(classes = {LoginBean.class}, library = true)
public class AccountRealmModule {
}
