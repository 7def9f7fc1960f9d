/*
 * Runs Bluetooth activation of an OBU, and for one flow its card, for a single order. After
 * permission, location and Bluetooth checks it scans for a matching BLE device and connects. It
 * then runs RxJava chains that alternate between device commands through ObuManager and server
 * calls through Api. Control goes handle → getPermission → openBluetooth or onActivityResult →
 * scanBle → scanCallback → connect → check → actvationOBU, then actvationETC for
 * OpenCardAndOpenCard or writeCardConfirm for ReActivation. Fields filled by earlier steps
 * (orderDetails, obuData, etcCardInfo, posID, posTSN) are read by later ones, so this order must
 * hold. Connection and chain failures end in routerError; success opens
 * HBActivationCompleteActivity.
 */
package com.evsavex.etc.app.activity.truck_activion;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.animation.LinearInterpolator;

import com.base.library.dialog.CommonTipsDialog;
import com.base.library.http.HttpResult;
import com.base.library.manager.DialogBaseManager;
import com.base.library.manager.ToastManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.Base64;
import com.base.library.utils.GPSUtils;
import com.base.library.utils.MyRxPermissions;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.OBUHandle;
import com.evsavex.etc.app.bean.OrderDetails;
import com.evsavex.etc.app.databinding.ActivityActivationBinding;
import com.evsavex.etc.app.dialog.InputOBUDialog;
import com.evsavex.etc.app.etc.bean.ETCCardInfo;
import com.evsavex.etc.app.etc.bean.ObuData;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.manager.ObuManager;
import com.evsavex.etc.app.utils.ByteUtil;
import com.evsavex.etc.app.utils.DestroyActivityUtil;
import com.evsavex.etc.app.utils.LogUtil;
import com.google.gson.GsonBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class HBTruckObuActivationActivity extends StaffTopBarBaseActivity {
    ActivityActivationBinding binding;
    /**
     * Chooses the flow: both values request permissions and scan, then after the OBU write
     * OpenCardAndOpenCard goes on to write the card while ReActivation only confirms.
     */
    OBUHandle obuHandle;
    /**
     * posID
     */
    String posID;
    /**
     * 终端随机数
     */
    String posTSN;
    /**
     * 订单id
     */
    String etcOrderId;
    /**
     * 订单详情
     */
    OrderDetails orderDetails;
    /**
     * obu 信息
     */
    ObuData obuData;
    /**
     * 卡信息
     */
    ETCCardInfo etcCardInfo;
    //蓝牙管理器
    BluetoothManager manager;
    /**
     * One request code serves both the location settings screen and the Bluetooth enable request,
     * so onActivityResult reads openingGps to tell which screen returned.
     */
    public static final int REQUEST_OPEN_BT_CODE = 301;
    /** True while the location settings screen opened by openBluetooth is awaiting its result. */
    boolean openingGps;
    /**
     * 蓝牙连接状态
     */
    BleConnectStatus bleConnectStatus = BleConnectStatus.NotConnect;
    /**
     * Rotates the scan icon for the whole scan and write process and is cancelled only in
     * onDestroy.
     */
    ObjectAnimator objectAnimator;
    /**
     * 任务处理
     */
    Handler handler;

    /**
     * Dismissed when a connection succeeds if it is showing; nothing in this class assigns it.
     */
    CommonTipsDialog commonTipsDialog;
    /**
     * Counts calls to scanBle; when the third scan times out without a device, the flow ends in
     * routerError instead of offering another retry.
     */
    int scanBleCount = 0;

    @Override
    public int getContentView() {
        return R.layout.activity_activation;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        etcOrderId = getIntentString("");
        // Used as orderNo in the server requests when obuHandle is ReActivation, in place of
        // orderDetails.orderNo.
        reActvationOrderId = getIntentString("reActvationOrderId");
        // Created on the main thread, so the scan timeout posted by scanBle runs there and can
        // touch the views.
        handler = new Handler();
        binding = getContentViewBinding();
        // The extra must hold a valid ordinal of OBUHandle, the same form routerError writes back
        // with obuHandle.ordinal(); any other value makes the array lookup throw.
        obuHandle = OBUHandle.values()[getIntentInt("obuhandle")];
        // Only the two known flows set a title and status text; other values keep the layout
        // defaults.
        switch (obuHandle) {
            case OpenCardAndOpenCard:
                setTitle("");
                binding.tvBleStatus.setText("");
                break;
            case ReActivation:
                setTitle("");
                binding.tvBleStatus.setText("");
                break;
            default:
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // Rotates 0 to 360 degrees every 3000 ms at constant speed (linear interpolator), and a
        // repeat count of -1 repeats it without end until onDestroy cancels it.
        objectAnimator = ObjectAnimator.ofFloat(binding.ivScan, "rotation", 0, 360);
        objectAnimator.setDuration(3000);
        objectAnimator.setRepeatCount(-1);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.start();
        // Starts the flow only after the binding and animator exist, because later steps write to
        // binding.tvBleStatus.
        handle();
    }

    public  void  handle(){
        LogUtil.writeLog("-------********-----********-------*******------------");
        LogUtil.writeLog("-------**--------------**----------**-----------------");
        LogUtil.writeLog("");
        LogUtil.writeLog("-------**--------------**----------**-----------------");
        LogUtil.writeLog("-------********--------**----------*******------------");

        // Both handled values start at getPermission; any other value logs the banner and stops
        // here, so no scan ever starts.
        switch (obuHandle) {
            case OpenCardAndOpenCard:
                LogUtil.writeLog("");
                getPermission();
                break;
            case ReActivation:
                LogUtil.writeLog("");
                getPermission();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Teardown stops the scan, drops any pending 20-second scan timeout so it cannot fire
        // after destroy, and disconnects the device with empty handlers so a disconnect error is
        // swallowed.
        super.onDestroy();
        if (null != objectAnimator) {
            objectAnimator.cancel();
        }
        stopScan();
        handler.removeCallbacksAndMessages(null);
        ObuManager.disconnectDevice(mContext)
                .subscribe(integer -> {
                }, throwable -> {
                });

    }

    public void getPermission() {
        MyRxPermissions permissions = new MyRxPermissions(this);
        // Android 12 (API 31, S) and later add the BLUETOOTH_SCAN and BLUETOOTH_CONNECT runtime
        // permissions, so they are requested only there.
        permissions.request((Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ? new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,//必须要有
                Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,//android 12  蓝牙新权限
        } : new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
        }).subscribe(granted -> {
            if (granted) {
                // When openBluetooth returns false it has either finished the activity or opened a
                // settings screen; in the second case onActivityResult resumes the flow and calls
                // scanBle.
                if (openBluetooth()) {
                    scanBle();
                }
            } else {
                ToastManager.showMessage(mContext, "\u8bf7\u5728\u8bbe\u7f6e\u91cc\u5141\u8bb8\u84dd\u7259\u6743\u9650\u4ee5\u53ca\u5b9a\u4f4d\u6743\u9650");
                finish();
            }
        });
    }

    /**
     * Returns true only when the device has a Bluetooth adapter, location is on and the adapter is
     * enabled, checked in that order. A missing adapter finishes the activity. Location off or
     * Bluetooth off opens a screen under REQUEST_OPEN_BT_CODE and returns false.
     */
    public boolean openBluetooth() {
        //初始化蓝牙管理器
        manager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        //如果没有获取到，说明手机不支持蓝牙
        if (manager == null || manager.getAdapter() == null) {
            ToastManager.showMessage(HBTruckObuActivationActivity.this, "\u624b\u673a\u4e0d\u652f\u6301\u84dd\u7259\u8fde\u63a5");
            finish();
            return false;
        }
        if (!GPSUtils.isOpenGPS(HBTruckObuActivationActivity.this)) {//GPS没开启,去设置界面提醒用户开启GPS
            showMessage("\u8bf7\u624b\u52a8\u6253\u5f00\u4f4d\u7f6e\u670d\u52a1");
            // Set before the settings screen opens so onActivityResult can tell this return from
            // the Bluetooth enable request.
            openingGps = true;
            GPSUtils.openGps(HBTruckObuActivationActivity.this, REQUEST_OPEN_BT_CODE);
            return false;
        }

        boolean enabled = manager.getAdapter().isEnabled();
        if (!enabled) {
            //请求打开蓝牙（有界面）
            Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableIntent, REQUEST_OPEN_BT_CODE);
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return with Bluetooth enabled starts the scan. Example: location and Bluetooth both
        // off. The location screen returns with location on, fromGps is true and Bluetooth is
        // still off, so openBluetooth asks to enable Bluetooth. That second result has fromGps
        // false, so it either scans or finishes.
        switch (requestCode) {
            case REQUEST_OPEN_BT_CODE:
                boolean fromGps = openingGps;
                // Cleared at once so a later Bluetooth enable result is not taken for a location
                // settings result.
                openingGps = false;
                if (manager.getAdapter().isEnabled()) {
                    scanBle();
                } else if (fromGps && GPSUtils.isOpenGPS(this)) {
                    openBluetooth();
                } else {
                    ToastManager.showMessage(HBTruckObuActivationActivity.this, "\u81ea\u52a8\u6253\u5f00\u84dd\u7259\u5931\u8d25\uff0c\u8bf7\u624b\u52a8\u6253\u5f00\u84dd\u7259");
                    finish();
                }
                break;
            default:
        }
    }

    /**
     * Each call counts an attempt, resets the status, starts an LE scan and schedules a 20-second
     * check. The check acts only if the status is still NotConnect. Once connect has set
     * Connecting or Connected, it does nothing.
     */
    public void scanBle() {
        LogUtil.writeLog("");
        binding.tvBleStatus.setText("");
        ++scanBleCount;
        bleConnectStatus = BleConnectStatus.NotConnect;
        manager.getAdapter().getBluetoothLeScanner().startScan(scanCallback);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (bleConnectStatus == BleConnectStatus.NotConnect) {
                    manager.getAdapter().getBluetoothLeScanner().stopScan(scanCallback);
                    // Example: after attempts 1 and 2 time out, scanBleCount is 1 and then 2, so
                    // reScanBle asks the user. When attempt 3 times out, the count is 3 and the
                    // flow ends in routerError.
                    if (scanBleCount > 2) {
                        routerError("\u672a\u626b\u63cf\u5230\u8bbe\u5907,\u8bf7\u786e\u8ba4\u8bbe\u5907\u84dd\u7259\u6253\u5f00\uff08\u5982\u591a\u6b21\u65e0\u6cd5\u626b\u63cf\u5230\u8bbe\u5907,\u8bf7\u91cd\u542f\u624b\u673a\u91cd\u590d\u64cd\u4f5c\uff09");
                    } else {
                        reScanBle();
                    }
                }
            }
        }, 20 * 1000);
    }

    /**
     * Offers another scan after a timeout. With no suffix set it shows a yes or no dialog: the
     * positive button rescans and the negative button finishes. With a suffix set, it asks for a
     * new suffix in InputOBUDialog, stores it and rescans.
     */
    public void reScanBle() {
        //如果后四位为空，弹窗提示
        if (StringUtils.isEmpty(snEnd)) {
            DialogBaseManager.showYesNoDialog(mContext, "", "", "", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        scanBle();
                    } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                        finish();
                    }
                }
            });
        }
        //后四位不为空，输入框输入后四位
        else {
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
     * Name suffix filter for scan results; while empty, any device accepted by
     * ObuManager.checkBleForHB is taken.
     */
    String snEnd;

    /**
     * Dsconnect is set only when the connect observable errors; NotConnect is set again when the
     * device answers with a non-zero status.
     */
    enum BleConnectStatus {
        NotConnect, Connecting, Connected, Dsconnect
    }

    //开始搜索的接口
    ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);

            if (result.getDevice() != null && !StringUtils.isEmpty(result.getDevice().getName())) {
                if (result != null) {
                    LogUtil.writeLog("\u626b\u63cf\u8bbe\u5907\u5230\u8bbe\u5907:" + result.getDevice().getName());
                }
                //搜索到的设备是指定的蓝牙名称，提取
                if (ObuManager.checkBleForHB(result.getDevice().getName())) {
                    if (StringUtils.isEmpty(snEnd) || result.getDevice().getName().endsWith(snEnd)) {
                        stopScan();
                        if (bleConnectStatus == BleConnectStatus.NotConnect) {
                            LogUtil.writeLog("\u8bbe\u5907\u5339\u914d\u6210\u529f");
                            binding.tvBleStatus.setText("");
                            connect(result.getDevice());
                        }
                    }
                }
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
        }
    };

    /**
     * The null checks let onDestroy call this even when openBluetooth never ran and manager is
     * still null.
     */
    public void stopScan() {
        if (null != manager && null != manager.getAdapter() && null != manager.getAdapter().getBluetoothLeScanner()) {
            manager.getAdapter().getBluetoothLeScanner().stopScan(scanCallback);
        }
    }

    /**
     * 连接蓝牙
     */
    public void connect(BluetoothDevice device) {
        // Set before the asynchronous connect so that later scan callbacks and the pending timeout
        // see a non-NotConnect status and stand down.
        bleConnectStatus = BleConnectStatus.Connecting;
        // Connects on the io scheduler and delivers the result on the main thread, where the views
        // and the handler are updated.
        ObuManager.connectDevice(mContext, device)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResult -> {
                    if (0 == baseResult.status) {
                        binding.tvBleStatus.setText("\u83b7\u53d6\u8bbe\u5907\u4fe1\u606f\u4e2d");
                        Log.e("EcActivationActivity", "\u84dd\u7259\u8fde\u63a5\u6210\u529f");
                        bleConnectStatus = BleConnectStatus.Connected;
                        // Removes the pending scan timeout, so it cannot call reScanBle or
                        // routerError after a successful connection.
                        handler.removeCallbacksAndMessages(null);
                        if (null != commonTipsDialog && commonTipsDialog.isShowing()) {
                            commonTipsDialog.dismiss();
                        }

                        // Both flows go to check, which needs the connected device to read OBU and
                        // card data.
                        switch (obuHandle) {
                            case OpenCardAndOpenCard:
                                check();
                                break;
                            case ReActivation:
                                check();
                                break;
                            default:
                        }
                    } else {
                        bleConnectStatus = BleConnectStatus.NotConnect;
                        routerError("\u8bf7\u786e\u8ba4\u84dd\u7259\u548cGPS\u5df2\u6253\u5f00");
                    }
                }, throwable -> {
                    LogUtil.writeLogError(throwable);
                    bleConnectStatus = BleConnectStatus.Dsconnect;
                    routerError("");
                });
    }

    /**
     * Builds the result screen on top of the extras this activity was started with, adding
     * message, obuhandle and isSuccess=false. It then opens HBActivationCompleteActivity and
     * closes OBUActivationReadyActivity and this activity. An empty reason shows the default
     * message instead of the reason.
     */
    public void routerError(String reason) {
        if (TextUtils.isEmpty(reason)) {
            showMessage("");
        } else {
            showMessage(reason);
        }
        Bundle bundle = getIntent().getExtras();

        bundle.putString("message", reason);
        bundle.putInt("obuhandle", obuHandle.ordinal());
        bundle.putBoolean("isSuccess", false);
        RouterManager.next(mContext, HBActivationCompleteActivity.class, bundle);
        DestroyActivityUtil.destoryActivity(OBUActivationReadyActivity.class.getName());
        finish();
    }

    /**
     * 创建终端随机数
     */
    public void createPosTSN() {
        // nextInt(6000) yields 0 to 5999, stored as a decimal string such as "427", and is sent
        // with the OBU and card write requests.
        posTSN = new Random().nextInt(6000) + "";
    }

    String reActvationOrderId;

    /**
     * 检查api
     */
    public void check() {
        // Chains four steps in sequence: order details, OBU info from the device, card info from
        // the device, then the server online check. A step that does not succeed throws, which
        // skips the remaining steps and reaches onError, which calls routerError. The fields set
        // here are read by actvationOBU, actvationETC and writeCardConfirm.
        Api.getInstance(this).getService().orderDetails(etcOrderId, "13011")
                .concatMap(queryResult -> {
                    if (queryResult.code == 200) {
                        // Kept in a field because actvationOBU and actvationETC later read orderNo
                        // and obuOrderId from it.
                        orderDetails = queryResult.data.getOrderDetails();
                        return ObuManager.getObuInfo(HBTruckObuActivationActivity.this);
                    } else {
                        throw new Exception(queryResult.message);
                    }
                })
                .concatMap(baseResult -> {
                    if (baseResult.status == 0) {
                        //获取OBU信息成功
                        obuData = (ObuData) baseResult.tag;
                        return ObuManager.getCardInformation(mContext);
                    } else {
                        throw new Exception("");
                    }
                })
                .concatMap(vcardResult -> {
                    if (vcardResult.status == 0) {
                        etcCardInfo = (ETCCardInfo) vcardResult.tag;
                        Map<String, String> obuCheckMap = new HashMap<>();
                        obuCheckMap.put("", "13011");
                        obuCheckMap.put("", etcOrderId);
                        // orderNo comes from the order details for a new card and from the intent
                        // for reactivation; other handles send no orderNo.
                        if (obuHandle == OBUHandle.OpenCardAndOpenCard) {
                            obuCheckMap.put("orderNo", orderDetails.orderNo);
                        } else if (obuHandle == OBUHandle.ReActivation) {
                            obuCheckMap.put("orderNo", reActvationOrderId);
                        }
                        obuCheckMap.put("cardNo", etcCardInfo.cardId);
                        obuCheckMap.put("", obuData.obuNo);
                        obuCheckMap.put("orderType", "2");
                        return Api.getInstance(mContext).getService().orderOnlineCheck(obuCheckMap);
                    } else {
                        throw new Exception("");
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<HttpResult<String>>(mContext) {
                    @Override
                    public void onNext(HttpResult<String> result) {
                        if (result.code == 200) {
                            // The check response data becomes posID; a terminal random number is
                            // then created and the OBU write starts, so both values exist before
                            // actvationOBU builds its map.
                            posID = result.data;
                            createPosTSN();
                            actvationOBU();
                        } else {
                            // A non-200 response goes through the same onError path as a thrown
                            // step, so its server message becomes the routerError reason.
                            onError(new Exception(result.message));
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof Exception) {
                            routerError(e.getMessage());
                            Log.e("", "WifiInfo error:" + e.getStackTrace().toString());
                        } else {
                            routerError("");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * 激活OBU
     */

    public void actvationOBU() {
        // Writes the OBU in two secured rounds. Each round gets a device random, asks the server
        // for a command built on it, and sends the command to the OBU. After both rounds the OBU
        // info is read again and the server confirmation is called. writeObuMap is shared by every
        // step and collects values that later requests send.
        binding.tvBleStatus.setText("\u6b63\u5728\u5199\u5165\u8bbe\u5907\u4fe1\u606f");
        Map<String, String> writeObuMap = new HashMap<>();
        writeObuMap.put("", "13011");
        writeObuMap.put("", etcOrderId);
        if (obuHandle == OBUHandle.OpenCardAndOpenCard) {
            writeObuMap.put("orderNo", orderDetails.orderNo);
        } else if (obuHandle == OBUHandle.ReActivation) {
            writeObuMap.put("orderNo", reActvationOrderId);
        }
        writeObuMap.put("cardNo", etcCardInfo.cardId);
        writeObuMap.put("", obuData.obuNo);
        writeObuMap.put("posID", posID);
        writeObuMap.put("", posTSN);

        //1、进入目录
        //2、获取文件随机数
        //3、调用接口获取写入obu车辆信息的指令
        //4、发送指令到obu
        ObuManager.inObuDF01(mContext).concatMap(dir -> {
            if (dir.status == 0) {
                return ObuManager.getObuRandom(mContext);
            } else {
                throw new Exception("");
            }
        }).concatMap(random -> {
            if (random.status == 0) {
                // Takes the first 8 hex characters, which is 4 bytes, so the response must be at
                // least 8 characters long or substring throws and the chain fails. Example:
                // "1A2B3C4D9000" becomes "1a2b3c4d", then bytes 1a 2b 3c 4d, then Base64
                // "Gis8TQ==".
                String randomHex = random.data.toLowerCase().substring(0, 8);
                byte[] randomBytes = new byte[4];
                System.arraycopy(ByteUtil.hexToBin(randomHex), 0, randomBytes, 0, 4);
                String base64Num = Base64.encode(randomBytes);
                writeObuMap.put("random", base64Num);
                LogUtil.writeLog("" + new GsonBuilder().disableHtmlEscaping().create().toJson(writeObuMap));
                return Api.getInstance(mContext).getService().writeOBUVhicleCmd(writeObuMap);
            } else {
                throw new Exception("");
            }
        }).concatMap(history -> {
            if (history.code == 200) {
                // Stored in the map because the next step must send this value to the OBU as a
                // separate command after the vehicle info command.
                writeObuMap.put("randomOfTrans", history.data.get("randomReturn"));
                LogUtil.writeLog("" + new GsonBuilder().disableHtmlEscaping().create().toJson(history));
                byte[] writerVehicleInfoBytes = Base64.decode(history.data.get("writeVehicleInfoCmd"));
                String writerVehicleInfoHex = ByteUtil.binToHex(writerVehicleInfoBytes, 0, writerVehicleInfoBytes.length);
                return ObuManager.obuCommand(mContext, writerVehicleInfoHex);
            } else {
                throw new Exception(history.message);
            }
        }).concatMap(writeResult -> {
            if (writeResult.status == 0) {
                // Reads back the value saved from the server reply, then Base64-decodes it and
                // turns it into hex for the next OBU command.
                byte[] writerVehicleInfoBytes = Base64.decode(writeObuMap.get("randomOfTrans"));
                String writerVehicleInfoHex = ByteUtil.binToHex(writerVehicleInfoBytes, 0, writerVehicleInfoBytes.length);
                return ObuManager.obuCommand(mContext, "" + writerVehicleInfoHex + "");
            } else {
                throw new Exception("");
            }
        }).concatMap(result -> {
            if (result.status == 0) {
                // Drops the last four hex characters of the device response before Base64-encoding
                // it. Example: "AABBCC9000" keeps "AABBCC". The result is sent as
                // vehicleInfoOfEncrypt with the system info request.
                writeObuMap.put("vehicleInfoOfEncrypt", Base64.encode(ByteUtil.hexToBin(result.data.substring(0, result.data.length() - 4))));
                return ObuManager.inObu0016(mContext);
            } else {
                throw new Exception("");
            }
        }).concatMap(intoObuResult -> {
            if (intoObuResult.status == 0) {
                return ObuManager.getObuRandom(mContext);
            } else {
                throw new Exception("\u8fdb\u5165OBU0016\u6587\u4ef6\u5931\u8d25");
            }
        }).concatMap(randomResult -> {
            if (randomResult.status == 0) {
                //截取随机数
                String randomHex = randomResult.data.toLowerCase().substring(0, 8);
                //随机数转为base64
                String hexToBase64Num = ByteUtil.hexToBase64(randomHex);
                // Replaces the first round's random, so the system info request carries the new
                // OBU random from this round.
                writeObuMap.put("random", hexToBase64Num);
                return Api.getInstance(mContext).getService().writeOBUSysCmd(writeObuMap);
            } else {
                throw new Exception("");
            }

        }).concatMap(writeCommand -> {
            if (writeCommand.code == 200) {
                byte[] writeCommandResultBytes = Base64.decode(writeCommand.data.get("writeSystemInfoCmd"));
                String writeCommandResultHex = ByteUtil.binToHex(writeCommandResultBytes, 0, writeCommandResultBytes.length);
                return ObuManager.obuCommand(mContext, writeCommandResultHex);
            } else {
                throw new Exception(writeCommand.message);
            }

        }).concatMap(result -> {
            if (result.status == 0) {
                return ObuManager.getObuInfo(mContext);
            } else {
                throw new Exception("");
            }
        }).concatMap(getObuResult -> {
            if (getObuResult.status == 0) {
                // The OBU is read again after the writes to get its signing and expiry dates for
                // the confirmation request.
                obuData = (ObuData) getObuResult.tag;
                // The round-specific keys are removed, so the confirmation sends only the order,
                // device and date fields.
                writeObuMap.remove("random");
                writeObuMap.remove("randomOfTrans");
                writeObuMap.remove("vehicleInfoOfEncrypt");

                writeObuMap.put("signedDate", obuData.DateOfSigning);
                writeObuMap.put("expiredDate", obuData.ExpirationData);
                writeObuMap.put("disassemblyState", "1");
                writeObuMap.put("", orderDetails.obuOrderId);
                return Api.getInstance(mContext).getService().writeObuConfirm(writeObuMap);
            } else {
                throw new Exception("");
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<HttpResult<Map<String, String>>>(mContext) {
                    @Override
                    public void onNext(HttpResult<Map<String, String>> result) {
                        if (result.code == 200) {
                            // A confirmed OBU write moves to writing the card for a new card, or
                            // straight to the card confirmation for reactivation.
                            if (obuHandle == OBUHandle.OpenCardAndOpenCard) {
                                actvationETC();
                            } else if (obuHandle == OBUHandle.ReActivation) {
                                writeCardConfirm();
                            }

                        } else {
                            onError(new Exception(result.message));
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof Exception) {
                            routerError(e.getMessage());
                        } else {
                            routerError("");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });

    }

    /**
     * 激活卡
     */
    public void actvationETC() {
        // Writes the card in two rounds, file 0016 then 0015. Each round takes the first 8
        // lowercase hex characters of a card random, sends them to the server as plain hex, unlike
        // the Base64 used for the OBU, and passes the returned command string to the card as it
        // is. It then confirms with the server. orderNo always comes from orderDetails here.
        binding.tvBleStatus.setText("\u6b63\u5728\u5199\u5165\u5361\u4fe1\u606f");
        Map<String, String> writeCardMap = new HashMap<>();
        writeCardMap.put("", "13011");
        writeCardMap.put("", etcOrderId);
        writeCardMap.put("orderNo", orderDetails.orderNo);
        writeCardMap.put("cardNo", etcCardInfo.cardId);
        writeCardMap.put("", obuData.obuNo);
        writeCardMap.put("posID", posID + "");
        writeCardMap.put("", posTSN + "");

        ObuManager.inEtc0016(mContext).concatMap(dir -> {
            if (dir.status == 0) {
                return ObuManager.getEtcRandom(mContext);
            } else {
                throw new Exception("\u8fdb\u5165ETC0016\u6587\u4ef6\u5931\u8d25");
            }
        }).concatMap(random -> {
            if (random.status == 0) {
                writeCardMap.put("random", random.data.toLowerCase().substring(0, 8));
                return Api.getInstance(mContext).getService().writeCardPersonCmd(writeCardMap);
            } else {
                throw new Exception("");
            }
        }).concatMap(history -> {
            if (history.code == 200) {
                String writeCardPersonCmd = history.data.get("writeCardCmd");
                return ObuManager.etcCommand(mContext, writeCardPersonCmd);
            } else {
                throw new Exception(history.message);
            }
        }).concatMap(writeResult -> {
            if (writeResult.status == 0) {
                return ObuManager.inEtc0015(mContext);
            } else {
                throw new Exception("");
            }
        }).concatMap(dir -> {
            if (dir.status == 0) {
                return ObuManager.getEtcRandom(mContext);
            } else {
                throw new Exception("\u8fdb\u5165OBU0015\u6587\u4ef6\u5931\u8d25");
            }
        }).concatMap(random -> {
            if (random.status == 0) {
                writeCardMap.put("random", random.data.toLowerCase().substring(0, 8));
                return Api.getInstance(mContext).getService().writeCardSysCmd(writeCardMap);
            } else {
                throw new Exception("");
            }
        })
                .concatMap(history -> {
                    if (history.code == 200) {
                        String writeCardPersonCmd = history.data.get("writeCardSysCmd");
                        return ObuManager.etcCommand(mContext, writeCardPersonCmd);
                    } else {
                        throw new Exception(history.message);
                    }
                })

                .concatMap(writeResult -> {
                    if (writeResult.status == 0) {
                        // The random is removed and obuOrderId added, so the confirmation request
                        // carries the order fields and not the last round's random.
                        writeCardMap.remove("random");
                        writeCardMap.put("", orderDetails.obuOrderId);
                        return Api.getInstance(mContext).getService().writeCardConfirm(writeCardMap);
                    } else {
                        throw new Exception("");
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<HttpResult<Map<String, String>>>(mContext) {
                    @Override
                    public void onNext(HttpResult<Map<String, String>> result) {
                        if (result.code == 200) {
                            // Success reuses the incoming extras and adds the card id under "cpu",
                            // the OBU number and isSuccess=true for HBActivationCompleteActivity.
                            Bundle bundle = getIntent().getExtras();
                            bundle.putInt("obuhandle", obuHandle.ordinal());
                            bundle.putString("cpu", etcCardInfo.cardId);
                            bundle.putString("", obuData.obuNo);
                            bundle.putBoolean("isSuccess", true);
                            RouterManager.next(HBTruckObuActivationActivity.this.mContext, HBActivationCompleteActivity.class, bundle);
                            DestroyActivityUtil.destoryActivity(OBUActivationReadyActivity.class.getName());
                            finish();
                        } else {
                            onError(new Exception(result.message));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof Exception) {
                            routerError(e.getMessage());
                        } else {
                            routerError("");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });

    }

    /**
     * Confirms the card for ReActivation without writing it again, reusing the card and OBU data
     * read in check. Api.req handles the HttpResult, so onNext gets the data map itself and opens
     * the success screen with the same extras as actvationETC.
     */
    public void writeCardConfirm() {
        Map<String, String> writeCardMap = new HashMap<>();
        writeCardMap.put("", "13011");
        writeCardMap.put("", etcOrderId);
        if (obuHandle == OBUHandle.OpenCardAndOpenCard) {
            writeCardMap.put("orderNo", orderDetails.orderNo);
        } else if (obuHandle == OBUHandle.ReActivation) {
            writeCardMap.put("orderNo", reActvationOrderId);
        }
        writeCardMap.put("cardNo", etcCardInfo.cardId);
        writeCardMap.put("", obuData.obuNo);
        writeCardMap.put("posID", posID + "");
        writeCardMap.put("", posTSN + "");
        writeCardMap.put("", orderDetails.obuOrderId);
        Api.getInstance(this).req(Api.getInstance(mContext).getService().writeCardConfirm(writeCardMap))
                .subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
                    @Override
                    public void onNext(Map<String, String> res) {
                        Bundle bundle = getIntent().getExtras();
                        bundle.putInt("obuhandle", obuHandle.ordinal());
                        bundle.putString("cpu", etcCardInfo.cardId);
                        bundle.putString("", obuData.obuNo);
                        bundle.putBoolean("isSuccess", true);
                        RouterManager.next(HBTruckObuActivationActivity.this.mContext, HBActivationCompleteActivity.class, bundle);
                        DestroyActivityUtil.destoryActivity(OBUActivationReadyActivity.class.getName());
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        routerError(error);
                    }
                });
    }

}
