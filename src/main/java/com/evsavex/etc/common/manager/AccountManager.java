/*
 * Singleton front for the login record kept in its own Realm file, account.realm. Each method
 * opens a Realm from the saved configuration, works through RealmManager and closes it again, so
 * no Realm stays open between calls. Reads return a detached copy of the first LoginBean, which
 * callers can still use after the close.
 */
package com.evsavex.etc.common.manager;

import android.content.Context;

import com.base.library.manager.RealmManager;
import com.evsavex.etc.common.bean.LoginBean;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class AccountManager {

    private static volatile AccountManager manager;
    private RealmConfiguration config;

    private AccountManager(Context context) {
        Realm.init(context);
        // With deleteRealmIfMigrationNeeded, a schema change wipes the stored login instead of
        // migrating it.
        config = new RealmConfiguration.Builder()
                .name("account.realm")
                .deleteRealmIfMigrationNeeded()
                .modules(new AccountRealmModule())
                .schemaVersion(1)
                .build();
    }

    public static AccountManager getInstance(Context context) {
        if (manager == null) {
            synchronized (AccountManager.class) {
                if (manager == null) {
                    // Only the application Context is handed on, so the singleton does not hold an
                    // Activity.
                    manager = new AccountManager(context.getApplicationContext());
                }
            }
        }
        return manager;
    }

    public LoginBean getLoginBean() {
        RealmManager manager = new RealmManager(Realm.getInstance(config));
        LoginBean loginBean = manager.findFirst(LoginBean.class);
        if (loginBean != null) {
            // copyFromRealm makes an unmanaged copy; the managed object could not be read once the
            // Realm is closed below.
            loginBean = manager.copyFromRealm(loginBean);
        }
        manager.close();
        return loginBean;
    }


    public String getUserId() {
        LoginBean bean = getLoginBean();
        if (bean != null) {
            return bean.realmGet$id();
        }
        return null;
    }

    public String getToken() {
        LoginBean loginBean = getLoginBean();
        if (loginBean != null) {
            return loginBean.realmGet$token();
        }
        return null;
    }


    /**
     * A null bean is ignored and nothing is opened.
     */
    public void setLoginBean(LoginBean bean) {
        if (bean != null) {
            RealmManager manager = new RealmManager(Realm.getInstance(config));
            manager.insertOrUpdate(bean);
            manager.close();
        }
    }


    /**
     * Empties account.realm, so checkLogin, getToken and getUserId see no login afterwards.
     */
    public void clear() {
        RealmManager manager = new RealmManager(Realm.getInstance(config));
        manager.clearDatabase();
        manager.close();
    }

    /**
     * The login check is only whether any LoginBean is stored; the token is not examined.
     */
    public boolean checkLogin() {
        if (getLoginBean() == null) {
            return false;
        } else {
            return true;
        }
    }
}
