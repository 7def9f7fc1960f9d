/*
 * Runs the activation of an ETC OBU device and its card for one vehicle owner, then hands off to
 * ActivationCompleteActivity with isSuccess true or false. Owner data comes from the intent or
 * from queryOwnerInfo, and handle() picks a path by OBUHandle and, for first activation, by the
 * server's flow value. When SPConfig.isNonObuTest() is true the page requests permissions, turns
 * on location and Bluetooth, scans BLE, connects, and runs Rx chains that alternate server calls
 * with device commands. When it is false, the test* methods call only server endpoints, using ids
 * from the intent and fixed rand strings. Mutable fields such as obuId, cpuCardId, issueCode,
 * rand, flow and bleConnectStatus carry state between these asynchronous callbacks.
 */
package com.evsavex.etc.app.activity.stInfo;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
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
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.OBUHandle;
import com.evsavex.etc.app.bean.OwnerInfo;
import com.evsavex.etc.app.config.SPConfig;
import com.evsavex.etc.app.databinding.ActivityActivationBinding;
import com.evsavex.etc.app.dialog.InputOBUDialog;
import com.evsavex.etc.app.etc.bean.ETCCardInfo;
import com.evsavex.etc.app.etc.bean.ObuData;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.manager.ObuManager;
import com.evsavex.etc.app.responses.QueryOwnerRes;
import com.evsavex.etc.app.utils.DestroyActivityUtil;
import com.evsavex.etc.app.utils.LogUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 激活页面
 */
public class ActivationActivity extends StaffTopBarBaseActivity {

    /**
     * Used for both the location settings screen and the Bluetooth enable prompt, so
     * onActivityResult cannot tell them apart by code alone and relies on openingGps.
     */
    public static final int REQUEST_OPEN_BT_CODE = 301;
    /** True while the location settings screen opened by openBluetooth is awaiting its result. */
    boolean openingGps;
    ActivityActivationBinding binding;

    /**
     * Owner and order data read by every request builder here; it must be set, from the intent or
     * by netGetOwnerInfo, before handle() runs.
     */
    OwnerInfo ownerInfo;
    /**
     * Rebuilt from an ordinal in initContentView and written back as an ordinal in both result
     * bundles, so the enum's constant order must match on every page that reads "obuhandle".
     */
    OBUHandle obuHandle;

    String userOrderId;

    ObjectAnimator objectAnimator;

    /**
     * issue_code from the most recent checkPublish response; the chains put it into the map for
     * the following write requests.
     */
    String issueCode;
    /**
     * Last random sent as "rand": on the device path the first 8 characters of the device random,
     * lowercased; on the test path a fixed string.
     */
    String rand;
    /**
     * Order step from queryOrderProcess: "2" activates OBU then card, "3" only the card, "4" only
     * confirms activation. connect reads it again once device info arrives.
     */
    String flow;
    /**
     * Read from the intent only on the test path; on the device path connect overwrites it with
     * the id the OBU reports.
     */
    String obuId;
    /**
     * Read from the intent only on the test path; activationCard and activationSuccess set it from
     * the card the device reads.
     */
    String cpuCardId;

    BluetoothManager manager;
    ETCCardInfo etcCardInfo;
    ObuData obuData;
    /**
     * Created in initContentView on the main thread, so the scan timeout runs there; a successful
     * device read and onDestroy remove its pending callbacks.
     */
    Handler handler;

    /**
     * Name suffix a scanned device must end with when non-empty; only InputOBUDialog in reScanBle
     * sets it.
     */
    String snEnd;

    /**
     * Counts scanBle calls for the page's lifetime; the timeout compares it against 2 to decide
     * between another try and the error page.
     */
    int scanBleCount = 0;

    CommonTipsDialog commonTipsDialog;

