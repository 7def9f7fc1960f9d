/*
 * Drives the activation screen for a replacement OBU. After starting a spinning scan icon, it does
 * one of two things. When SPConfig.isNonObuTest() is false, it runs a server-only sequence with
 * fixed random values. Otherwise it asks for permissions, location and Bluetooth, scans BLE for a
 * matching device, connects, and runs the activation against both the device and the server. On
 * the real path, control moves from getPermission to openBluetooth (sometimes through
 * onActivityResult), then scanBle, the scan callback, connect, and finally activation or
 * activationSuccess, with intent status 4 choosing activationSuccess. The fields issueCode, rand,
 * obuId and cpuCardId carry values between the stages of the RxJava chains, and bleConnectStatus
 * gates the scan callback, the scan timeout and the connect error handler. Success and error paths
 * route to ObuChangeActivationCompleteActivity; a refused permission, a refused Bluetooth request
 * or a cancelled rescan just finishes the screen.
 */
package com.evsavex.etc.app.activity.st_obuchange;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.animation.LinearInterpolator;

import com.base.library.dialog.CommonTipsDialog;
import com.base.library.manager.DialogBaseManager;
import com.base.library.manager.ToastManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.GPSUtils;
import com.base.library.utils.MyRxPermissions;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.stInfo.OBUActivationReadyActivity;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.OBUHandle;
import com.evsavex.etc.app.config.SPConfig;
import com.evsavex.etc.app.databinding.ActivityActivationBinding;
import com.evsavex.etc.app.dialog.InputOBUDialog;
import com.evsavex.etc.app.etc.bean.ObuResult;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.manager.ObuManager;
import com.evsavex.etc.app.utils.DestroyActivityUtil;
import com.evsavex.etc.app.utils.LogUtil;
import com.genvict.obusdk.manage.MyUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * OBU更换 激活
 */
public class ObuChangeActivationActivity extends StaffTopBarBaseActivity {
    /**
     * Shared by the location-settings request and the Bluetooth-enable request, so
     * onActivityResult relies on openingGps to know which one returned.
     */
    public static final int REQUEST_OPEN_BT_CODE = 301;
    /** True while the location settings screen opened by openBluetooth is awaiting its result. */
    boolean openingGps;
    ActivityActivationBinding binding;
    ObjectAnimator objectAnimator;
    BluetoothManager manager;
    /**
     * Main-thread handler that holds the 20-second scan timeouts; all its callbacks are removed
     * after a successful connection and in onDestroy.
     */
    Handler handler;
    CommonTipsDialog commonTipsDialog;
    /**
     * Incremented on every scanBle call and not reset in this class, so across the screen's life
     * the first two timeouts offer a rescan and the third ends on the error page.
     */
    int scanBleCount = 0;
    /**
     * Reset to NotConnect at each scan start; the scan callback only connects, and the timeout
     * only acts, while the value is still NotConnect.
     */
    BleConnectStatus bleConnectStatus = BleConnectStatus.NotConnect;

    /**
     * Chosen from the intent by ordinal; only ObuChange has behaviour in this class.
     */
    OBUHandle obuHandle;
    /**
     * In test mode obuId starts as the intent extra "obu"; on the device path connect replaces it
     * with the device information, and activationSuccess replaces cpuCardId with the card
     * information.
     */
    String obuId, cpuCardId, recordId, thirdAfterOrderId;
    /**
     * Filled by one stage of a chain and read by later stages; rand holds the first eight
     * characters of the latest device random, or a fixed value on the test paths.
     */
    String issueCode, rand;
    /**
     * Optional device-name suffix: while empty, any device accepted by ObuManager.checkBle
     * matches, otherwise the name must also end with it. It is assigned only from InputOBUDialog
     * in reScanBle.
     */
    String snEnd;

