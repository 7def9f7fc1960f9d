/*
 * Runs the Bluetooth activation of a truck order's OBU and card. It loads the order state from the
 * server first, because the Bluetooth flow only starts from that reply. It then asks for
 * permissions, makes sure location services and Bluetooth are on, scans for devices and connects
 * to the one picked. Once the device view model reports card and OBU info, activation() either
 * calls the confirmation endpoint straight away or runs a write chain: vehicle info, system info,
 * OBU confirm, file 0016, file 0015, card confirm. Each step is started from the LiveData observer
 * of the one before it. Success and most failures end in activationSuccess or routerError, which
 * open the completion screen and finish this one.
 */
package com.evsavex.etc.app.activity.zs_truck_activation;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.app.library.bluetooth.operation.adapter.DiscoveredBluetoothDevice;
import com.app.library.bluetooth.operation.utils.BluetoothUtils;
import com.app.library.etc.operation.enumconstant.ProtocolResultStatus;
import com.base.library.manager.DialogBaseManager;
import com.base.library.manager.ToastManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.GPSUtils;
import com.base.library.utils.MyRxPermissions;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.zs_activation.ZSOBUActivationReadyActivity;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.OBUHandle;
import com.evsavex.etc.app.config.SPConfig;
import com.evsavex.etc.app.databinding.ActivityActivationBinding;
import com.evsavex.etc.app.dialog.ListDialog;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.responses.ZsIssueStateRes;
import com.evsavex.etc.app.utils.DestroyActivityUtil;
import com.evsavex.etc.app.utils.LogUtil;
import com.genvict.obusdk.manage.MyUtil;
import com.google.gson.Gson;
import com.hgsoft.xizangmobileissue.sdk.bean.ObuAndCardInfo;
import com.hgsoft.xizangmobileissue.sdk.event.Event;
import com.hgsoft.xizangmobileissue.sdk.viewmodel.BleScannerViewModel;
import com.hgsoft.xizangmobileissue.sdk.viewmodel.ObuBleViewModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class ZSTruckObuActivationActivity extends StaffTopBarBaseActivity {
    String vehiclePlate;//车牌
    /**
     * Sent as bussType in every server request this class makes, including the order-details
     * query.
     */
    String bussType="1";//业务类型
    String etcOrderId;
    String colorCode;
    String obuOrderId;//OBU订单ID

    String orderNo;//订单号
    /**
     * Loaded from the order details and set locally by netConfirmETC; activation() compares it
     * with WRITE_CARD_STATUS_SUCCESS to decide whether the card phase must run.
     */
    int writeCardState;//写卡状态 写卡成功为 3
    /**
     * Loaded from the order details and set by netConfirmObu; when it equals
     * WRITE_OBU_STATUS_SUCCESS, activation() skips the vehicle and system writes.
     */
    int writeObuState;//写入OBU状态 写入OBU成功为 3

    ActivityActivationBinding binding;

    ObjectAnimator objectAnimator;
    OBUHandle obuHandle;

    Handler handler;
    BleScannerViewModel bleScannerViewModel;
    ObuBleViewModel obuBleViewModel;
    /**
     * Filled when the device reports OBU and card info. Every request builder in the write chain
     * dereferences it, so those methods must only run after that callback.
     */
    ObuAndCardInfo obuAndCardInfo;
    /**
     * Assigned in openBluetooth; onActivityResult reads it, which relies on openBluetooth having
     * run before any request-code-301 result arrives.
     */
    BluetoothManager manager;

    /**
     * Counts calls to scanBle. An empty scan or timeout offers a rescan while the count is 1 or 2,
     * and routes to the error screen from the third scan on.
     */
    int scanBleCount =0;

    public static final int WRITE_OBU_STATUS_SUCCESS=3;//写入OBU状态 成功 标志
    public static final int WRITE_CARD_STATUS_SUCCESS=3;//写卡状态 成功 标志

    @Override
    public int getContentView() {
        return R.layout.activity_activation;
    }


    @Override
    public void initContentView(Bundle savedInstanceState) {
        // Falls back to the "plateNumber" extra when "vehiclePlate" is absent.
        vehiclePlate = getIntentString("vehiclePlate");
        if(vehiclePlate==null){
            vehiclePlate=getIntentString("plateNumber");
        }
        colorCode = getIntentString("colorCode");
        etcOrderId = getIntentString("etcOrderId");
        handler = new Handler();

        binding = getContentViewBinding();
        // The "obuhandle" extra is used as an index into OBUHandle.values(), so it must be a valid
        // ordinal of that enum.
        obuHandle = OBUHandle.values()[getIntentInt("obuhandle")];

        setTitle("激活中");
        binding.tvBleStatus.setText("激活中");

        // Both view models are created directly through the factory, not through a
        // ViewModelProvider bound to this activity, so they are new instances that the activity's
        // ViewModelStore does not keep.
        bleScannerViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance
                (getApplication()).create(BleScannerViewModel.class);
        obuBleViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance
                (getApplication()).create(ObuBleViewModel.class);

        LogUtil.writeLog("-------********-----********-------*******------------");
        LogUtil.writeLog("-------**--------------**----------**-----------------");
        LogUtil.writeLog("----智-*******---源--- **-----易-- **---------行-------");
        LogUtil.writeLog("-------**--------------**----------**-----------------");
        LogUtil.writeLog("-------********--------**----------*******------------");
        LogUtil.writeLog("招商货车记账卡数据:etcOrderId:"+etcOrderId+",vehiclePlate:"+vehiclePlate);
    }
    @Override
    protected void onStart() {
        super.onStart();
    }
    @Override
    public void initContentData(Bundle savedInstanceState) {
        // Spins the scan icon one full turn every 3000 ms with no end; onDestroy cancels it.
        objectAnimator = ObjectAnimator.ofFloat(binding.ivScan, "rotation", 0f, 360f);
        objectAnimator.setDuration(3000);
        objectAnimator.setRepeatCount(Animation.INFINITE);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.start();

        // Only the order-details reply calls getPermission, so writeObuState, writeCardState,
        // obuOrderId and orderNo are loaded before any device work starts.
        getZsOrderDetails(etcOrderId, vehiclePlate, colorCode,bussType);


        // The ACL-disconnect receiver is registered here and unregistered in onDestroy.
        bleReceiver=new BleReceiver();
        IntentFilter filter=new IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        registerReceiver(bleReceiver,filter);
    }
    @Override
    protected void onDestroy() {
        // Teardown unregisters the receiver, stops the animation and scanning, and drops any
        // pending scan timeout before disconnecting the device.
        super.onDestroy();
        if(bleReceiver!=null){
            unregisterReceiver(bleReceiver);
        }
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
        stopScan();
        handler.removeCallbacksAndMessages(null);
        bleConnectStatus=BleConnectStatus.Dsconnect;
        obuBleViewModel.disconnect();
    }
    BleReceiver bleReceiver;
    /**
     * Turns a Bluetooth link loss into an activation failure.
     */
    class BleReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            if(BluetoothDevice.ACTION_ACL_DISCONNECTED ==intent.getAction()){
                // A disconnect during scanning or connecting is ignored; only a link lost after
                // initialisation has finished routes to the error screen.
                if(bleConnectStatus==BleConnectStatus.Connected){
                    routerError("蓝牙连接中断");
                }
            }
        }
    }
    /**
     * Requests permissions that depend on the Android version. Android S and newer add
     * BLUETOOTH_SCAN and BLUETOOTH_CONNECT. R up to S drops WRITE_EXTERNAL_STORAGE. Older versions
     * ask for both storage permissions.
     */
    public void getPermission() {
        new MyRxPermissions(this)
                .request(
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S?
                                new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}:
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ?
                                new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                                        Manifest.permission.READ_EXTERNAL_STORAGE}:

                                new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE}
                )
                .subscribe(granted -> {
                    if (granted) {
                        // When openBluetooth returns false, either the activity is finishing or a
                        // settings screen is open, and onActivityResult resumes the flow.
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
     * 开启蓝牙
     */
    public boolean openBluetooth() {
        // Checks run in order: Bluetooth support, then location services, then adapter enabled. It
        // returns true only when all three are ready.
        manager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        if(manager==null || manager.getAdapter()==null){
            ToastManager.showMessage(this, "手机不支持蓝牙连接");
            finish();
            return false;
        }
        if(!GPSUtils.isOpenGPS(this)){
            showMessage("请手动打开位置服务");
            // Set before opening the location settings, so that onActivityResult can tell this
            // result from the enable-Bluetooth request.
            openingGps = true;
            GPSUtils.openGps(this,REQUEST_OPEN_BT_CODE);
            return false;
        }
        if (manager.getAdapter().isEnabled()) {
            return true;
        } else {
            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_OPEN_BT_CODE);
            return false;
        }
    }
    public static final int REQUEST_OPEN_BT_CODE = 301;
    /** True while the location settings screen opened by openBluetooth is awaiting its result. */
    boolean openingGps;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The GPS settings screen and the enable-Bluetooth request both return under 301, told
        // apart by openingGps.
        if (REQUEST_OPEN_BT_CODE == requestCode) {//请求开启蓝牙
            boolean fromGps = openingGps;
            openingGps = false;
            // Example with location and Bluetooth both off. The first result has fromGps true;
            // location is now on and Bluetooth is off, so openBluetooth runs again and asks to
            // enable Bluetooth. The second result has fromGps false, and with Bluetooth now on,
            // scanBle runs.
            if (manager.getAdapter().isEnabled()) {
                scanBle();
            } else if (fromGps && GPSUtils.isOpenGPS(this)) {
                openBluetooth();
            } else {
                ToastManager.showMessage(this, "自动打开蓝牙失败，请手动打开蓝牙");
                finish();
            }
        }
    }

    public void scanBle() {
        // The count rises before results arrive, so the first scan is 1 when its result is
        // checked.
        scanBleCount++;
        // Resetting to NotConnect re-arms the device-list callback and the timeout, which both act
        // only in that state.
        bleConnectStatus = BleConnectStatus.NotConnect;
        // The scanner-state observer is added only once. It starts a filtered scan when location
        // permission is granted, location is enabled and no scan has started. On later calls the
        // observer already exists, so the scan is started directly.
        if (!bleScannerViewModel.getScannerState().hasObservers()) {
            bleScannerViewModel.getScannerState().observe(this, data -> {
                if (BluetoothUtils.isLocationPermissionsGranted(this) && data.isLocationEnabled()) {
                        if (data.getScanningStarted() == 0) {
                            LogUtil.writeLog("开始扫描");
                            bleScannerViewModel.startFilterScan(30000, 20000);
                        } else {
                            data.getScanningStarted();
                        }
                }

            });
        } else {
            bleScannerViewModel.startFilterScan(30000, 20000);
        }
        // Old device observers are removed so that repeated scans keep a single list callback.
        bleScannerViewModel.getDevices().removeObservers(this);
        bleScannerViewModel.getDevices().observe(this, list -> {
            if (list == null) {
                return;
            }
            // Filters the delivered list in place, keeping names that start with "xz", "XZ" or
            // "GV". The i-- after each removal keeps the index on the element that moved down.
            // Example: ["GV01","abc","XZ9"] drops "abc" at i=1, then rechecks index 1, which now
            // holds "XZ9".
            for (int i = 0; i < list.size(); i++) {
                String name = list.get(i).getName();
                if (TextUtils.isEmpty(name)
                        || (!(name.indexOf("xz") == 0
                        || name.indexOf("XZ") == 0) && !(name.indexOf("GV") == 0))) {
                    list.remove(list.get(i));
                    i--;
                }
            }
            // Scanning stops on the first list delivered, even if a device was already chosen.
            stopScan();
            // A list arriving after a device was chosen is ignored, because connect has moved the
            // status past NotConnect.
            if (bleConnectStatus == BleConnectStatus.NotConnect) {
                stopScan();
                LogUtil.writeLog("扫描成功,扫描到设备:");
                if (list != null)
                    for (DiscoveredBluetoothDevice device : list) {
                        LogUtil.writeLog(device.getName());
                    }
                if (list == null || list.size() == 0) {
                    // This clears every pending callback on the handler, including this scan's 20
                    // s timeout, so an empty result is not handled twice.
                    handler.removeCallbacksAndMessages(null);
                    if(scanBleCount>2){
                        routerError("未扫描到设备,请确认设备蓝牙打开（如多次无法扫描到设备,请重启手机重复操作）");
                    }else{
                        reScanBle();
                    }
                } else {
                    // With several devices the user picks one; with exactly one, it connects
                    // without asking.
                    if (list.size() > 1) {
                        showBleListMenu(list);
                    } else {
                        connect(list.get(0));
                    }

                }
            }
        });

        // Each scan gets a 20 s timeout. If no device has been chosen by then, it counts as an
        // empty scan. An empty list drops the pending timeout.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Example: on the third scan, scanBleCount is 3, so a timeout goes to the error
                // screen instead of the rescan dialog.
                if (bleConnectStatus == BleConnectStatus.NotConnect) {//无扫描结果
                    stopScan();
                    if(scanBleCount>2){
                        routerError("未扫描到设备,请确认设备蓝牙打开（如多次无法扫描到设备,请重启手机重复操作）");
                    }else{
                        reScanBle();
                    }
                }
            }
        }, 20000);
    }

    /**
     * The positive button starts a new scan, which raises scanBleCount. The negative button
     * finishes this screen without opening the completion screen.
     */
    public void reScanBle(){
        DialogBaseManager.showYesNoDialog(mContext,
                "请确认手机GPS及蓝牙和OBU的蓝牙同时打开，点击重新扫描（如多次无法扫描到设备,请重启手机重复操作）",
                "重新扫描", "取消扫描",
                (dialog, which) -> {
                    if(which==DialogInterface.BUTTON_POSITIVE){
                        scanBle();
                    }else if(which==DialogInterface.BUTTON_NEGATIVE){
                        finish();
                    }
                });
    }

    /**
     * Shows one row per filtered device, labelled with its name. Tapping a row connects to that
     * device, which also stops a later timeout from acting.
     */
    public void showBleListMenu(List<DiscoveredBluetoothDevice> list) {
        new ListDialog(this, "选择设备", new ListDialog.StringAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public CharSequence getItemString(int position) {
                return list.get(position).getName();
            }

            @Override
            public void onClick(int position) {
                connect(list.get(position));
            }
        }).show();
    }


    public void stopScan() {
        // Guarded so that onDestroy can call it even if the view model was never assigned.
        if (bleScannerViewModel != null) {
            bleScannerViewModel.stopFilterScan();
        }
    }

    /**
     * NotConnect while scanning, Connecting after a device is chosen, Connected after the device
     * finishes initialising, Dsconnect set in onDestroy. The scan callbacks, the scan timeout and
     * the disconnect receiver all act on this status.
     */
    enum BleConnectStatus {
        NotConnect,
        Connecting,
        Connected,
        Dsconnect,
    }

    BleConnectStatus bleConnectStatus = BleConnectStatus.NotConnect;

    public void connect(DiscoveredBluetoothDevice device) {
        // The status moves off NotConnect before connecting, so any late scan list or timeout no
        // longer acts.
        bleConnectStatus = BleConnectStatus.Connecting;
        // The device is passed on even when null; the null check below only guards the log line.
        obuBleViewModel.connect(device);
        if(device!=null){
            LogUtil.writeLog("开始连接设备:"+device.getName());
        }

        //初始化结果
        obuBleViewModel.getInitDeviceState().removeObservers(this);
        // Fail states route to the error screen. INIT_DEVICE_DONE marks the link Connected, so a
        // later ACL disconnect counts as a failure, and then asks the device for card and OBU
        // info. Other states are ignored.
        obuBleViewModel.getInitDeviceState().observe(this, state -> {
            switch (state) {
                case INIT_DEVICE_FAIL:
                case DEVICE_CONNECT_FAIL:
                    routerError("设备连接失败");
                    break;
                case INIT_DEVICE_DONE:
                    LogUtil.writeLog("连接设备成功");
                    bleConnectStatus = BleConnectStatus.Connected;
                    LogUtil.writeLog("获取OBU与卡信息");
                    obuBleViewModel.startGetCardInfoAndObuInfo();
                    break;
            }
        });

        //   获取卡与OBU信息结果
        obuBleViewModel.obuAndCardInfoLiveData.removeObservers(this);
        obuBleViewModel.obuAndCardInfoLiveData.observe(this, new Observer<Event<ObuAndCardInfo>>() {
            @Override
            public void onChanged(Event<ObuAndCardInfo> obuAndCardInfoEvent) {
                obuAndCardInfo = obuAndCardInfoEvent.peekContent();
                LogUtil.writeLog("获取OBU与卡信息,返回数据" + obuAndCardInfo.toString());
                // Both parts must be present, because the OBU request builders read system info
                // and the card request builders read card info.
                if (obuAndCardInfo.getCardInfo() != null
                        && obuAndCardInfo.getObuSystemInfo() != null) {
                    // When SPConfig.isNonObuTest() is true and the intent's "status" extra is 4,
                    // every write is skipped and success is reported at once.
                    if (SPConfig.isNonObuTest()) {
                        if (getIntentInt("status") == 4) {
                            activationSuccess();
                        } else {
                            activation();
                        }
                    } else {
                        activation();
                    }
                } else {
                    routerError("获取设备信息失败");
                }
            }
        });

        //监听写入指令返回
        obuBleViewModel.sendResultStatus.removeObservers(this);
        // Any non-SUCCESS result from a command sent to the device ends activation, using that
        // status's text as the message.
        obuBleViewModel.sendResultStatus.observe(this, protocolResultStatus -> {
            if (!protocolResultStatus.peekContent().equals(ProtocolResultStatus.SUCCESS)) {
                routerError(protocolResultStatus.peekContent().getText());
            }
        });
    }

    /**
     * When SPConfig.isNonObuTest() is false, activation goes straight to netConfirmETC. Otherwise
     * it resumes from the stored states. Example: writeObuState 3 and writeCardState 1 start at
     * the 0016 write, skipping the vehicle and system writes.
     */
    public void activation() {
        if (!SPConfig.isNonObuTest()) {
            netConfirmETC();
            return;
        }

        if (writeObuState != WRITE_OBU_STATUS_SUCCESS) {
            randNumberFormVehicle();
        } else if (writeCardState != WRITE_CARD_STATUS_SUCCESS) {
            get0016RandNumber();
        } else {
            activationSuccess();
        }
    }

    //获取车辆信息随机数 第一步（写入OBU车辆信息）
    public void randNumberFormVehicle() {
        // The observer is registered before the random number is requested, so the reply is not
        // missed. The same order is kept in every later step.
        obuBleViewModel.randNumberFormVehicle.removeObservers(this);
        obuBleViewModel.randNumberFormVehicle.observe(this, new Observer<Event<String>>() {
            @Override
            public void onChanged(Event<String> stringEvent) {
                String randNum = stringEvent.peekContent();
                LogUtil.writeLog("获取 车辆信息 随机数信息，返回数据"+randNum);
                netGetWriteVehicle(randNum);
            }
        });
        LogUtil.writeLog("获取 车辆信息 随机数信息");
        obuBleViewModel.getVehicleInfoRandNumber();
    }

    //获取车辆信息指令
    public void netGetWriteVehicle(String randNum) {
        Map<String, String> map = new HashMap<>();

        // The OBU's protocol type and industry define strings are converted by MyUtil into numeric
        // strings sent as contractType and contractVersion.
        String protocolType = obuAndCardInfo.getObuSystemInfo().getProtocolType();
        String industryDefine = obuAndCardInfo.getObuSystemInfo().getIndustryDefine();
        String contractType = (MyUtil.bytesToInt(MyUtil.hexToBin(protocolType), 1) + "");
        String contractVersion = (MyUtil.bytesToInt(MyUtil.hexToBin(industryDefine), 1) + "");

        map.put("bussType", bussType);
        map.put("contractType", contractType);
        map.put("contractVersion", contractVersion);
        map.put("etcOrderId", etcOrderId);
        map.put("obuId", "FFFFFFFF");
        map.put("obuOrderId", obuOrderId);
        map.put("orderNo", orderNo);
        map.put("random", randNum);
        map.put("serialNumber", obuAndCardInfo.getObuSystemInfo().getContractSerialNo());

        LogUtil.writeLog("调用接口/truck/truck-etc-order/get-write-vehicle-cmd  参数:" + map.toString());
        Api.getInstance(mContext).getZsTruckWriteVehicleCmd(map)
                .subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
                    @Override
                    public void onNext(Map<String, String> data) {
                        // The device command is the instructions with the MAC appended. If either
                        // key is missing, Java string concatenation inserts the text "null".
                        String cmd="" + data.get("respInstructions")+data.get("respMac");
                        writeVehicle(cmd);
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // routerError receives the subscriber's error text and shows a generic
                        // failure message when that text is empty.
                        routerError(error);
                    }
                });
    }

    //发送 车辆信息指令
    public void writeVehicle(String cmd) {
        // Old observers are not removed here. Instead this observer removes itself after its first
        // result, so each send handles exactly one write result.
        obuBleViewModel.writeVehicleInfoResult.observe(this, new Observer<Event<Boolean>>() {
            @Override
            public void onChanged(Event<Boolean> event) {
        if (event.peekContent()) {
            // A successful vehicle write moves on to the system-info write, the second OBU step.
            getSystemInfoRandNumber();
            LogUtil.writeLog("写入车辆信息指令成功");
        } else {
            routerError("写入车辆信息失败");
        }
                obuBleViewModel.writeVehicleInfoResult.removeObserver(this);
            }
        });
        LogUtil.writeLog("写入车辆信息指令" +cmd);
        obuBleViewModel.sendVehicleInfoCode(cmd);
    }

    //获取系统信息随机数  第二步（写入OBU系统信息）
    public void getSystemInfoRandNumber() {
        // Same pattern as the vehicle step: observe first, then ask the device for a random
        // number, which goes to netGetWriteSys.
        obuBleViewModel.randNumberFormSystem.removeObservers(this);
        obuBleViewModel.randNumberFormSystem.observe(this, stringEvent -> {
            String randNum = stringEvent.peekContent();
            LogUtil.writeLog("获取 系统信息 随机数信息，返回:" +randNum);
            netGetWriteSys(randNum);
        });
        LogUtil.writeLog("获取 系统信息 随机数信息");
        obuBleViewModel.getSystemInfoRandNumber();
    }


    //获取系统信息指令
    public void netGetWriteSys(String randNum) {
        // Builds the same fields as netGetWriteVehicle but asks a different endpoint for the
        // system-info command.
        Map<String, String> map = new HashMap<>();

        String protocolType = obuAndCardInfo.getObuSystemInfo().getProtocolType();
        String industryDefine = obuAndCardInfo.getObuSystemInfo().getIndustryDefine();
        String contractType= (MyUtil.bytesToInt(MyUtil.hexToBin(protocolType), 1) + "");
        String contractVersion= (MyUtil.bytesToInt(MyUtil.hexToBin(industryDefine), 1) + "");

        map.put("bussType", bussType);
        map.put("contractType", contractType);
        map.put("contractVersion", contractVersion);
        map.put("etcOrderId", etcOrderId);
        map.put("obuId", "FFFFFFFF");
        map.put("obuOrderId", obuOrderId);
        map.put("orderNo", orderNo);
        map.put("random", randNum);
        map.put("serialNumber", obuAndCardInfo.getObuSystemInfo().getContractSerialNo());

        LogUtil.writeLog("调用接口/truck/truck-etc-order/get-write-sys-cmd 参数:" +map.toString());
        Api.getInstance(mContext).getWriteSysCmd(map)
                .subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
                    @Override
                    public void onNext(Map<String, String> map) {
                        String cmd= "" + map.get("respInstructions")+map.get("respMac");
                        sendSystemInfoCode(cmd);
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        routerError(error);
                    }
                });
    }

    //发送 系统信息指令
    public void sendSystemInfoCode(String cmd) {
        obuBleViewModel.writeSystemInfoResult.removeObservers(this);
        obuBleViewModel.writeSystemInfoResult.observe(this, event -> {
            if (event.peekContent()) {
                // A successful system write is confirmed with the server before the card phase
                // starts.
                netConfirmObu();
                LogUtil.writeLog("写入系统信息成功");
            } else {
                routerError("写入OBU系统信息失败");
            }
        });
        LogUtil.writeLog("写入系统信息指令");
        obuBleViewModel.sendSystemInfoCode(cmd);
    }
    //确认OBU写入完成
    public void netConfirmObu(){
        Map<String, String> map = new HashMap<>();

        map.put("bussType", bussType);
        map.put("etcOrderId", etcOrderId);
        map.put("obuOrderId", obuOrderId);
        map.put("orderNo", orderNo);
        map.put("serialNumber", obuAndCardInfo.getObuSystemInfo().getContractSerialNo());

        LogUtil.writeLog("写入OBU确认，调用/truck/truck-etc-order/confirm-obu");
        Api.getInstance(mContext).ZsTruckConfirmObu(map)
                .subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
                    @Override
                    public void onNext(Map<String, String> map) {
                        // Marking the OBU phase done locally means a later activation() call would
                        // go straight to the card phase.
                        writeObuState =WRITE_OBU_STATUS_SUCCESS;
                        get0016RandNumber();
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        routerError(error);
                    }
                });
    }

    //  获取 0016 随机数指令
    public void get0016RandNumber() {
        // Starts the card phase: file 0016 is written first, then 0015, and each waits for a
        // device random number and a server-built command.
        obuBleViewModel.randNumberForm0016.removeObservers(this);
        obuBleViewModel.randNumberForm0016.observe(this, new Observer<Event<String>>() {
            @Override
            public void onChanged(Event<String> stringEvent) {
                String randNum = stringEvent.peekContent();
                netgetWrite0016Cmd(randNum);
                LogUtil.writeLog("获取 ETC 0016 随机数信息"+randNum);
            }
        });
        LogUtil.writeLog("获取 ETC 0016 随机数信息");
        obuBleViewModel.get0016RandNumber();
    }

    //  写入0016 指令
    public void netgetWrite0016Cmd(String randNum) {
        Map<String, String> map = new HashMap<>();

        // The card number and version come from the card info read at connect time. The version is
        // turned into a string by concatenation.
        String faceCardNum = obuAndCardInfo.getCardInfo().getCardNo();
        String version = (obuAndCardInfo.getCardInfo().getVersionNo() + "");

        map.put("bussType", bussType);
        map.put("etcOrderId", etcOrderId);
        map.put("orderNo", orderNo);
        map.put("faceCardNum", faceCardNum);
        map.put("phyCardNum", "FFFFFFFF");
        map.put("random", randNum);
        map.put("version", version);
        LogUtil.writeLog("调用/truck/truck-etc-order/get-write-oo16-cmd 参数:"+ map.toString());
        Api.getInstance(mContext).getWrite0016Cmd(map).subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
            @Override
            public void onNext(Map<String, String> map) {
                String cmd=  "" + map.get("respInstructions")+map.get("respMac");
                send0016Code(cmd);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                routerError(error);
            }
        });
    }

    //发送0016 指令
    public void send0016Code(String cmd) {
        obuBleViewModel.write0016Result.removeObservers(this);
        obuBleViewModel.write0016Result.observe(this, new Observer<Event<Boolean>>() {
            @Override
            public void onChanged(Event<Boolean> booleanEvent) {
                // A successful 0016 write leads to the 0015 random number.
                if (booleanEvent.peekContent()) {
                    LogUtil.writeLog("写入0016成功");
                    get0015RandNumber();
                } else {
                    routerError("写入ETC卡0016失败");
                }
            }
        });
        LogUtil.writeLog("写入0016指令");
        obuBleViewModel.send0016Code(cmd);
    }

    //  获取 0015 随机数指令
    public void get0015RandNumber() {
        // Same observe-then-request pattern as the 0016 step, for file 0015.
        obuBleViewModel.randNumberForm0015.removeObservers(this);
        obuBleViewModel.randNumberForm0015.observe(this, stringEvent -> {
            String randNum = stringEvent.peekContent();
            LogUtil.writeLog("获取ETC 0015 随机数信息"+randNum);
            netgetWrite0015Cmd(randNum);
        });
        LogUtil.writeLog("获取ETC 0015 随机数信息");
        obuBleViewModel.get0015RandNumber();
    }

    //  写入0015 指令
    public void netgetWrite0015Cmd(String randNum) {
        // Sends the same fields as netgetWrite0016Cmd, so both card files are built for the same
        // card number and version.
        Map<String, String> map = new HashMap<>();

        String faceCardNum = obuAndCardInfo.getCardInfo().getCardNo();
        String version= (obuAndCardInfo.getCardInfo().getVersionNo() + "");

        map.put("bussType", bussType);
        map.put("etcOrderId", etcOrderId);
        map.put("orderNo", orderNo);
        map.put("faceCardNum", faceCardNum);
        map.put("phyCardNum", "FFFFFFFF");
        map.put("random", randNum);
        map.put("version", version);
        LogUtil.writeLog("调用/truck/truck-etc-order/get-write-oo15-cmd 参数："+map.toString());
        Api.getInstance(mContext).getWrite0015Cmd(map).subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
            @Override
            public void onNext(Map<String, String> map) {
                String cmd="" + map.get("respInstructions")+map.get("respMac");
                send0015Code(cmd);
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                routerError(error);
            }
        });
    }

    //发送0015  指令
    public void send0015Code(String cmd) {
        obuBleViewModel.write0015Result.removeObservers(this);
        obuBleViewModel.write0015Result.observe(this, booleanEvent -> {
            // A successful 0015 write leads to the card confirmation, the last server call.
            if (booleanEvent.peekContent()) {
                LogUtil.writeLog("写入0015指令成功");
                netConfirmETC();
            } else {
                routerError("写入ETC卡0015失败");
            }
        });
        LogUtil.writeLog("写入0015指令");
        obuBleViewModel.send0015Code(cmd);
    }

    //  灌装写入完成网络调用
    public void netConfirmETC() {
        Map<String, String> map = new HashMap<>();

        map.put("bussType", bussType);
        map.put("etcOrderId", etcOrderId);
        map.put("obuOrderId", obuOrderId);
        map.put("orderNo", orderNo);
        // cardOrderNo reuses orderNo from the order details.
        map.put("cardOrderNo", orderNo);

        Observable<Map<String, String>> observable;
        // When SPConfig.isNonObuTest() is false, no card was read, so values are generated.
        // faceCardNum is 16 random decimal digits, etcNo is "5401" followed by those digits (20
        // characters), and serialNumber is "540" followed by the current time in milliseconds.
        // These go to the mock endpoint.
        if(!SPConfig.isNonObuTest()){
            Random random=new Random();
            String faceCardNum="";
            for(int i=0;i<16;i++){
                faceCardNum+=random.nextInt(10);
            }
            String contractType= (MyUtil.bytesToInt(MyUtil.hexToBin("02"), 1) + "");
            map.put("obuId", obuOrderId);
            map.put("contractType", contractType);
            map.put("faceCardNum", faceCardNum);
            map.put("etcNo", "5401"+faceCardNum);
            map.put("serialNumber", "540"+System.currentTimeMillis());
            map.put("contractVersion", "33");

            Gson gson=new Gson();
            String json=gson.toJson(map);
            observable=Api.getInstance(mContext).ZsTruckMockConfirmEtc(map);
            LogUtil.writeLog("调用/truck/truck-etc-order/test-mock-active");
        }else{
            // The card path sends the number read from the card, with the same "5401" prefix for
            // etcNo.
            String faceCardNum = obuAndCardInfo.getCardInfo().getCardNo();
            map.put("faceCardNum", faceCardNum);
            map.put("etcNo","5401"+faceCardNum);
            observable=Api.getInstance(mContext).ZsTruckConfirmEtc(map);
            LogUtil.writeLog("调用/truck/truck-etc-order/confirm-card");
        }
        observable.subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
            @Override
            public void onNext(Map<String, String> map) {
                // The card state is recorded before navigating, in line with netConfirmObu.
                writeCardState=WRITE_CARD_STATUS_SUCCESS;
                activationSuccess();
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                routerError(error);
            }
        });
    }

    public void activationSuccess() {
        LogUtil.writeLog("激活设备成功");
        // Forwards this screen's extras with isSuccess true to the completion screen, closes the
        // ready activity by class name, then finishes.
        Bundle extras = getIntent().getExtras();
        extras.putBoolean("isSuccess", true);
        RouterManager.next(mContext,ZsTruckObuActivationCompleteActivity.class,extras);

        DestroyActivityUtil.destoryActivity(ZSOBUActivationReadyActivity.class.getName());
        finish();
    }
    /**
     * Shows err, or a generic failure toast when err is empty. It then opens the same completion
     * screen as activationSuccess, with isSuccess false and err, even when empty, passed as
     * "message".
     */
    public void routerError(String err) {
        if (TextUtils.isEmpty(err)) {
            showMessage("激活失败");
        }else{
            showMessage(err);
        }
        LogUtil.writeLog("激活失败，"+err);
        Bundle extras = getIntent().getExtras();
        extras.putString("message", err);
        extras.putBoolean("isSuccess", false);
        RouterManager.next(mContext,ZsTruckObuActivationCompleteActivity.class,extras);

        DestroyActivityUtil.destoryActivity(ZSOBUActivationReadyActivity.class.getName());
        finish();
    }
    //获取订单信息
    public void getZsOrderDetails(String etcOrderId, String vehiclePlate,
                                  String vehiclePlateColor,String bussType) {
        // The order state must be complete before any device work. A null reply or a reply without
        // jsonObject fails at once. Otherwise obuOrderId and orderNo are kept for every later
        // request.
        Api.getInstance(this).getZsTruckIssueState(etcOrderId, vehiclePlate, vehiclePlateColor,bussType)
                .subscribe(new FilterSubscriber<ZsIssueStateRes>(this) {
            @Override
            public void onNext(ZsIssueStateRes data) {
                if (data == null||data.jsonObject==null) {
                    routerError("获取订单信息失败");
                    return;
                }
                obuOrderId = data.obuOrderId;
                orderNo = data.jsonObject.get("obuOrderNo");
                try {
                    // writeObuState is parsed first, so a writeCardState that fails to parse keeps
                    // only its own current value (0 on first load). If writeObuState fails, both keep
                    // theirs and every write step runs again.
                    writeObuState = Integer.parseInt(data.jsonObject.get("writeObuState"));
                    writeCardState = Integer.parseInt(data.jsonObject.get("writeCardState"));
                } catch (Exception e) {
                }
                // Runs even when the state parse failed, so the device flow starts with whatever
                // values the states held.
                getPermission();
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                routerError(error);
            }
        });
    }
}
