/*
 * Base for started services that opens a RealmManager on the default Realm in onCreate and closes
 * it in onDestroy; onBind returns null, so binding is not supported.
 */
package com.base.library;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.base.library.manager.RealmManager;

import io.realm.Realm;

/**
 * 说明：BaseService相关
 */
public abstract class BaseService extends Service {

    public Context mContext;

    public RealmManager realm;

    @Override
    public void onCreate() {
        super.onCreate();
        realm = new RealmManager(Realm.getDefaultInstance());
        mContext = this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        realm.close();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


}
