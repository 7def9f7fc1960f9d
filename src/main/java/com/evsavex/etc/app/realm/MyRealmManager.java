/*
 * Builds a separate Realm per user, with the file name userId plus "zyyx.realm", so user "42" gets
 * "42zyyx.realm". The schema is version 3, and a schema change deletes the file instead of
 * migrating it.
 */
package com.evsavex.etc.app.realm;

import com.base.library.manager.RealmManager;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class MyRealmManager extends RealmManager {


    public MyRealmManager(Realm realm) {
        super(realm);
    }

    public static RealmConfiguration getConfig(String userId) {
        return new RealmConfiguration.Builder()
                .name(userId + "zyyx.realm")
                .deleteRealmIfMigrationNeeded()
                .modules(new RealmModule())
                .schemaVersion(3)
                .build();
    }
}