    @Override
    public int getContentView() {
        return R.layout.activity_activation;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        // Kept so netGetOwnerInfo can load the owner when no ownerInfo was passed, and so
        // routerError can hand it on.
        userOrderId = getIntentString("userOrderId");
        ownerInfo = getIntentParcelable("ownerInfo");

        // The ids come from the intent only when isNonObuTest is false; with it true they stay
        // null until the device is read.
        if (!SPConfig.isNonObuTest()) {
            obuId = getIntentString("obu");
            cpuCardId = getIntentString("cpu");
        }

        handler = new Handler();

        binding = getContentViewBinding();
        // The int is an index into OBUHandle.values(); a value outside the enum's range throws
        // here.
        obuHandle = OBUHandle.values()[getIntentInt("obuhandle")];
        switch (obuHandle) {
            case OpenCardAndOpenCard: {//开卡后开通ETC
                setTitle("激活中");
                binding.tvBleStatus.setText("激活中");
                break;
            }
            case ReActivation: {//已开通ETC，的二次开通
                setTitle("重新激活中");
                binding.tvBleStatus.setText("重新激活中");
                break;
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {

        // Rotates the scan icon a full turn every 3 seconds with no end; only onDestroy cancels
        // it.
        objectAnimator = ObjectAnimator.ofFloat(binding.ivScan, "rotation", 0f, 360f);
        //设置动画运行的时长
        objectAnimator.setDuration(3000);
        //设置动画无限重复
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        //根据时间过程匀速变化
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.start();

        // With owner data already passed in, the network lookup is skipped; otherwise handle()
        // runs from netGetOwnerInfo's onNext.
        if (ownerInfo != null) {
            handle();
        } else {
            netGetOwnerInfo(userOrderId);
        }

    }


    /**
     * Dispatches by obuHandle once ownerInfo is known, and dereferences it, so it must not be
     * null. First activation asks the server for the order's flow before touching any device;
     * reactivation goes straight to testActivationSuccess when isNonObuTest is false, or to
     * permissions and scanning when it is true.
     */
    public void handle() {

        LogUtil.writeLog("-------********-----********-------*******------------");
        LogUtil.writeLog("-------**--------------**----------**-----------------");
        LogUtil.writeLog("----甲-*******---乙--- **-----丙-- **---------丁-------");
        LogUtil.writeLog("-------**--------------**----------**-----------------");
        LogUtil.writeLog("-------********--------**----------*******------------");
        switch (obuHandle) {
            case OpenCardAndOpenCard: {//开卡后开通ETC
                LogUtil.writeLog("----------------------开卡-----------------------------------");
                LogUtil.writeLog("数据:" + ownerInfo.plateNumber);
                netQueryOrderProcess();
                break;
            }
            case ReActivation: {//已开通ETC，的二次开通
                LogUtil.writeLog("----------------------二次激活数据-----------------------------------");
                LogUtil.writeLog("数据:" + ownerInfo.plateNumber);

                // False means the server-only path: confirmation uses the obu and cpu ids taken
                // from the intent.
                if (!SPConfig.isNonObuTest()) {
                    testActivationSuccess();
                } else {
                    getPermission();
                }
                break;
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown order: stop the animation, stop any scan, drop the pending 20 s timeout so it
        // cannot call stopScan or routerError after destruction, then disconnect.
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
        stopScan();
        handler.removeCallbacksAndMessages(null);
        // Both handlers are empty so a failed disconnect is swallowed instead of reaching RxJava's
        // global error handler.
        ObuManager.disconnectDevice(mContext)
                .subscribe(result -> {

                }, throwable -> {

                });
    }

    /**
     * Requests the runtime permissions for this SDK level. When the request reports granted and
     * openBluetooth returns true, scanning starts here; when openBluetooth returns false, a system
     * screen was opened and scanning resumes in onActivityResult. A denial shows a toast and
     * closes the page.
     */
    public void getPermission() {
        MyRxPermissions myRxPermissions = new MyRxPermissions(this);

        String[] permissions;
        // Android 12 (S) and later adds BLUETOOTH_SCAN and BLUETOOTH_CONNECT. From Android 11 (R),
        // WRITE_EXTERNAL_STORAGE is no longer requested. When granted is false the page closes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions = new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.BLUETOOTH,
                    Manifest.permission.BLUETOOTH_ADMIN,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT};
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            permissions = new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.BLUETOOTH,
                    Manifest.permission.BLUETOOTH_ADMIN,
                    Manifest.permission.READ_EXTERNAL_STORAGE};
        } else {
            permissions = new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.BLUETOOTH,
                    Manifest.permission.BLUETOOTH_ADMIN,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE};
        }

        myRxPermissions
                .request(permissions)
                .subscribe(granted -> {
                    // openBluetooth must run before scanBle because it is what assigns manager.
                    if (granted) {
                        if (openBluetooth()) {
                            scanBle();
                        }
                    } else {
                        ToastManager.showMessage(mContext, "请在设置里允许蓝牙权限以及定位权限");
                        finish();
                    }
                });
    }

    /**
     * 开蓝牙的方法
     */
    public boolean openBluetooth() {
        // Returns true only when location services and the Bluetooth adapter are both on. Location
        // is checked first: if it is off, the settings screen is opened and openingGps set; if it
        // is on but the adapter is off, the system enable prompt is shown. Both false returns end
        // in onActivityResult. A device with no adapter closes the page.
        manager = (BluetoothManager) getSystemService(BLUETOOTH_SERVICE);
        if (manager == null || manager.getAdapter() == null) {
            ToastManager.showMessage(ActivationActivity.this, "手机不支持蓝牙连接");
            finish();
            return false;
        }

        if (!GPSUtils.isOpenGPS(this)) {
            showMessage("请手动打开位置服务");
            // Set before launching so onActivityResult can tell this result from the Bluetooth
            // prompt's result, which shares the request code.
            openingGps = true;
            GPSUtils.openGps(ActivationActivity.this, REQUEST_OPEN_BT_CODE);
            return false;
        } else {
            if (manager.getAdapter().isEnabled()) {
                return true;
            } else {
                Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(intent, REQUEST_OPEN_BT_CODE);
                return false;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the location settings and the enable-Bluetooth prompt use REQUEST_OPEN_BT_CODE.
        // They are told apart by openingGps.
        if (REQUEST_OPEN_BT_CODE == requestCode) {
            // Read and cleared at once, so the result of a later Bluetooth prompt is not mistaken
            // for a return from location settings.
            boolean fromGps = openingGps;
            openingGps = false;
            // An adapter that is already on starts the scan whichever screen returned.
            if (manager.getAdapter().isEnabled()) {
                scanBle();
            } else if (fromGps && GPSUtils.isOpenGPS(this)) {
                openBluetooth();
            } else {
                // Reached when the Bluetooth prompt returns with the adapter still off, or
                // location is still off after settings.
                ToastManager.showMessage(ActivationActivity.this, "自动打开蓝牙失败，请手动打开蓝牙");
                finish();
            }
        }
    }


    /**
     * NotConnect lets a scan result start a connection and lets the scan timeout act; Connecting
     * is set by connect; Connected after the OBU id is read; Dsconnect after a failure past the
     * connect step. connect's error handler uses NotConnect to spot a failed connect.
     */
    enum BleConnectStatus {
        NotConnect,
        Connecting,
        Connected,
        Dsconnect,
    }

    BleConnectStatus bleConnectStatus = BleConnectStatus.NotConnect;

    /**
     * Starts an LE scan and arms a 20 000 ms timeout (1000 * 20). Each call adds one to
     * scanBleCount: the first timeout (count 1) and the second (count 2) call reScanBle, the third
     * (count 3, above 2) routes to the error page. Resetting to NotConnect lets the next matching
     * result connect. Needs manager from openBluetooth.
     */
    public void scanBle() {
        LogUtil.writeLog("扫描设备");
        binding.tvBleStatus.setText("扫描设备中");
        scanBleCount++;

        bleConnectStatus = BleConnectStatus.NotConnect;
        manager.getAdapter()
                .getBluetoothLeScanner()
                .startScan(scanCallback);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A connection started or finished in the 20 s leaves this timeout doing nothing,
                // since the scan callback already stopped scanning.
                if (bleConnectStatus == BleConnectStatus.NotConnect) {
                    manager.getAdapter()
                            .getBluetoothLeScanner()
                            .stopScan(scanCallback);
                    if (scanBleCount > 2) {
                        routerError("未扫描到设备,请确认设备蓝牙打开（如多次无法扫描到设备,请重启手机重复操作）");
                    } else {
                        reScanBle();
                    }
                }
            }
        }, 1000 * 20);
    }

