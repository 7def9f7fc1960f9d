/*
 * Singleton that drives the uni mini-program SDK: it initializes the SDK, tracks open mini-program
 * instances by appid, opens them with user and environment arguments, and deletes installed
 * packages. initUniSdk must run first, because it registers the close and event callbacks through
 * init. Events coming from a mini-program go either to an EventProcessing handler chosen by the
 * factory, or, when no handler matches, to a result listener stored under the request flag that
 * openMP passed as "appResult". The instance map and the listener map are shared between openMP,
 * the SDK callbacks, closeMP and dispatchResult.
 */
package com.zalvarex.module.unimp.manage;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.base.library.app.DefaultApplication;
import com.base.library.utils.MD5Uitls;
import com.evsavex.etc.common.service.IAppService;
import com.evsavex.etc.common.service.IUserService;
import com.evsavex.etc.common.service.ServiceManage;
import com.zalvarex.module.unimp.bean.MPVersion;
import com.zalvarex.module.unimp.config.MPConfig;
import com.zalvarex.module.unimp.event_processing.EventProcessing;
import com.zalvarex.module.unimp.event_processing.EventProcessingFactory;
import com.zalvarex.module.unimp.view.MySplashView;

import io.dcloud.common.util.RuningAcitvityUtil;
import io.dcloud.feature.sdk.DCSDKInitConfig;
import io.dcloud.feature.sdk.DCUniMPCapsuleButtonStyle;
import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.sdk.Interface.IDCUniMPPreInitCallback;
import io.dcloud.feature.sdk.Interface.IOnUniMPEventCallBack;
import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.sdk.Interface.IUniMPOnCloseCallBack;
import io.dcloud.feature.unimp.DCUniMPJSCallback;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class MiniProgramManage {

    private static final String TAG = "MiniProgramManage";

    /**
     * Open instances keyed by appid: openMP adds an entry and the SDK close callback removes it.
     */
    Map<String, IUniMP> mapMP = new HashMap<>();
    /**
     * Created lazily in addResultListener; each entry is removed when its result is delivered, so
     * a listener fires at most once.
     */
    Map<String, OnResultListener> mapResultListener;

    public static final int RESULT_OK = 200;

    /**
     * Millisecond and per-millisecond counter used by createReqFlag, both guarded by the instance
     * lock.
     */
    long lastCreateReqFlagTime;
    long lastCreateReqFlagIndex;

    /**
     * init runs right after initialize is called, without waiting for it to finish. deleteExpireMP
     * runs once initialization finishes, whether or not isSuccess is true.
     */
    public void initUniSdk(Context mContext){
        DCUniMPCapsuleButtonStyle buttonStyle = new DCUniMPCapsuleButtonStyle();
        DCSDKInitConfig config = new DCSDKInitConfig.Builder()
                .setCapsule(false)
                .setCapsuleButtonStyle(buttonStyle)
                .setEnableBackground(false)
                .build();
        DCUniMPSDK.getInstance().initialize(mContext, config, new IDCUniMPPreInitCallback() {
            @Override
            public void onInitFinished(boolean isSuccess) {
                deleteExpireMP();
            }
        });
        init();
    }

    /**
     * Decides by substring: any app name returned by getAppName that contains "unimp" counts as
     * the mini-program process.
     */
    public boolean isUniProcess(Context mContext){
        String appName = RuningAcitvityUtil.getAppName(mContext);
        if(appName.contains("unimp")){
            return true;
        }
        return false;
    }

    /**
     * Only instances opened through openMP are known here; the instance's own isRuning decides the
     * answer.
     */
    public boolean isOpenMP(String appid){
        if(mapMP!=null && mapMP.get(appid)!=null){
            return mapMP.get(appid).isRuning();
        }
        return false;
    }

    public IUniMP getIUniMP(String appid){
        if(mapMP!=null && mapMP.get(appid)!=null){
            return mapMP.get(appid);
        }
        return null;
    }

    static MiniProgramManage miniProgramManage;
    private MiniProgramManage(){}
    /**
     * The lock makes concurrent first calls share a single instance.
     */
    public static synchronized MiniProgramManage getInstance(){
        if(miniProgramManage==null){
            miniProgramManage = new MiniProgramManage();
        }
        return miniProgramManage;
    }
    public void init(){
        DCUniMPSDK.getInstance().setUniMPOnCloseCallBack(new IUniMPOnCloseCallBack() {
            @Override
            public void onClose(String appid) {
                // Dropping the entry makes isOpenMP false, so the next openMP creates a fresh
                // instance instead of sending an event to a closed one.
                mapMP.remove(appid);
                Log.i(TAG, "小程序"+appid+"被关闭");
            }
        });

        DCUniMPSDK.getInstance().setOnUniMPEventCallBack(new IOnUniMPEventCallBack() {
            @Override
            public void onUniMPEventReceive(String appid, String event, Object data, DCUniMPJSCallback dcUniMPJSCallback) {
                Class<? extends EventProcessing> processingClass
                        = EventProcessingFactory.getEventProcessing(appid, event);
                if(processingClass!=null){
                    try {
                        // Each event gets a new handler built with its no-argument constructor; if
                        // reflection fails, the error is printed and the JS callback is never
                        // invoked.
                        EventProcessing processing = processingClass.newInstance();
                        processing.onProcessing(appid, event, data, dcUniMPJSCallback);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InstantiationException e) {
                        e.printStackTrace();
                    }
                }else{
                    // For example, a mini-program opened with appResult=F that emits event F has
                    // its data converted to a string map and delivered with RESULT_OK. remove
                    // stops the same flag from firing twice. The data must be a fastjson
                    // JSONObject.
                    if(mapResultListener!=null && mapResultListener.get(event)!=null) {
                        Map<String, String> params = JSON.parseObject(((JSONObject) data).toJSONString(), new TypeReference<Map<String, String>>() {});
                        mapResultListener.remove(event).onResult(RESULT_OK, params);
                    }
                }
            }
        });

    }
    /**
     * Without a listener, no flag is created and no "appResult" argument is sent.
     */
    public void openMP(Context mContext, String appid, String path, Map<String, String> params, OnResultListener listener){
        String reqFlag = null;
        try {
            StringBuffer log = new StringBuffer();
            log.append("---------------------------------------------------------");
            log.append("\n准备打开小程序" + appid);
            UniMPOpenConfiguration localConfig = new UniMPOpenConfiguration();
            // A non-null caller map is modified in place by every put below.
            if (params == null) {
                params = new HashMap<>();
            }

            // The listener is registered before the mini-program opens, so a result that comes
            // back early still finds it.
            if (listener != null) {
                reqFlag = createReqFlag();
                params.put("appResult", reqFlag);
                addResultListener(reqFlag, listener);
            }
            IUserService userService = ServiceManage.getInstance().getUserService();
            IAppService appService = ServiceManage.getInstance().getAppService();
            // User fields are added only for a logged-in user; otherwise the mini-program receives
            // only env, darkmode and any flag.
            if (userService.isLogin()) {
                params.put("userToken", userService.getUserToken());
                params.put("userID", userService.getUserId());
                params.put("userPhone", userService.getUserPhone());
                params.put("userHead", userService.getUserHead());
                params.put("userName", userService.getUserName());
                params.put("companyId", userService.getCompanyId());
            }
            String env = appService.getENV();
            // An empty or null environment falls back to "pro".
            if (TextUtils.isEmpty(env)) {
                env = "pro";
            }
            params.put("env", env);
            params.put("darkmode", "light");
            if (params != null) {
                // Every parameter goes into both arguments and extraData with the same key.
                for (String key : params.keySet()) {
                    localConfig.arguments.put(key, params.get(key));
                    localConfig.extraData.put(key, params.get(key));
                }
                log.append("\ndata=" + localConfig.arguments.toString());
            }

            if (path != null) {
                localConfig.path = path;
                log.append("\npath=" + path);
            }
            log.append("\n---------------------------------------------------------");
            Log.i(TAG, log.toString());
            // A running instance is not reopened; it receives an "openPage" event carrying the
            // arguments.
            if (isOpenMP(appid)) {
                getIUniMP(appid).sendUniMPEvent("openPage", localConfig.arguments);
            } else {
                localConfig.splashClass = MySplashView.class;
                // A fresh open uses the custom splash view, and the returned instance is stored so
                // later calls can reach it.
                IUniMP iUniMP = DCUniMPSDK.getInstance().openUniMP(mContext, appid, localConfig);
                mapMP.put(appid, iUniMP);
                Log.i(TAG, "已打开小程序" + appid);
            }
        }catch (JSONException e){
            // reqFlag is set only after addResultListener has created the map, so this removal
            // drops the listener that would otherwise wait forever.
            if (reqFlag != null) mapResultListener.remove(reqFlag);
            e.printStackTrace();
        }catch (Exception e){
            if (reqFlag != null) mapResultListener.remove(reqFlag);
            e.printStackTrace();
        }
    }

    /**
     * Flags are MD5 hashes of time plus counter. For example, two calls in millisecond 1234 hash
     * "12340" and then "12341", and a call in a later millisecond resets the counter to 0.
     */
    public String createReqFlag(){
        synchronized (this){
            if(lastCreateReqFlagTime==System.currentTimeMillis()){
                lastCreateReqFlagIndex++;
            }else{
                lastCreateReqFlagTime = System.currentTimeMillis();
                lastCreateReqFlagIndex = 0L;
            }
            return MD5Uitls.encode(lastCreateReqFlagTime+""+lastCreateReqFlagIndex);
        }
    }

    /**
     * Deletes the whole mini-program base directory on a new thread and reports on the main thread
     * with CALLBACK_SUCCESS or 1. Unlike deleteMP, the callback here must not be null.
     */
    public void deleteAllMP(final Context mContext, final ServiceManage.OnServiceCallback onServiceCallback){
        Flowable.create(new FlowableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(FlowableEmitter<Boolean> emitter) throws Exception {
                String uniMPAppBasePath = DCUniMPSDK.getInstance().getAppBasePath(mContext);
                deleteFile(new File(uniMPAppBasePath));
                emitter.onNext(true);
                emitter.onComplete();
            }
        }, BackpressureStrategy.ERROR)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        onServiceCallback.callback(ServiceManage.CALLBACK_SUCCESS, "删除小程序成功", null);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onServiceCallback.callback(1, "删除小程序失败", null);
                    }
                });
    }

    public void deleteMP(final Context mContext, final String appid, final ServiceManage.OnServiceCallback onServiceCallback){
        Flowable.create(new FlowableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(FlowableEmitter<Boolean> emitter) throws Exception {
                String uniMPAppBasePath = DCUniMPSDK.getInstance().getAppBasePath(mContext);
                // appid is appended without a separator, so this names the app's directory only
                // when the base path ends with one.
                String mpFile = uniMPAppBasePath + appid;
                deleteFile(new File(mpFile));
                emitter.onNext(true);
                emitter.onComplete();
            }
        }, BackpressureStrategy.ERROR)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // A null callback is allowed, because deleteExpireMP passes null.
                        if(onServiceCallback!=null) {
                            onServiceCallback.callback(ServiceManage.CALLBACK_SUCCESS, "删除小程序成功", null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(onServiceCallback!=null) {
                            onServiceCallback.callback(1, "删除小程序失败", null);
                        }
                    }
                });
    }

    /**
     * Ids with no installed version info are skipped. If "code" cannot be read it stays 0, so the
     * package is deleted. For example, an installed code of 105 against a required 107 gets
     * deleted.
     */
    public void deleteExpireMP(){
        List<MPVersion> listVersion = MPConfig.getMPVersion();
        for(MPVersion version : listVersion){
            org.json.JSONObject info = DCUniMPSDK.getInstance().getAppVersionInfo(version.appid);
            if(info!=null){
                int code = 0;
                try {
                    code = info.getInt("code");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (code < version.version) {
                    // Deletion runs asynchronously against the application context, so this loop
                    // does not wait for it.
                    deleteMP(DefaultApplication.getDefaultApplication(), version.appid, null);
                }
            }
        }

    }

    /**
     * Deletes files first and then the emptied directory, recursing into subdirectories. When
     * listFiles returns null, as for a missing path or a plain file, nothing is deleted. Failed
     * deletes are ignored.
     */
    private void deleteFile(File localFile){
        File[] files = localFile.listFiles();
        if(files!=null){
            for(File file : files){
                if(file.isFile()){
                    file.delete();
                }else{
                    deleteFile(file);
                }
            }
            localFile.delete();
        }
    }

    /**
     * Only the lazy creation of the map is inside the lock; the put itself runs outside it.
     */
    public void addResultListener(String reqFlag, OnResultListener listener){
        synchronized (this){
            if(mapResultListener==null){
                mapResultListener = new HashMap<>();
            }
        }
        mapResultListener.put(reqFlag, listener);
    }

    /**
     * Hands a result to the listener registered under the request flag, as the "AppResult" event
     * does. Returns false when no listener waits for that flag.
     */
    public boolean dispatchResult(String reqFlag, Map<String, String> params){
        // A null map or null flag counts as no waiting listener; remove makes delivery happen
        // once.
        OnResultListener listener = mapResultListener == null || reqFlag == null ? null : mapResultListener.remove(reqFlag);
        if(listener==null){
            return false;
        }
        listener.onResult(RESULT_OK, params);
        return true;
    }

    /**
     * Only asks the instance to close; its map entry is removed later by the close callback
     * registered in init.
     */
    public void closeMP(String appid){
        if(mapMP!=null && !TextUtils.isEmpty(appid) && mapMP.get(appid)!=null){
            IUniMP iUniMP = mapMP.get(appid);
            iUniMP.closeUniMP();
        }
    }

    public void startActivityForUniMPTask(String appid, Intent intent){
        DCUniMPSDK.getInstance().startActivityForUniMPTask(appid, intent);
    }

    /**
     * Every result this class delivers carries RESULT_OK as resultCode.
     */
    public interface OnResultListener{

        public void onResult(int resultCode, Map<String, String> resultMap);

    }

}
