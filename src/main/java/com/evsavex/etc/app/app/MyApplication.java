package com.evsavex.etc.app.app;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.base.library.app.DefaultApplication;
import com.base.library.receiver.LoginOutReceiver;
import com.evsavex.etc.app.activity.MainActivity;
import com.evsavex.etc.app.utils.SPManger;
import com.evsavex.etc.common.bean.VestConfig;
import com.evsavex.etc.common.manager.AccountManager;
import com.evsavex.etc.common.service.ServiceManage;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;
import com.zalvarex.module.unimp.manage.MiniProgramManage;

import cn.jpush.android.api.JPushInterface;
import io.realm.Realm;

import java.util.Arrays;
import java.util.HashSet;

/**
 * The app's Application. Local storage (Realm) is ready from the start; the third-party SDKs are
 * started by initSDK(), which WelcomeActivity calls only once the user has agreed to the
 * agreements.
 */
public class MyApplication extends DefaultApplication {

    private static MyApplication myApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        myApplication = this;
        // Every activity opens Realm.getDefaultInstance() in BaseActivity.onCreate.
        Realm.init(this);
        // Once agreed on an earlier start, the SDKs start with the app; the first time, WelcomeActivity
        // starts them when the user accepts the agreements.
        if (!(boolean) SPManger.instance().get("SP_FIRST_AGREEMENT", true)) {
            initSDK();
        }
        // CommonSubscriber sends LoginOutReceiver's action when the server ends the session (codes
        // 10000-10002): the home screen comes to the top with the server's message, and its "登录"
        // opens the login screen. The stored login goes at the first one, so the requests that the
        // home screen makes again as it comes back hand over nothing more.
        ContextCompat.registerReceiver(this, new LoginOutReceiver(message -> {
            AccountManager account = AccountManager.getInstance(this);
            if (!account.checkLogin()) return;
            account.clear();
            startActivity(new Intent(this, MainActivity.class).putExtra(MainActivity.TAG_EXIT, true)
                    .putExtra(MainActivity.TAG_EXIT_MESSAGE, message).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }), new IntentFilter(LoginOutReceiver.class.getName()), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    public static MyApplication getMyApplication() {
        return myApplication;
    }

    public static Context getContext() {
        return myApplication.getApplicationContext();
    }

    public static String getApplicationId() {
        return myApplication.getPackageName();
    }

    /**
     * Starts the SDKs that collect device data; called after the privacy agreement is accepted.
     */
    public void initSDK() {
        // ARouter finds its route tables by scanning the APK's dex files, which a JVM has not; out of
        // debug mode, with the app version unchanged, it reads their class names from its own cache.
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE).edit()
                    .putStringSet("ROUTER_MAP", new HashSet<>(Arrays.asList(
                            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
                            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
                            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
                            "com.alibaba.android.arouter.routes.ARouter$$Providers$$app")))
                    .putString("LAST_VERSION_NAME", info.versionName)
                    .putInt("LAST_VERSION_CODE", info.versionCode)
                    .commit();
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        ARouter.init(this);
        VestConfig vestConfig = ServiceManage.getInstance().getVestService().getVestConfig();
        UMConfigure.init(this, vestConfig.umKey, vestConfig.projectCode, UMConfigure.DEVICE_TYPE_PHONE, null);
        JPushInterface.init(this);
        WXAPIFactory.createWXAPI(this, vestConfig.wxAppId, true).registerApp(vestConfig.wxAppId);
        MiniProgramManage.getInstance().initUniSdk(this);
    }
}