    /**
     * Called from the scan timeout and when the OBU reports empty data. With no suffix entered it
     * offers retry or cancel; with a suffix already set it shows InputOBUDialog, stores the new
     * input in snEnd and scans again.
     */
    public void reScanBle() {
        if (StringUtils.isEmpty(snEnd)) {
            DialogBaseManager.showYesNoDialog(mContext, "请确认手机GPS及蓝牙和OBU的蓝牙同时打开，点击重新扫描（如多次无法扫描到设备,请重启手机重复操作）", "重新扫描", "取消扫描", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        scanBle();
                    } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                        finish();
                    }
                }
            });
        } else {
            new InputOBUDialog(mContext, new InputOBUDialog.OnInput() {
                @Override
                public void input(String num) {
                    snEnd = num;
                    scanBle();
                }
            }).show();
        }
    }

    /**
     * The null checks let onDestroy call this even when openBluetooth never ran or no LE scanner
     * is available.
     */
    public void stopScan() {
        if (manager != null && manager.getAdapter() != null) {
            BluetoothLeScanner scanner = manager
                    .getAdapter()
                    .getBluetoothLeScanner();
            if (scanner != null) {
                scanner.stopScan(scanCallback);
            }
        }
    }

    /**
     * Connects to the device, then reads OBU info in the same chain. With data present it stores
     * obuId and obuData, cancels the scan timeout and dispatches: first activation by flow ("2"
     * activationObu, "3" activationCard, "4" activationSuccess), reactivation to
     * activationSuccess. Empty data leads to reScanBle; a non-zero info status or connect failure
     * leads to routerError.
     */
    public void connect(BluetoothDevice device) {
        bleConnectStatus = BleConnectStatus.Connecting;
        ObuManager.connectDevice(mContext, device)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .concatMap(result -> {
                    // Status 0 means connected; the getObuInfo observable replaces the connect
                    // result downstream.
                    if (result.status == 0) {
                        binding.tvBleStatus.setText("获取设备信息中");
                        Log.e("EcActivationActivity", "蓝牙连接成功");
                        return ObuManager.getObuInfo(mContext);
                    } else {
                        // Set back to NotConnect before throwing so the error handler routes this
                        // exception's own message.
                        bleConnectStatus = BleConnectStatus.NotConnect;
                        throw new Exception("请确认蓝牙和GPS已打开");
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.status == 0) {
                        // Connected but the OBU returned no id: marked Dsconnect and the user is
                        // asked to rescan.
                        if (StringUtils.isEmpty(result.data)) {
                            bleConnectStatus = BleConnectStatus.Dsconnect;

                            reScanBle();
                        } else {
                            bleConnectStatus = BleConnectStatus.Connected;

                            // Clears the pending scan timeout now that the device is identified.
                            handler.removeCallbacksAndMessages(null);
                            if (commonTipsDialog != null && commonTipsDialog.isShowing()) {
                                commonTipsDialog.dismiss();
                            }
                            showMessage("连接成功");
                            Log.e("EcActivationActivity", "获取设备信息成功：" + result.toString());
                            // Replaces any obuId from the intent; every later request uses the id
                            // the device reports.
                            obuId = result.data;
                            // ObuData from the result tag; its version field is converted to hex
                            // by activationObu and activationCard.
                            obuData = (ObuData) result.tag;

                            switch (obuHandle) {
                                case OpenCardAndOpenCard: {//开卡后开通ETC
                                    binding.tvBleStatus.setText("激活中");
                                    if ("2".equals(flow)) {
                                        activationObu();
                                    } else if ("3".equals(flow)) {
                                        activationCard();
                                    } else if ("4".equals(flow)) {
                                        activationSuccess();
                                    }
                                    break;
                                }
                                case ReActivation: {//已开通ETC，的二次开通
                                    binding.tvBleStatus.setText("重新激活中");
                                    activationSuccess();
                                    break;
                                }
                            }

                        }

                    } else {
                        bleConnectStatus = BleConnectStatus.Dsconnect;
                        routerError("获取设备信息失败");
                    }

                }, throwable -> {
                    LogUtil.writeLogError(throwable);
                    // A non-zero connect status ends the chain with its own message for the error page.
                    if (bleConnectStatus == BleConnectStatus.NotConnect) {
                        routerError(throwable.getMessage());
                        return;
                    }
                    bleConnectStatus = BleConnectStatus.Dsconnect;
                    routerError("连接设备失败");
                });
    }

    /**
     * A result is used only if the device has a name, ObuManager.checkBle accepts that name, and,
     * when snEnd is set, the name ends with snEnd. For example with snEnd "1234", "OBU001234"
     * passes and "OBU005678" is skipped. The first match stops scanning; connecting needs
     * NotConnect, so a duplicate result delivered before the stop takes effect does not start a
     * second connection.
     */
    ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            //扫描到设备
            if (result.getDevice() == null || StringUtils.isEmpty(result.getDevice().getName())) {
                return;
            }

            if (result != null) {
                LogUtil.writeLog("扫描设备到设备:" + result.getDevice().getName());
            }

            if (!ObuManager.checkBle(result.getDevice().getName())) {
                return;
            }

            if (!StringUtils.isEmpty(snEnd)) {//输入OBU编号，就再匹配编号
                if (!result.getDevice().getName().endsWith(snEnd)) {
                    return;
                }
            }

            // Stopped before the status check, so any matching result ends the scan even while a
            // connection is underway.
            stopScan();

            if (bleConnectStatus == BleConnectStatus.NotConnect) {

                LogUtil.writeLog("设备匹配成功");

                binding.tvBleStatus.setText("连接设备中");

                connect(result.getDevice());
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
        }
    };

    /**
     * Server-only OBU issue: obuCheckPublish, writeSystem, writeCard, obuIssueSuccess in that
     * order, then testActivationCard. One map is mutated across steps, so later calls also carry
     * issueCode, obuOrderId and the latest rand. The issue_info values read from the responses are
     * not sent to any device on this path.
     */
    public void testActivationObu() {

        Map<String, String> map = new HashMap<>();
        map.put("customerId", ownerInfo.etcCustomerId);
        map.put("obuId", obuId);
        map.put("online", "1");
        map.put("reservationId", ownerInfo.thirdUserId);
        map.put("vehicleCode", ownerInfo.plateNumber);
        map.put("vehicleColor", ownerInfo.colorCode);
        map.put("truckEtcOrderId", ownerInfo.etcOrderId);

        Api.getInstance(mContext)
                .obuCheckPublish(map)
                .concatMap(obuCheckPublishRes -> {
                    // Stored in the field and added to the shared map so writeSystem and the later
                    // calls carry it.
                    issueCode = obuCheckPublishRes.get("issue_code");
                    rand = "56789009";
                    map.put("issueCode", issueCode);
                    map.put("obuOrderId", ownerInfo.obuOrderId);
                    map.put("rand", rand);

                    return Api.getInstance(mContext)
                            .writeSystem(map);

                })
                .concatMap(obuWriteSystemRes -> {
                    String issueInfo = obuWriteSystemRes.get("issue_info");
                    rand = "56789309";
                    map.put("rand", rand);

                    return Api.getInstance(mContext)
                            .writeCard(map);

                })
                .concatMap(obuWriteCardRes -> {

                    return Api.getInstance(mContext)
                            .obuIssueSuccess(map);

                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
                    @Override
                    public void onNext(Map<String, String> obuIssueSuccessRes) {
                        testActivationCard();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogUtil.writeLogError(e);

                        // error is the FilterSubscriber field read after super.onError; an empty
                        // value is passed on and routerError shows its default text.
                        if (TextUtils.isEmpty(error)) {
                            error = "";
                        }

                        routerError(error);
                        //断开设备
                        ObuManager.disconnectDevice(mContext);

                    }
                });

    }

    /**
     * Server-only card issue with cpuCardId from the intent: cpuCheckPublish, write0015,
     * write0016, cpuCardIssueSuccess, then testActivationSuccess. Each step reuses and extends the
     * same map.
     */
    public void testActivationCard() {

        Map<String, String> map = new HashMap<>();
        map.put("customerId", ownerInfo.etcCustomerId);
        map.put("obuId", obuId);
        map.put("cpuCardId", cpuCardId);
        map.put("online", "1");
        map.put("reservationId", ownerInfo.thirdUserId);
        map.put("vehicleCode", ownerInfo.plateNumber);
        map.put("vehicleColor", ownerInfo.colorCode);
        map.put("truckEtcOrderId", ownerInfo.etcOrderId);

        Api.getInstance(mContext)
                .cpuCheckPublish(map)
                .concatMap(obuCheckPublishRes -> {

                    issueCode = obuCheckPublishRes.get("issue_code");
                    rand = "56749009";
                    map.put("issueCode", issueCode);
                    map.put("etcOrderId", ownerInfo.etcOrderId);
                    map.put("obuOrderId", ownerInfo.obuOrderId);
                    map.put("rand", rand);

                    return Api.getInstance(mContext)
                            .write0015(map);
                })
                .concatMap(cpuWrite0015Res -> {
                    String issueInfo = cpuWrite0015Res.get("issue_info");
                    rand = "56239009";
                    map.put("rand", rand);

                    return Api.getInstance(mContext)
                            .write0016(map);
                })
                .concatMap(cpuWrite0016Res -> {
                    String issueInfo = cpuWrite0016Res.get("issue_info");

                    return Api.getInstance(mContext)
                            .cpuCardIssueSuccess(map);

                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
                    @Override
                    public void onNext(Map<String, String> cpuCardIssueSuccessRes) {
                        testActivationSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogUtil.writeLogError(e);

                        // Prefixes the failure text, for example an error of "timeout" becomes
                        // "激活失败,timeout"; an empty error becomes the prefix alone.
                        if (TextUtils.isEmpty(error)) {
                            error = "激活失败";
                        } else {
                            error = "激活失败," + error;
                        }

                        routerError(error);
                    }
                });

    }

    /**
     * Writes the OBU over Bluetooth. Server steps return issue_info, which obuCommand sends to the
     * OBU; device steps with a non-zero status throw a message that reaches onError. Order:
     * obuCheckPublish, select 0016 (inObu0016), random, writeSystem, command, select DF01, a new
     * random, writeCard, command, obuIssueSuccess. Success continues with activationCard while
     * still connected.
     */
    public void activationObu() {

        Map<String, String> map = new HashMap<>();
        map.put("customerId", ownerInfo.etcCustomerId);
        map.put("obuId", obuId);
        map.put("online", "1");
        map.put("reservationId", ownerInfo.thirdUserId);
        map.put("vehicleCode", ownerInfo.plateNumber);
        map.put("vehicleColor", ownerInfo.colorCode);
        map.put("truckEtcOrderId", ownerInfo.etcOrderId);
        // The decimal version string is sent as hex, e.g. "16" becomes "10" and "255" becomes
        // "ff". This runs before the chain exists, so a non-numeric version throws here rather
        // than reaching onError.
        map.put("version", Integer.toHexString(Integer.parseInt(obuData.version)));

        Api.getInstance(mContext)
                .obuCheckPublish(map)
                .concatMap(obuCheckPublishRes -> {
                    issueCode = obuCheckPublishRes.get("issue_code");
                    return ObuManager.inObu0016(mContext);
                })
                .concatMap(res -> {
                    if (res.status != 0) {
                        // The device status is appended to the message, e.g. status 5 gives
                        // "...进入设备目录失败(5)".
                        throw new Exception("激活失败,进入设备目录失败(" + res.status + ")");
                    }

                    return ObuManager.getObuRandom(mContext);
                })
                .concatMap(res -> {
                    if (res.status != 0) {
                        throw new Exception("激活失败,获取设备随机数失败");
                    }

                    // Lowercased first 8 characters of the device random: data "A1B2C3D4E5F6"
                    // gives "a1b2c3d4". Data shorter than 8 characters makes substring throw,
                    // which ends the chain in onError.
                    rand = res.data.toLowerCase().substring(0, 8);

                    map.put("issueCode", issueCode);
                    map.put("obuOrderId", ownerInfo.obuOrderId);
                    map.put("rand", rand);
                    return Api.getInstance(mContext).writeSystem(map);
                })
                .concatMap(getObuSystemRes -> {
                    String issueInfo = getObuSystemRes.get("issue_info");
                    return ObuManager.obuCommand(mContext, issueInfo);
                })
                .concatMap(obuWriteSystemRes -> {
                    if (obuWriteSystemRes.status != 0) {
                        throw new Exception("激活失败,写OBU失败");
                    }

                    return ObuManager.inObuDF01(mContext);
                })
                .concatMap(res -> {
                    if (res.status != 0) {
                        throw new Exception("激活失败,进入设备目录失败");
                    }
                    return ObuManager.getObuRandom(mContext);
                })
                .concatMap(res -> {
                    if (res.status != 0) {
                        throw new Exception("激活失败,获取设备随机数失败");
                    }

                    // A second random, read after selecting DF01, replaces the first in the map
                    // before writeCard.
                    rand = res.data.toLowerCase().substring(0, 8);

                    map.put("rand", rand);
                    return Api.getInstance(mContext).writeCard(map);
                })
                .concatMap(getObuCardRes -> {
                    String issueInfo = getObuCardRes.get("issue_info");
                    return ObuManager.obuCommand(mContext, issueInfo);
                })
                .concatMap(obuWriteCardRes -> {

                    return Api.getInstance(mContext).obuIssueSuccess(map);

                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<Object>(mContext) {
                    @Override
                    public void onNext(Object obuIssueSuccessRes) {
                        activationCard();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogUtil.writeLogError(e);

                        if (TextUtils.isEmpty(error)) {
                            error = "";
                        }

                        routerError(error);
                        //断开设备
                        ObuManager.disconnectDevice(mContext);

                    }
                });
    }

    /**
     * Writes the ETC card through the device. It first reads the card to get cpuCardId and
     * ETCCardInfo, then builds the map and calls cpuCheckPublish. It selects 0015, reads a random,
     * runs write0015 and sends its issue_info via etcCommand, then does the same for 0016 with
     * write0016. It ends with cpuCardIssueSuccess and, on success, activationSuccess.
     */
    public void activationCard() {

        Map<String, String> map = new HashMap<>();

        ObuManager.getCardInformation(mContext)
                .concatMap(res -> {
                    if (res.status != 0) {
                        throw new Exception("激活失败,获取卡信息失败");
                    }
                    // The card number read from the device replaces any cpuCardId from the intent.
                    cpuCardId = res.data;
                    etcCardInfo = (ETCCardInfo) res.tag;

                    map.put("customerId", ownerInfo.etcCustomerId);
                    map.put("obuId", obuId);
                    map.put("cpuCardId", cpuCardId);
                    map.put("online", "1");
                    map.put("reservationId", ownerInfo.thirdUserId);
                    map.put("vehicleCode", ownerInfo.plateNumber);
                    map.put("vehicleColor", ownerInfo.colorCode);
                    map.put("truckEtcOrderId", ownerInfo.etcOrderId);
                    // Same decimal-to-hex conversion as activationObu, but inside concatMap, so a
                    // NumberFormatException reaches onError.
                    map.put("version", Integer.toHexString(Integer.parseInt(obuData.version)));

                    return Api.getInstance(mContext)
                            .cpuCheckPublish(map);
                })
                .concatMap(cpuCheckPublishRes -> {
                    issueCode = cpuCheckPublishRes.get("issue_code");
                    return ObuManager.inEtc0015(mContext);
                })
                .concatMap(res -> {
                    if (res.status != 0) {
                        throw new Exception("激活失败,进入设备目录失败");
                    }
                    return ObuManager.getEtcRandom(mContext);
                })
                .concatMap(res -> {
                    if (res.status != 0) {
                        throw new Exception("激活失败,获取设备随机数失败");
                    }

                    // Fresh random after selecting 0015; the same first-8-characters rule as in
                    // activationObu.
                    rand = res.data.toLowerCase().substring(0, 8);

                    map.put("issueCode", issueCode);
                    map.put("etcOrderId", ownerInfo.etcOrderId);
                    map.put("obuOrderId", ownerInfo.obuOrderId);
                    map.put("rand", rand);

                    return Api.getInstance(mContext)
                            .write0015(map);
                })
                .concatMap(cpuWrite0015Res -> {
                    String issueInfo = cpuWrite0015Res.get("issue_info");
                    return ObuManager.etcCommand(mContext, issueInfo);
                })
                .concatMap(res -> {
                    if (res.status != 0) {
                        throw new Exception("激活失败,写卡失败");
                    }

                    return ObuManager.inEtc0016(mContext);
                })
                .concatMap(res -> {
                    if (res.status != 0) {
                        throw new Exception("激活失败,获取设备目录失败");
                    }
                    return ObuManager.getEtcRandom(mContext);
                })
                .concatMap(res -> {
                    if (res.status != 0) {
                        throw new Exception("激活失败,获取设备随机数失败");
                    }
                    // A new random after selecting 0016 replaces the earlier one in the map for
                    // write0016.
                    rand = res.data.toLowerCase().substring(0, 8);

                    map.put("rand", rand);

                    return Api.getInstance(mContext)
                            .write0016(map);
                })
                .concatMap(cpuWrite0016Res -> {
                    String issueInfo = cpuWrite0016Res.get("issue_info");

                    return ObuManager.etcCommand(mContext, issueInfo);
                })
                .concatMap(res -> {
                    if (res.status != 0) {
                        throw new Exception("激活失败,写卡失败");
                    }

                    return Api.getInstance(mContext)
                            .cpuCardIssueSuccess(map);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<Object>(mContext) {
                    @Override
                    public void onNext(Object cpuCardIssueSuccessRes) {
                        ObuManager.disconnectDevice(mContext);

                        // activationSuccess reads the card again and sends the final activation
                        // command before confirming.
                        activationSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        LogUtil.writeLogError(e);

                        if (TextUtils.isEmpty(error)) {
                            error = "激活失败";
                        } else {
                            error = "激活失败," + error;
                        }

                        routerError(error);
                    }
                });
    }

    /**
     * Asks the server which activation step the order is at. The certificate sent is creditCode
     * when companyId is non-null, else idCard. Flows 2, 3 and 4 go to the matching test method
     * when isNonObuTest is false; with it true, all three go to getPermission, because connect
     * reads flow again once the device is known. Any other flow shows the server's message and
     * closes the page.
     */
    public void netQueryOrderProcess() {

        Map<String, String> map = new HashMap<>();

        if (ownerInfo.companyId != null) {
            map.put("certificatesCode", ownerInfo.creditCode);
        } else {
            map.put("certificatesCode", ownerInfo.idCard);
        }
        map.put("vehicleCode", ownerInfo.plateNumber);
        map.put("vehicleColor", ownerInfo.colorCode);
        map.put("etcOrderId", ownerInfo.etcOrderId);


        Api.getInstance(mContext)
                .queryOrderProcess(map)
                .subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
                    @Override
                    public void onNext(Map<String, String> res) {
                        flow = res.get("flow");
                        if (!SPConfig.isNonObuTest()) {

                            if ("2".equals(flow)) {
                                testActivationObu();
                            } else if ("3".equals(flow)) {
                                testActivationCard();
                            } else if ("4".equals(flow)) {
                                testActivationSuccess();
                            } else {
                                String message = res.get("message");
                                showMessage(message);

                                finish();
                            }
                        } else {
                            if ("2".equals(flow)) {
                                getPermission();
                            } else if ("3".equals(flow)) {
                                getPermission();
                            } else if ("4".equals(flow)) {
                                getPermission();
                            } else {
                                String message = res.get("message");
                                showMessage(message);

                                finish();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogUtil.writeLogError(e);

                        // A failed query only toasts and closes; no result page is opened.
                        showMessage(error);
                        finish();
                    }
                });
    }

    /**
     * Failure hand-off: shows the message, or a default when it is empty, then opens
     * ActivationCompleteActivity with isSuccess false and the same keys the success bundle uses
     * plus "message". Closes OBUActivationReadyActivity and this page.
     */
    public void routerError(String message) {

        if (TextUtils.isEmpty(message)) {
            showMessage("激活失败");
        } else {
            showMessage(message);
        }

        Bundle bundle = new Bundle();
        bundle.putString("userOrderId", userOrderId);
        bundle.putParcelable("ownerInfo", ownerInfo);
        // Stored as received, even when empty or null; the default text is used only for the toast
        // above.
        bundle.putString("message", message);
        bundle.putInt("obuhandle", obuHandle.ordinal());
        bundle.putBoolean("isSuccess", false);
        // Matches initContentView, which reads "obu" and "cpu" only when isNonObuTest is false.
        if (!SPConfig.isNonObuTest()) {
            bundle.putString("obu", obuId);
            bundle.putString("cpu", cpuCardId);
        }
        RouterManager.next(mContext, ActivationCompleteActivity.class, bundle);
        DestroyActivityUtil.destoryActivity(OBUActivationReadyActivity.class.getName());
        finish();

    }

    /**
     * Server-only final step: obuActivation with a fixed rand, then confirmActivation. On success
     * it opens ActivationCompleteActivity with isSuccess true and closes
     * OBUActivationReadyActivity and this page; a failure goes through routerError with the
     * prefixed text.
     */
    public void testActivationSuccess() {

        rand = "56234599";
        Map<String, String> map = new HashMap<>();

        map.put("cpuCardId", cpuCardId);
        map.put("obuId", obuId);
        map.put("customerId", ownerInfo.etcCustomerId);
        map.put("etcOrderId", ownerInfo.etcOrderId);
        map.put("obuOrderId", ownerInfo.obuOrderId);
        map.put("rand", rand);
        map.put("online", "1");
        map.put("reservationId", ownerInfo.thirdUserId);
        map.put("vehicleCode", ownerInfo.plateNumber);
        map.put("vehicleColor", ownerInfo.colorCode);

        Api.getInstance(mContext)
                .obuActivation(map)
                .concatMap(obuRes -> {

                    // The first request's map is cleared and reused, so confirmActivation gets
                    // only the keys put below.
                    map.clear();
                    //激活类型
                    int type = 0;
                    switch (obuHandle) {
                        case ReActivation: {//已开通ETC，的二次开通
                            type = 1;
                            break;
                        }
                        default: {
                            type = 0;
                            break;
                        }
                    }
                    map.put("activateAgain", "" + type);
                    map.put("cpuCardId", cpuCardId);
                    map.put("etcOrderId", ownerInfo.etcOrderId);
                    map.put("obuId", obuId);
                    map.put("obuOrderId", ownerInfo.obuOrderId);
                    map.put("vehicleCode", ownerInfo.plateNumber);
                    map.put("vehicleColor", ownerInfo.colorCode);
                    return Api.getInstance(mContext)
                            .confirmActivation(map);

                })
                .subscribe(new FilterSubscriber<Object>(mContext) {
                    @Override
                    public void onNext(Object o) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("obuhandle", obuHandle.ordinal());
                        bundle.putString("cpu", cpuCardId);
                        bundle.putString("obu", obuId);
                        bundle.putString("userOrderId", userOrderId);
                        bundle.putParcelable("ownerInfo", ownerInfo);
                        bundle.putBoolean("isSuccess", true);
                        RouterManager.next(mContext, ActivationCompleteActivity.class, bundle);
                        DestroyActivityUtil.destoryActivity(OBUActivationReadyActivity.class.getName());
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogUtil.writeLogError(e);

                        if (TextUtils.isEmpty(error)) {
                            error = "激活失败";
                        } else {
                            error = "激活失败," + error;
                        }
                        routerError(error);
                    }
                });

    }

    /**
     * Final device step, used for flow "4", after activationCard, and for reactivation. It reads
     * the card number, selects OBU 0016, reads a random, and calls obuActivation with it. It then
     * sends the returned issue_info to the OBU with obuCommand, and calls confirmActivation with
     * the same activateAgain rule as testActivationSuccess.
     */
    public void activationSuccess() {
        ObuManager
                .getCardInformation(mContext)
                .concatMap(getCardInformationRes -> {
                    if (getCardInformationRes.status != 0) {
                        throw new Exception("激活失败,获取设备信息失败");
                    }

                    // Overwrites cpuCardId with the card the device reports, so the confirmation
                    // uses the card actually inserted.
                    cpuCardId = getCardInformationRes.data;

                    return ObuManager.inObu0016(mContext);
                })
                .concatMap(res -> {

                    if (res.status != 0) {
                        throw new Exception("激活失败,获取设备信息失败");
                    }

                    return ObuManager.getObuRandom(mContext);
                })
                .concatMap(res -> {
                    if (res.status != 0) {
                        throw new Exception("激活失败,获取设备信息失败");
                    }

                    rand = res.data.toLowerCase().substring(0, 8);

                    Map<String, String> map = new HashMap<>();

                    map.put("cpuCardId", cpuCardId);
                    map.put("obuId", obuId);
                    map.put("customerId", ownerInfo.etcCustomerId);
                    map.put("etcOrderId", ownerInfo.etcOrderId);
                    map.put("obuOrderId", ownerInfo.obuOrderId);
                    map.put("rand", rand);
                    map.put("online", "1");
                    map.put("reservationId", ownerInfo.thirdUserId);
                    map.put("vehicleCode", ownerInfo.plateNumber);
                    map.put("vehicleColor", ownerInfo.colorCode);

                    Log.e("activationSuccess", "Api.getInstance(mContext).obuActivation(map)");

                    return Api.getInstance(mContext).obuActivation(map);
                })
                .concatMap(map -> {
                    Log.e("activationSuccess", "获取issue_info");
                    String issueInfo = map.get("issue_info");
                    Log.e("activationSuccess", "issue_info=" + issueInfo);
                    return ObuManager.obuCommand(mContext, issueInfo);
                })
                .concatMap(res -> {
                    if (res.status != 0) {
                        throw new Exception("激活失败,写卡失败");
                    }

                    //激活类型
                    int type = 0;
                    // Same activation type rule as testActivationSuccess: ReActivation sends "1",
                    // anything else "0".
                    switch (obuHandle) {
                        case ReActivation: {//已开通ETC，的二次开通
                            type = 1;
                            break;
                        }
                        default: {
                            type = 0;
                            break;
                        }
                    }
                    Map<String, String> map = new HashMap<>();
                    map.put("activateAgain", "" + type);
                    map.put("cpuCardId", cpuCardId);
                    map.put("etcOrderId", ownerInfo.etcOrderId);
                    map.put("obuId", obuId);
                    map.put("obuOrderId", ownerInfo.obuOrderId);
                    map.put("vehicleCode", ownerInfo.plateNumber);
                    map.put("vehicleColor", ownerInfo.colorCode);
                    return Api.getInstance(mContext)
                            .confirmActivation(map);

                })
                .subscribe(new FilterSubscriber<Object>(mContext) {
                    @Override
                    public void onNext(Object o) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("obuhandle", obuHandle.ordinal());
                        bundle.putString("cpu", cpuCardId);
                        bundle.putString("obu", obuId);
                        bundle.putString("userOrderId", userOrderId);
                        bundle.putParcelable("ownerInfo", ownerInfo);
                        bundle.putBoolean("isSuccess", true);
                        RouterManager.next(mContext, ActivationCompleteActivity.class, bundle);
                        DestroyActivityUtil.destoryActivity(OBUActivationReadyActivity.class.getName());
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogUtil.writeLogError(e);

                        if (TextUtils.isEmpty(error)) {
                            error = "激活失败";
                        } else {
                            error = "激活失败," + error;
                        }
                        routerError(error);
                    }
                });
    }

    /**
     * Builds ownerInfo from the response's trucks object, which must be non-null. With a driver
     * present, the personal fields and etcCustomerId come from the driver; otherwise only
     * etcCustomerId comes from the top level. The order fields are copied in both cases, then
     * handle() runs.
     */
    public void netGetOwnerInfo(String userOrderId) {
        Api.getInstance(this)
                .queryOwnerInfo(userOrderId)
                .subscribe(new FilterSubscriber<QueryOwnerRes>(this) {
                    @Override
                    public void onNext(QueryOwnerRes data) {
                        if (data.driver != null) {
                            data.trucks.name = data.driver.name;
                            data.trucks.idCard = data.driver.idCard;
                            data.trucks.mobileNumber = data.driver.mobileNumber;
                            data.trucks.idUrlUp = data.driver.idUrlUp;
                            data.trucks.idUrlDown = data.driver.idUrlDown;
                            data.trucks.address = data.driver.address;
                            data.trucks.ocrName = data.driver.ocrName;
                            data.trucks.ocrIdCard = data.driver.ocrIdCard;
                            data.trucks.etcCustomerId = data.driver.etcCustomerId;
                        } else {
                            data.trucks.etcCustomerId = data.etcCustomerId;
                        }
                        data.trucks.etcOrderId = data.etcOrderId;
                        data.trucks.userOrderId = data.userOrderId;
                        data.trucks.thirdUserId = data.thirdUserId;
                        data.trucks.obuOrderId = data.obuOrderId;
                        data.trucks.cardType = data.cardType;
                        data.trucks.thirdOrderId = data.thirdOrderId;
                        data.trucks.creditCode = data.creditCode;
                        data.trucks.strategyId = data.strategyId;
                        data.trucks.strategyName = data.strategyName;

                        ownerInfo = data.trucks;
                        handle();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        // A failed lookup closes the page with a toast; no result page is opened.
                        finish();
                        showMessage("获取订单信息失败");
                    }
                });
    }

}