    @Override
    public int getContentView() {
        return R.layout.activity_activation;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        recordId = getIntentString("recordId");
        thirdAfterOrderId = getIntentString("thirdAfterOrderId");

        // When isNonObuTest() is false, the OBU and card numbers come from the intent, because the
        // test path in handle never reads them from a device.
        if (!SPConfig.isNonObuTest()) {
            obuId = getIntentString("obu");
            cpuCardId = getIntentString("cpu");
        }

        handler = new Handler();
        binding = getContentViewBinding();
        // The intent carries the ordinal of an OBUHandle constant; an ordinal outside the enum's
        // range throws ArrayIndexOutOfBoundsException here.
        obuHandle = OBUHandle.values()[getIntentInt("obuhandle")];

        // Only ObuChange changes the title and status text; any other value leaves the layout's
        // defaults.
        switch (obuHandle) {
            case ObuChange:
                setTitle("激活中");
                binding.tvBleStatus.setText("激活中");
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // Rotates the scan icon a full turn every 3000 ms at constant speed, repeating until
        // onDestroy cancels it; handle() starts only once the animation is running.
        objectAnimator = ObjectAnimator.ofFloat(binding.ivScan, "rotation", 0f, 360f);
        objectAnimator.setDuration(3000);
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.start();
        handle();
    }

    public void handle() {
        LogUtil.writeLog("-------********-----********-------*******------------");
        LogUtil.writeLog("-------**--------------**----------**-----------------");
        LogUtil.writeLog("----示-*******---例--- **-----应-- **---------用------");
        LogUtil.writeLog("-------**--------------**----------**-----------------");
        LogUtil.writeLog("-------********--------**----------*******------------");

        switch (obuHandle) {
            case ObuChange:
                LogUtil.writeLog("----------------------OBU更换 -----------------------------------");
                LogUtil.writeLog("数据:recordId=" + recordId + ";thirdAfterOrderId" + thirdAfterOrderId);

                // Status 4 skips the system and vehicle writes. In test mode it goes straight to
                // testActivationSuccess; on the device path connect reads the same extra to choose
                // activationSuccess over activation.
                int status = getIntentInt("status");

                // A false isNonObuTest() runs the server-only chain with fixed values; a true
                // value starts the real Bluetooth path with the permission request.
                if (!SPConfig.isNonObuTest()) {
                    //测试
                    if (status == 4) {
                        testActivationSuccess();
                    } else {
                        testActivation();
                    }
                } else {
                    //真实
                    getPermission();
                }
                break;
        }

    }

    /**
     * Connecting is set when connect starts, and NotConnect again when a status check inside
     * connect fails. Connected follows a successful device-information read, and Dsconnect marks
     * the remaining failures. Only NotConnect is ever tested: by the scan callback, the scan
     * timeout and the error handler in connect.
     */
    enum BleConnectStatus {
        NotConnect,
        Connecting,
        Connected,
        Dsconnect,
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the infinitely repeating animation once the screen is gone.
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
        // Stops a running scan and drops any pending 20-second timeout, so neither calls back into
        // a finished activity.
        stopScan();
        handler.removeCallbacksAndMessages(null);
        // The empty error handler keeps a failed disconnect from surfacing as an unhandled RxJava
        // error.
        ObuManager.disconnectDevice(mContext)
                .subscribe(result -> {
                }, e -> {
                });
    }

    /*申请权限*/
    public void getPermission() {
        // The permission list depends on the SDK level. Android 12 (S) and later adds
        // BLUETOOTH_SCAN and BLUETOOTH_CONNECT, Android 11 (R) drops WRITE_EXTERNAL_STORAGE, and
        // older versions ask for both storage permissions.
        new MyRxPermissions(this).request(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT
        } : Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.READ_EXTERNAL_STORAGE,
        } : new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        })
                .subscribe(granted -> {
                    if (granted) {
                        // openBluetooth returns false when it has launched a settings or enable
                        // request; scanning then starts from onActivityResult instead.
                        if (openBluetooth()) {
                            scanBle();
                        }
                    } else {
                        // A refusal ends the screen without routing to the result page.
                        ToastManager.showMessage(mContext, "请在设置里允许蓝牙权限以及定位权限");
                        finish();
                    }
                });
    }

    /**
     * 打开蓝牙
     */
    public boolean openBluetooth() {
        // Returns true only when the device has a Bluetooth adapter, location services are on and
        // Bluetooth is enabled. Location is checked first, so with both off the user sees the
        // location screen, and Bluetooth is requested only after returning from it. This also
        // stores manager, which onActivityResult, scanBle and the timeout use.
        manager = (BluetoothManager) getSystemService(BLUETOOTH_SERVICE);
        if (manager == null || manager.getAdapter() == null) {
            ToastManager.showMessage(this, "手机不支持蓝牙连接");
            finish();
            return false;
        }
        if (!GPSUtils.isOpenGPS(this)) {
            showMessage("请手动打开位置服务");
            // Set before launching, so that onActivityResult can tell the location return from the
            // Bluetooth return.
            openingGps = true;
            GPSUtils.openGps(this, REQUEST_OPEN_BT_CODE);
            return false;
        }

        if (manager.getAdapter().isEnabled()) {
            return true;
        } else {
            // The answer from the system dialog comes back through onActivityResult with the same
            // request code.
            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_OPEN_BT_CODE);
            return false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The location-settings request and the Bluetooth-enable request share this code, so
        // returning from either one lands here; openingGps tells them apart.
        if (REQUEST_OPEN_BT_CODE == requestCode) {
            // The flag is read and cleared first, so a later Bluetooth-enable return is not
            // mistaken for a location return. Example: location and Bluetooth are off and the user
            // turns location on; fromGps is true and the adapter is off, so openBluetooth launches
            // the enable request. If the user then declines, fromGps is now false, so the screen
            // shows the toast and finishes.
            boolean fromGps = openingGps;
            openingGps = false;
            // An enabled adapter starts the scan whichever request returned; manager is non-null
            // here because openBluetooth set it before launching either request.
            if (manager.getAdapter().isEnabled()) {
                scanBle();
            } else if (fromGps && GPSUtils.isOpenGPS(this)) {
                // At this point location is on and Bluetooth is off, so this call launches the
                // Bluetooth-enable request; its return value is not needed.
                openBluetooth();
            } else {
                ToastManager.showMessage(this, "自动打开蓝牙失败，请手动打开蓝牙");
                finish();
            }
        }
    }

    /**
     * Accepts a result only when the device name is non-empty, passes ObuManager.checkBle and
     * matches snEnd; a match stops the scan and, when no connection is in progress, connects to
     * that device.
     */
    ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            if (result.getDevice() != null && !StringUtils.isEmpty(result.getDevice().getName())) {
                if (result != null)
                    LogUtil.writeLog("扫描设备到设备:" + result.getDevice().getName());

                //首先识别是否有自己的设备
                if (ObuManager.checkBle(result.getDevice().getName())) {
                    //根据snEnd筛选设备
                    if (StringUtils.isEmpty(snEnd) || result.getDevice().getName().endsWith(snEnd)) {
                        // The scan stops on any match, but connect runs only from NotConnect, so
                        // results that are still queued during a connection start no second
                        // attempt.
                        stopScan();
                        if (bleConnectStatus == BleConnectStatus.NotConnect) {
                            LogUtil.writeLog("设备匹配成功");
                            connect(result.getDevice());
                        }
                    }
                }
            }
        }

        // Nothing is done on failure; if the status stays NotConnect, the 20-second timeout posted
        // by scanBle still offers a rescan or the error page.
        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
        }
    };

    //扫描蓝牙
    public void scanBle() {
        // Each call counts as one attempt, resets the status so the callback may connect again,
        // and posts its own 20-second timeout. That timeout acts only if the status is still
        // NotConnect when it fires.
        LogUtil.writeLog("扫描设备");
        scanBleCount++;

        bleConnectStatus = BleConnectStatus.NotConnect;
        manager.getAdapter().getBluetoothLeScanner().startScan(scanCallback);

        //只扫描20秒
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (bleConnectStatus == BleConnectStatus.NotConnect) {
                    manager.getAdapter().getBluetoothLeScanner().stopScan(scanCallback);

                    // Example: the first timeout has count 1 and offers a rescan, the second has
                    // count 2 and offers another, and the third has count 3 and routes to the
                    // error page.
                    if (scanBleCount > 2) {
                        routerError("未扫描到设备,请确认设备蓝牙打开（如多次无法扫描到设备,请重启手机重复操作）");
                    } else {
                        reScanBle();
                    }
                }
            }
        }, 20 * 1000);
    }

    public void reScanBle() {
        // With snEnd empty, the user chooses between scanning again and leaving. Otherwise
        // InputOBUDialog asks for a new suffix, stores it in snEnd and scans again with that
        // filter.
        if (StringUtils.isEmpty(snEnd)) {
            DialogBaseManager.showYesNoDialog(mContext,
                    "请确认手机GPS及蓝牙和OBU的蓝牙同时打开，点击重新扫描（如多次无法扫描到设备,请重启手机重复操作）",
                    "重新扫描", "取消扫描",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                //第一个按钮
                                case DialogInterface.BUTTON_POSITIVE:
                                    // scanBle increments scanBleCount, so each rescan chosen here
                                    // moves closer to the error page.
                                    scanBle();
                                    break;

                                //第二个按钮
                                case DialogInterface.BUTTON_NEGATIVE:
                                    finish();
                                    break;
                            }
                        }
                    });
        } else {
            InputOBUDialog obuDialog = new InputOBUDialog(mContext, new InputOBUDialog.OnInput() {
                @Override
                public void input(String num) {
                    snEnd = num;
                    scanBle();
                }
            });
            obuDialog.show();
        }
    }

    //停止扫描
    public void stopScan() {
        // The null checks let this run from onDestroy before openBluetooth has set manager, or
        // while the adapter offers no LE scanner.
        if (manager != null && manager.getAdapter() != null && manager.getAdapter().getBluetoothLeScanner() != null)
            manager.getAdapter().getBluetoothLeScanner().stopScan(scanCallback);
    }

    @SuppressLint("CheckResult")
    public void connect(BluetoothDevice device) {
        // Device steps run on the io scheduler and results are handled on the main thread. The
        // chain connects, enters DF01 and then reads the device information. A non-zero status in
        // either of the first two stages sets NotConnect and throws, and the error handler then
        // routes that exception's message to the error page.
        bleConnectStatus = BleConnectStatus.Connecting;
        ObuManager.connectDevice(mContext, device)
                .concatMap((io.reactivex.functions.Function<ObuResult, io.reactivex.Observable<ObuResult>>) result -> {
                    if (result.status == 0) {
                        Log.e("EcActivationActivity", "蓝牙连接成功");
                        return ObuManager.inObuDF01(mContext);
                    }
                    // Resetting to NotConnect before throwing is what makes the error handler show
                    // this message instead of the generic one.
                    bleConnectStatus = BleConnectStatus.NotConnect;
                    throw new Exception("请确认蓝牙和GPS已打开");
                })
                .concatMap((io.reactivex.functions.Function<ObuResult, io.reactivex.Observable<ObuResult>>) result -> {
                    if (result.status == 0) {
                        MyUtil.hexToBin(result.data);
                        return ObuManager.getDeviceInformation(mContext);
                    }
                    bleConnectStatus = BleConnectStatus.NotConnect;
                    throw new Exception("请确认蓝牙和GPS已打开");
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.status == 0) {
                        // Empty device information counts as a failed read and offers another scan
                        // rather than going to the error page.
                        if (StringUtils.isEmpty(result.data)) {
                            bleConnectStatus = BleConnectStatus.Dsconnect;
                            reScanBle();
                        } else {
                            bleConnectStatus = BleConnectStatus.Connected;
                            // Removes the pending scan timeout, so it cannot offer a rescan or
                            // route to the error page after a successful connection.
                            handler.removeCallbacksAndMessages(null);

                            //蓝牙连接成功，销毁掉连接蓝牙提示
                            if(commonTipsDialog != null && commonTipsDialog.isShowing()){
                                commonTipsDialog.dismiss();
                            }

                            //开始激活
                            showMessage("连接成功");
                            Log.e("EcActivationActivity", "获取设备信息成功：" + result.toString());
                            // The OBU number read from the device replaces the one from the
                            // intent, and it is what the activation requests send as obuNo.
                            obuId = result.data;
                            switch (obuHandle) {
                                case ObuChange:
                                    // Status 4 goes straight to activation and confirmation,
                                    // skipping the system and vehicle writes in activation.
                                    int status = getIntentInt("status");
                                    if (status == 4) {
                                        activationSuccess();
                                    } else {
                                        activation();
                                    }
                                    break;
                            }
                        }
                    } else {
                        bleConnectStatus = BleConnectStatus.Dsconnect;
                        routerError("获取设备信息失败");
                    }
                }, e -> {
                    LogUtil.writeLogError(e);
                    // A non-zero status ends the chain with its own message for the error page.
                    if (bleConnectStatus == BleConnectStatus.NotConnect) {
                        routerError(e.getMessage());
                        return;
                    }
                    bleConnectStatus = BleConnectStatus.Dsconnect;
                    routerError("连接设备失败");
                });
    }

    //测试用
    public void testActivation() {
        // Server-only counterpart of activation: the same four server calls in the same order,
        // with version 28 and fixed random values instead of values read from a device. One map is
        // mutated along the chain, so each call also carries the keys added before it.
        Map<String, String> map = new HashMap<>();
        map.put("obuNo", obuId);
        map.put("recordId", recordId);
        map.put("thirdAfterOrderId", thirdAfterOrderId);
        map.put("version", "28");

        Api.getInstance(mContext).afterObuCheckPublish(map)
                .concatMap((io.reactivex.functions.Function<Map<String, String>, io.reactivex.Observable<Map<String, String>>>) response -> {
                    issueCode = response.get("issueCode");
                    rand = "56789009";
                    map.put("issueCode", issueCode);
                    map.put("rand", rand);
                    return Api.getInstance(mContext).afterObuWritSystem(map);
                })
                .concatMap((io.reactivex.functions.Function<Map<String, String>, io.reactivex.Observable<Map<String, String>>>) response -> {
                    String issueInfo = response.get("issueInfo");
                    rand = "56789309";
                    // rand is replaced before the vehicle write, mirroring activation, which reads
                    // a fresh device random at that point.
                    map.put("rand", "56789309");
                    return Api.getInstance(mContext).afterObuWritCar(map);
                })
                .concatMap((io.reactivex.functions.Function<Map<String, String>, io.reactivex.Observable<Map<String, String>>>) response -> {
                    String issueInfo = response.get("issueInfo");
                    return Api.getInstance(mContext).afterObuIssueSuccess(map);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
                    @Override
                    public void onNext(Map<String, String> map) {
                        testActivationSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogUtil.writeLogError(e);
                        // error is inherited from FilterSubscriber and read after super.onError;
                        // an empty value becomes "", which routerError shows as 激活失败.
                        if (TextUtils.isEmpty(error))
                            error = "";
                        routerError(error);
                        ObuManager.disconnectDevice(ObuChangeActivationActivity.this.mContext);
                    }
                });
    }

    //更换OBU
    public void activation() {
        // Alternates device commands and server calls in one chain. It reads the system version,
        // checks publication, enters 0016 and reads a random, then writes the issueInfo from
        // afterObuWritSystem to the OBU. It then enters DF01, reads a new random, writes the
        // issueInfo from afterObuWritCar, and finally reports afterObuIssueSuccess. Any exception
        // thrown along the way skips the remaining stages and reaches onError.
        Map<String, String> map = new HashMap<>();
        map.put("obuNo", obuId);
        map.put("recordId", recordId);
        map.put("thirdAfterOrderId", thirdAfterOrderId);

        ObuManager.getObuSysVersion(mContext)
                .concatMap((io.reactivex.functions.Function<ObuResult, io.reactivex.Observable<Map<String, String>>>) result -> {
                    if (result.status != 0) {
                        throw new Exception("激活失败,进入设备目录失败");
                    }
                    // Byte.valueOf parses result.data as a decimal string; non-numeric text or a
                    // value outside -128..127 throws NumberFormatException, which ends the chain
                    // in onError. The single byte is then passed to MyUtil.binToHex to form the
                    // version.
                    byte[] bytes = new byte[]{Byte.valueOf(result.data)};
                    //转版本号
                    map.put("version", MyUtil.binToHex(bytes, 0, 1));
                    return Api.getInstance(mContext).afterObuCheckPublish(map);
                })
                .concatMap((io.reactivex.functions.Function<Map<String, String>, io.reactivex.Observable<ObuResult>>) response -> {
                    // issueCode is kept in a field because the next two stages receive only device
                    // results; it is added to the map just before the system write.
                    issueCode = response.get("issueCode");
                    return ObuManager.inObu0016(mContext);
                })
                .concatMap((io.reactivex.functions.Function<ObuResult, io.reactivex.Observable<ObuResult>>) result -> {
                    if (result.status != 0) {
                        throw new Exception("激活失败,进入设备目录失败");
                    }
                    return ObuManager.getObuRandom(mContext);
                })
                .concatMap((io.reactivex.functions.Function<ObuResult, io.reactivex.Observable<Map<String, String>>>) result -> {
                    if (result.status != 0) {
                        throw new Exception("激活失败,获取设备随机数失败");
                    }
                    // Lowercases the random and keeps its first eight characters, so
                    // "A1B2C3D4E5F6" gives "a1b2c3d4"; data shorter than eight characters throws
                    // StringIndexOutOfBoundsException into onError.
                    rand = result.data.toLowerCase().substring(0, 8);
                    map.put("issueCode", issueCode);
                    map.put("rand", rand);
                    return Api.getInstance(mContext).afterObuWritSystem(map);
                })
                .concatMap((io.reactivex.functions.Function<Map<String, String>, io.reactivex.Observable<ObuResult>>) response -> {
                    String issueInfo = response.get("issueInfo");
                    // The issueInfo returned by the server is sent to the OBU unchanged as the
                    // command.
                    return ObuManager.obuCommand(mContext, issueInfo);
                })
                .concatMap((io.reactivex.functions.Function<ObuResult, io.reactivex.Observable<ObuResult>>) result -> {
                    if (result.status != 0) {
                        throw new Exception("激活失败,写OBU失败");
                    }
                    return ObuManager.inObuDF01(mContext);
                })
                .concatMap((io.reactivex.functions.Function<ObuResult, io.reactivex.Observable<ObuResult>>) result -> {
                    if (result.status != 0) {
                        throw new Exception("激活失败,进入设备目录失败");
                    }
                    return ObuManager.getObuRandom(mContext);
                })
                .concatMap((io.reactivex.functions.Function<ObuResult, io.reactivex.Observable<Map<String, String>>>) result -> {
                    if (result.status != 0) {
                        throw new Exception("激活失败,获取设备随机数失败");
                    }
                    // The vehicle write uses the random read after entering DF01; this overwrites
                    // rand in the map, while issueCode from the system write stays in it.
                    rand = result.data.toLowerCase().substring(0, 8);
                    map.put("rand", rand);
                    return Api.getInstance(mContext).afterObuWritCar(map);
                })
                .concatMap((io.reactivex.functions.Function<Map<String, String>, io.reactivex.Observable<ObuResult>>) response -> {
                    String issueInfo = response.get("issueInfo");
                    return ObuManager.obuCommand(mContext, issueInfo);
                })
                .concatMap((io.reactivex.functions.Function<ObuResult, io.reactivex.Observable<Map<String, String>>>) o -> Api.getInstance(mContext).afterObuIssueSuccess(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<Object>(mContext) {
                    @Override
                    public void onNext(Object o) {
                        activationSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogUtil.writeLogError(e);

                        if (TextUtils.isEmpty(error))
                            error = "";
                        routerError(error);
                        ObuManager.disconnectDevice(ObuChangeActivationActivity.this.mContext);
                    }
                });
    }

    //跳转错误界面
    public void routerError(String msg) {
        // An empty message shows 激活失败 as the toast, but the bundle still carries msg as it was
        // given.
        if (TextUtils.isEmpty(msg)) {
            showMessage("激活失败");
        } else {
            showMessage(msg);
        }

        // Starts from the intent's extras, so the result screen receives the same record data plus
        // message and isSuccess false; OBUActivationReadyActivity is destroyed and this screen
        // finished.
        Bundle bundle = getIntent().getExtras();
        bundle.putString("message", msg);
        bundle.putBoolean("isSuccess", false);
        RouterManager.next(mContext, ObuChangeActivationCompleteActivity.class, bundle);
        DestroyActivityUtil.destoryActivity(OBUActivationReadyActivity.class.getName());
        finish();
    }

    //激活成功
    public void testActivationSuccess() {
        //假数据
        rand = "56234599";

        // Uses a fixed random, calls afterObuActivation, then reuses the map for
        // afterConfirmActivation.
        Map<String, String> map = new HashMap<>();
        map.put("recordId", recordId);
        map.put("obuNo", obuId);
        map.put("rand", rand);
        Api.getInstance(mContext).afterObuActivation(map).concatMap(response -> {
            // Clearing removes rand, so the confirm request carries only recordId and obuNo.
            map.clear();
            map.put("recordId", recordId);
            map.put("obuNo", obuId);
            return Api.getInstance(mContext).afterConfirmActivation(map);
        })
                .subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
                    @Override
                    public void onNext(Map<String, String> map) {
                        // The confirm response's cardType and etcNo are forwarded to the result
                        // screen with isSuccess true.
                        String cardType = map.get("cardType");
                        String etcNo = map.get("etcNo");
                        Bundle bundle = getIntent().getExtras();
                        bundle.putBoolean("isSuccess", true);
                        bundle.putString("etcNo", etcNo);
                        bundle.putString("cardType", cardType);
                        RouterManager.next(ObuChangeActivationActivity.this.mContext, ObuChangeActivationCompleteActivity.class, bundle);
                        DestroyActivityUtil.destoryActivity(OBUActivationReadyActivity.class.getName());
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogUtil.writeLogError(e);
                        // The error text gets a prefix: an error of "超时" becomes "激活失败,超时", and an
                        // empty one becomes just "激活失败".
                        if (TextUtils.isEmpty(error))
                            error = "激活失败";
                        else
                            error = "激活失败," + error;
                        routerError(error);
                    }
                });
    }

    //激活成功
    public void activationSuccess() {
        // Reads the card information into cpuCardId, enters 0016 and reads a random. It sends the
        // first eight lowercase characters of that random to afterObuActivation, writes the
        // returned issueInfo to the OBU, and confirms with afterConfirmActivation once that
        // command succeeds. Each stage checks the previous device status and throws its own
        // message on failure.
        ObuManager.getCardInformation(mContext)
                .concatMap((io.reactivex.functions.Function<ObuResult, io.reactivex.Observable<ObuResult>>) result -> {
                    if (result.status != 0) {
                        throw new Exception("激活失败,获取设备信息失败");
                    }
                    cpuCardId = result.data;
                    return ObuManager.inObu0016(mContext);
                })
                .concatMap((io.reactivex.functions.Function<ObuResult, io.reactivex.Observable<ObuResult>>) res -> {
                    if (res.status != 0) {
                        throw new Exception("激活失败,获取设备信息失败");
                    }
                    return ObuManager.getObuRandom(mContext);
                })
                .concatMap((io.reactivex.functions.Function<ObuResult, io.reactivex.Observable<Map<String, String>>>) res -> {
                    if (res.status != 0) {
                        throw new Exception("激活失败,获取设备信息失败");
                    }
                    rand = res.data.toLowerCase().substring(0, 8);
                    Map<String, String> map = new HashMap<>();
                    map.put("recordId", recordId);
                    map.put("obuNo", obuId);
                    map.put("rand", rand);
                    Log.e("activationSuccess", "Api.getInstance(mContext).obuActivation(map)");
                    return Api.getInstance(mContext).afterObuActivation(map);
                })
                .concatMap((io.reactivex.functions.Function<Map<String, String>, io.reactivex.Observable<ObuResult>>) map -> {
                    Log.e("activationSuccess", "获取issue_info");
                    String issueInfo = map.get("issueInfo");
                    Log.e("activationSuccess", "issue_info=" + issueInfo);
                    return ObuManager.obuCommand(mContext, issueInfo);
                })
                .concatMap((io.reactivex.functions.Function<ObuResult, io.reactivex.Observable<Map<String, String>>>) result -> {
                    if (result.status != 0) {
                        throw new Exception("激活失败,写卡失败");
                    }

                    // A fresh map without rand is built for the confirm request.
                    Map<String, String> map = new HashMap<>();
                    map.put("recordId", recordId);
                    map.put("obuNo", obuId);
                    return Api.getInstance(mContext).afterConfirmActivation(map);
                })
                .subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
                    @Override
                    public void onNext(Map<String, String> map) {
                        String cardType = map.get("cardType");
                        String etcNo = map.get("etcNo");
                        Bundle bundle = getIntent().getExtras();
                        bundle.putBoolean("isSuccess", true);
                        bundle.putString("etcNo", etcNo);
                        bundle.putString("cardType", cardType);
                        // Unlike the test path, this passes on the OBU number read from the device
                        // as "obu".
                        bundle.putString("obu", obuId);
                        RouterManager.next(ObuChangeActivationActivity.this.mContext, ObuChangeActivationCompleteActivity.class, bundle);
                        DestroyActivityUtil.destoryActivity(OBUActivationReadyActivity.class.getName());
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogUtil.writeLogError(e);
                        // Same prefixing as the test path: an empty error gives 激活失败, and anything
                        // else is appended after 激活失败, with a comma between.
                        if (TextUtils.isEmpty(error))
                            error = "激活失败";
                        else
                            error = "激活失败," + error;

                        routerError(error);
                    }
                });
    }
}
