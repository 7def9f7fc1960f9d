/*
 * Realm library module limiting user.realm's schema to UserInfo alone.
 */
package com.evsavex.etc.common.manager;

import com.evsavex.etc.common.bean.UserInfo;

import io.realm.annotations.RealmModule;

@RealmModule(classes = {UserInfo.class}, library = true)
public class UserRealmModule {
}
