/*
 * Singleton front for the current user record kept in its own Realm file, user.realm, separate
 * from the login store. Each method opens a Realm from the saved configuration, works through
 * RealmManager and closes it again. getCurUser returns a detached copy of the first UserInfo, and
 * getConfig exposes the configuration so other code can open the same file.
 */
package com.evsavex.etc.common.manager;

import android.content.Context;

import com.base.library.manager.RealmManager;
import com.evsavex.etc.common.bean.UserInfo;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.ArrayList;
import java.util.List;

public class UserManager {

    private static volatile UserManager manager;
    private RealmConfiguration config;

    private UserManager(Context context) {
        Realm.init(context);
        // With deleteRealmIfMigrationNeeded, a schema change wipes the stored user instead of
        // migrating it.
        config = new RealmConfiguration.Builder()
                .name("user.realm")
                .deleteRealmIfMigrationNeeded()
                .modules(new UserRealmModule())
                .schemaVersion(1)
                .build();
    }

    public RealmConfiguration getConfig() {
        return config;
    }

    public static UserManager getInstance(Context context) {
        if (manager == null) {
            synchronized (UserManager.class) {
                if (manager == null) {
                    manager = new UserManager(context.getApplicationContext());
                }
            }
        }
        return manager;
    }


    public UserInfo getCurUser() {
        RealmManager manager = new RealmManager(Realm.getInstance(config));
        UserInfo user = manager.findFirst(UserInfo.class);
        if (user != null) {
            // copyFromRealm detaches the record so it stays readable after close.
            user = manager.copyFromRealm(user);
        }
        manager.close();
        return user;
    }

    public void clear() {
        RealmManager manager = new RealmManager(Realm.getInstance(config));
        manager.clearDatabase();
        manager.close();
    }

    /**
     * A null user is ignored and nothing is opened.
     */
    public void setCurUser(UserInfo user) {
        if (user != null) {
            RealmManager manager = new RealmManager(Realm.getInstance(config));
            manager.insertOrUpdate(user);
            manager.close();
        }
    }

    /**
     * true 为测试账号
     *
     * @return
     */
    public boolean isTestUser() {
        if (getCurUser() == null) {
            return false;
        }
        // getCurUser runs twice here, each time opening the Realm; an id not in the list, or a
        // null id, gives indexOf -1 and so false.
        List<String> testUsers = new ArrayList<>();
        testUsers.add("822135996435537920");
        int index = testUsers.indexOf(getCurUser().realmGet$id());
        if (index >= 0) {
            return true;
        } else {
            return false;
        }
    }

}
