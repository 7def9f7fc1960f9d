package io.dcloud.feature.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import io.dcloud.feature.sdk.Interface.IDCUniMPPreInitCallback;
import io.dcloud.feature.sdk.Interface.IOnUniMPEventCallBack;
import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.sdk.Interface.IUniMPOnCloseCallBack;
import io.dcloud.feature.unimp.DCUniMPJSCallback;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the uni-app mini-program SDK's DCUniMPSDK (no mini-program runtime runs here).
 * Opening a mini program starts DCUniMPActivity, which shows the splash and then the opened id
 * and page. The mini program's side sends events to the app with sendNativeEvent (as JS
 * uni.sendNativeEvent does); they reach the app's IOnUniMPEventCallBack.
 */
public class DCUniMPSDK {
    private static final DCUniMPSDK INSTANCE = new DCUniMPSDK();
    private final Map<String, UniMP> running = new HashMap<>();
    private Context context;
    DCSDKInitConfig config;
    private IUniMPOnCloseCallBack closeCallBack;
    private IOnUniMPEventCallBack eventCallBack;

    public static DCUniMPSDK getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, DCSDKInitConfig config, IDCUniMPPreInitCallback callback) {
        this.context = context.getApplicationContext();
        this.config = config;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onInitFinished(true));
        }
    }

    public void setUniMPOnCloseCallBack(IUniMPOnCloseCallBack callBack) {
        closeCallBack = callBack;
    }

    public void setOnUniMPEventCallBack(IOnUniMPEventCallBack callBack) {
        eventCallBack = callBack;
    }

    public IUniMP openUniMP(Context context, String appid, UniMPOpenConfiguration configuration) throws Exception {
        if (this.context == null) {
            throw new IllegalStateException("uni小程序SDK未初始化");
        }
        UniMP mp = new UniMP(appid, configuration);
        running.put(appid, mp);
        Intent intent = new Intent(context, DCUniMPActivity.class).putExtra(DCUniMPActivity.EXTRA_APPID, appid);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return mp;
    }

    /** Where mini programs are installed, one folder per appid; ends with a separator. */
    public String getAppBasePath(Context context) {
        return new File(context.getFilesDir(), "apps").getPath() + File.separator;
    }

    /** The installed version {name, code} from the mini program's www/manifest.json; null when not installed. */
    public JSONObject getAppVersionInfo(String appid) {
        File manifest = context == null ? null : new File(getAppBasePath(context) + appid, "www/manifest.json");
        if (manifest == null || !manifest.isFile()) {
            return null;
        }
        try {
            JSONObject version = new JSONObject(new String(Files.readAllBytes(manifest.toPath()), StandardCharsets.UTF_8))
                    .getJSONObject("version");
            return new JSONObject().put("name", version.optString("name")).put("code", version.optInt("code"));
        } catch (IOException | JSONException e) {
            return null;
        }
    }

    /** Starts the activity over the mini program. */
    public void startActivityForUniMPTask(String appid, Intent intent) {
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** The mini program's side: sends an event to the app; the app's reply goes to callback. */
    public void sendNativeEvent(String appid, String event, Object data, DCUniMPJSCallback callback) {
        if (eventCallBack != null) {
            eventCallBack.onUniMPEventReceive(appid, event, data, callback);
        }
    }

    UniMP getRunning(String appid) {
        return running.get(appid);
    }

    void onClosed(UniMP mp) {
        running.remove(mp.appid);
        if (closeCallBack != null) {
            closeCallBack.onClose(mp.appid);
        }
    }

    /** One opened mini program; the events the app sends it are listed on its page. */
    static class UniMP implements IUniMP {
        final String appid;
        final UniMPOpenConfiguration configuration;
        DCUniMPActivity activity;
        private boolean runing = true;

        UniMP(String appid, UniMPOpenConfiguration configuration) {
            this.appid = appid;
            this.configuration = configuration;
        }

        @Override
        public boolean isRuning() {
            return runing;
        }

        @Override
        public boolean sendUniMPEvent(String event, Object data) {
            if (runing && activity != null) {
                activity.addLine("收到事件 " + event);
            }
            return runing;
        }

        @Override
        public boolean closeUniMP() {
            if (!runing) {
                return false;
            }
            runing = false;
            if (activity != null) {
                activity.finish();
                activity = null;
            }
            INSTANCE.onClosed(this);
            return true;
        }
    }
}
