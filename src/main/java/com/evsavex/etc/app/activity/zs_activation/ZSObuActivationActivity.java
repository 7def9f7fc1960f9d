/*
 * Runs an on-site device activation screen. It first loads the order's issue state from the
 * server, then gets permissions, turns on location and Bluetooth, scans for devices whose names
 * start with xz, XZ or GV, connects to one and reads its OBU and card info. What happens next
 * depends on SPConfig.isNonObuTest(). When it returns false, one mock confirm request finishes the
 * job. When it returns true, a chain runs: read a random number from the device, ask the server
 * for a write command built from it, send that command to the device, and confirm each stage with
 * the server. writeObuState and writeCardState, loaded with the order, let the chain skip stages
 * already done. Server, link and write failures all lead to routerError and success leads to
 * activationSuccess; both open the completion screen and finish this one.
 */
package com.evsavex.etc.app.activity.zs_activation;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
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
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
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
import com.hgsoft.xizangmobileissue.sdk.bean.ObuAndCardInfo;
import com.hgsoft.xizangmobileissue.sdk.event.Event;
import com.hgsoft.xizangmobileissue.sdk.viewmodel.BleScannerViewModel;
import com.hgsoft.xizangmobileissue.sdk.viewmodel.ObuBleViewModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Setup runs in two steps: initContentView reads the intent extras and creates the view models,
 * then initContentData starts the spinner, the order request and the disconnect receiver.
 */
public class ZSObuActivationActivity extends StaffTopBarBaseActivity {

    ActivityActivationBinding binding;
    /**
     * Stage progress from the server's order state, parsed in getZsOrderDetails. Both stay 0 until
     * a parse succeeds, and the value 3 in the constants below means the stage is finished.
     */
    int writeCardState;
    int writeObuState;
    public static final int WRITE_CARD_STATUS_SUCCESS = 3;
    public static final int WRITE_OBU_STATUS_SUCCESS = 3;
    String vehiclePlate;
    String colorCode;
    String etcOrderId;
    String etcTypeId;
    String orderNo;
    String obuOrderId;
    /**
     * Business type sent with every server request this screen makes.
     */
    String bussType = "1";
    ObjectAnimator objectAnimator;
    OBUHandle obuHandle;
    BluetoothManager manager;
    /**
     * Carries the 20000 ms scan timeout posted by scanBle. Pending runs are cleared on an empty
     * scan result and in onDestroy.
     */
    Handler handler;
    //扫描蓝牙次数
    int scanBleCount = 0;

    /**
     * Gates the asynchronous callbacks. Scan results and the timeout act only in NotConnect, and
     * the disconnect receiver reports an error only in Connected.
     */
    BleConnectStatus bleConnectStatus = BleConnectStatus.NotConnect;
    BleScannerViewModel bleScannerViewModel;
    ObuBleViewModel obuBleViewModel;
    ObuAndCardInfo obuAndCardInfo;
    /**
     * Used for both the Bluetooth enable request and the location settings screen, so
     * onActivityResult relies on openingGps to tell the two apart.
     */
    public static final int REQUEST_OPEN_BT_CODE = 301;
    /** True while the location settings screen opened by openBluetooth is awaiting its result. */
    boolean openingGps;

    @Override
    public int getContentView() {
        return R.layout.activity_activation;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        vehiclePlate = getIntentString("vehiclePlate");
        colorCode = getIntentString("colorCode");
        etcOrderId = getIntentString("etcOrderId");
        etcTypeId = getIntentString("etcTypeId");

        // Falls back to the plateNumber extra when the launching screen did not supply
        // vehiclePlate.
        if (vehiclePlate == null) {
            vehiclePlate = getIntentString("plateNumber");
        }
        handler = new Handler();
        binding = getContentViewBinding();
        // The int extra is used as an index into OBUHandle.values(), so it must be a valid ordinal
        // or the lookup throws.
        obuHandle = OBUHandle.values()[getIntentInt("obuhandle")];
        setTitle("激活中");
        binding.tvBleStatus.setText("激活中");
        // Creating through the factory directly builds new instances that are not kept in this
        // activity's ViewModelStore. onDestroy therefore disconnects obuBleViewModel itself.
        bleScannerViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())
                .create(BleScannerViewModel.class);
        obuBleViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())
                .create(ObuBleViewModel.class);

        LogUtil.writeLog("-------********-----********-------*******------------");
        LogUtil.writeLog("-------**--------------**----------**-----------------");
        LogUtil.writeLog("----示-*******---例--- **-----公-- **---------司-------");
        LogUtil.writeLog("-------**--------------**----------**-----------------");
        LogUtil.writeLog("-------********--------**----------*******------------");
        // Records the order id and plate in the log file so a failed activation can be matched to
        // its order.
        LogUtil.writeLog("招商客车记账卡数据:etcOrderId:"+etcOrderId+",vehiclePlate:"+vehiclePlate);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // Spins the scan icon one full turn every 3000 ms with no end. onDestroy cancels it.
        objectAnimator = ObjectAnimator.ofFloat(binding.ivScan, "rotation", 0f, 360f);
        objectAnimator.setDuration(3000);
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.start();
        // The order request starts the whole flow. Permissions and scanning only begin after it
        // succeeds, so the order fields are set before any command request is built.
        getZsOrderDetails(etcOrderId, vehiclePlate, colorCode, bussType);

        // Listens only for ACL disconnect broadcasts. The receiver is unregistered in onDestroy.
        bleReceiver = new BleReceiver();
        IntentFilter intentFilter = new IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        this.registerReceiver(bleReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bleReceiver != null) {
            this.unregisterReceiver(bleReceiver);
        }
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
        stopScan();
        // Drops any pending scan timeout so it cannot call routerError after the screen is gone.
        handler.removeCallbacksAndMessages(null);
        // Moves the status out of NotConnect and Connected, so late scan deliveries and the
        // timeout no longer act.
        bleConnectStatus = BleConnectStatus.Dsconnect;
        obuBleViewModel.disconnect();
    }

    public void getPermission() {
        // Picks the permission set by SDK level. Android 12 and up adds BLUETOOTH_SCAN and
        // BLUETOOTH_CONNECT. From Android 11 up to 12, WRITE_EXTERNAL_STORAGE is left out. Below
        // that it is requested. Each branch behaves the same: when all are granted, scanning
        // starts only if openBluetooth returns true; a denial shows a toast and finishes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            new MyRxPermissions(this).request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT).subscribe(granted -> {
                if (granted) {
                    // A false result means a settings screen or enable dialog was launched, and
                    // onActivityResult continues the flow when it returns.
                    if (openBluetooth()) {
                        scanBle();
                    }
                } else {
                    ToastManager.showMessage(mContext, "请在设置里允许蓝牙权限以及定位权限");
                    finish();
                }
            });
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            new MyRxPermissions(this).request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
                if (granted) {
                    if (openBluetooth()) {
                        scanBle();
                    }
                } else {
                    ToastManager.showMessage(mContext, "请在设置里允许蓝牙权限以及定位权限");
                    finish();
                }
            });
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            new MyRxPermissions(this).request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
                if (granted) {
                    if (openBluetooth()) {
                        scanBle();
                    }
                } else {
                    ToastManager.showMessage(mContext, "请在设置里允许蓝牙权限以及定位权限");
                    finish();
                }
            });
        } else {
            new MyRxPermissions(this).request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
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
    }

    public boolean openBluetooth() {
        // 1.创建蓝牙适配器
        manager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        // With no Bluetooth service or adapter, the screen finishes at once and returns false, so
        // no scan is attempted.
        if (manager == null || manager.getAdapter() == null) {
            ToastManager.showMessage(this, "手机不支持蓝牙连接");
            finish();
            return false;
        }
        // Location is checked before Bluetooth. On a phone with both off, the user sees location
        // settings first, and onActivityResult then calls back in here to request Bluetooth.
        if (!GPSUtils.isOpenGPS(this)) {
            showMessage("请手动打开位置服务");
            // The GPS request uses the same request code as the Bluetooth request. Returning from
            // either screen lands in the same check, which tells them apart by openingGps.
            openingGps = true;
            GPSUtils.openGps(this, REQUEST_OPEN_BT_CODE);
            return false;
        }
        BluetoothAdapter adapter = manager.getAdapter();
        // The only true result: an adapter exists, location is on, and Bluetooth is already
        // enabled.
        if (adapter.isEnabled()) {
            return true;
        }
        // 2.弹出对话框，提示用户打开蓝牙
        Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        // The answer arrives in onActivityResult under the same request code. This method returns
        // false meanwhile so the caller does not scan yet.
        startActivityForResult(intent, REQUEST_OPEN_BT_CODE);

        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Example with both off at the start: the GPS screen returns with location now on and
        // Bluetooth still off. fromGps is true, so openBluetooth runs again and launches the
        // Bluetooth request with openingGps false. When that returns enabled, scanBle runs. If the
        // user declines instead, fromGps is false and the screen finishes.
        if (REQUEST_OPEN_BT_CODE == requestCode) {
            BluetoothAdapter adapter = manager.getAdapter();
            boolean fromGps = openingGps;
            // Cleared before branching, so the next result with this code is read as a Bluetooth
            // result unless openBluetooth sets the flag again.
            openingGps = false;
            // An enabled adapter starts the scan whichever screen just returned.
            if (adapter.isEnabled()) {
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
        // Counts attempts across rescans. The third failed attempt, from either an empty list or
        // the timeout, ends the flow instead of offering another rescan.
        scanBleCount++;
        bleConnectStatus = BleConnectStatus.NotConnect;
        // The scanner-state observer is registered only once. On the first call the scan starts
        // from that observer, once location permission is granted, location is on and
        // getScanningStarted() reports 0. Later calls find the observer in place and start
        // scanning directly.
        if (!bleScannerViewModel.getScannerState().hasObservers()) {
            bleScannerViewModel.getScannerState().observe(this, data -> {
                if (BluetoothUtils.isLocationPermissionsGranted(this) && data.isLocationEnabled()) {
                    if (data.getScanningStarted() == 0) {
                        LogUtil.writeLog("开始扫描");

                        bleScannerViewModel.startFilterScan(30000, 20000);
                    } else {
                        int delay2 = data.getScanningStarted();
                    }
                }

            });
        } else {
            bleScannerViewModel.startFilterScan(30000, 20000);
        }

        //使用监听器监听扫描结果列表的变化
        bleScannerViewModel.getDevices().removeObservers(this);
        bleScannerViewModel.getDevices().observe(this, list -> {
            if (list == null) {
                return;
            }
            //过滤
            for (int i = 0; i < list.size(); i++) {
                String name = list.get(i).getName();
                if (TextUtils.isEmpty(name) || name.indexOf("xz") != 0 && name.indexOf("XZ") != 0 && name.indexOf("GV") != 0) {
                    list.remove(list.get(i));
                    i--;
                }
            }
            // Scanning stops on every delivery, even one that arrives after a connection has
            // begun.
            stopScan();
            // Deliveries are ignored once connect has moved the status to Connecting or beyond.
            if (bleConnectStatus == BleConnectStatus.NotConnect) {
                stopScan();
                LogUtil.writeLog("扫描成功,扫描到设备:");
                if (list != null) {
                    for (DiscoveredBluetoothDevice item : list) {
                        LogUtil.writeLog(item.getName());
                    }
                }
                // An empty result cancels the pending timeout, then either ends the flow or offers
                // a rescan. Example: with scanBleCount at 1 or 2 the dialog appears; at 3
                // routerError is called.
                if (list == null || list.size() == 0) {
                    handler.removeCallbacksAndMessages(null);
                    if (scanBleCount > 2) {
                        routerError("未扫描到设备,请确认设备蓝牙打开（如多次无法扫描到设备,请重启手机重复操作）");
                        return;
                    }
                    reScanBle();
                } else if (list.size() > 1) {
                    showBleListMenu(list);
                } else {
                    connect(list.get(0));
                }
            }
        });

        // This is the fallback if no usable list arrives within 20000 ms. It uses the same
        // three-attempt rule as the empty-list case. Pending runs are cleared by an empty list
        // and in onDestroy.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The timeout acts only while no connection has been started. It applies the same
                // limit: attempts 1 and 2 offer a rescan, attempt 3 ends with an error.
                if (bleConnectStatus == BleConnectStatus.NotConnect) {
                    stopScan();
                    if (scanBleCount > 2) {
                        routerError("未扫描到设备,请确认设备蓝牙打开（如多次无法扫描到设备,请重启手机重复操作）");
                        return;
                    }
                    reScanBle();
                }
            }
        }, 20000);
    }

    public void reScanBle() {
        // The positive button runs scanBle again, which adds to scanBleCount. The negative button
        // finishes without opening the completion screen.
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
    }

    /**
     * Shows the filtered device names in a dialog. Tapping one connects to that entry of the same
     * list.
     */
    public void showBleListMenu(List<DiscoveredBluetoothDevice> list) {
        new ListDialog(this, "选择设备", new ListDialog.StringAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public CharSequence getItemString(int index) {
                return list.get(index).getName();
            }

            @Override
            public void onClick(int index) {
                connect(list.get(index));
            }
        }).show();

    }

    public void stopScan() {
        // The null check lets onDestroy call this even if initContentView never created the
        // scanner view model.
        if (bleScannerViewModel != null) {
            bleScannerViewModel.stopFilterScan();
        }
    }

    public void connect(DiscoveredBluetoothDevice item) {
        // Set before connecting so scan results and the timeout stop acting while the link is
        // being set up.
        bleConnectStatus = BleConnectStatus.Connecting;
        obuBleViewModel.connect(item);
        if (item != null) {
            LogUtil.writeLog("开始连接设备:" + item.getName());
        }
        // Each observer below is cleared and then registered again, so a second connect does not
        // leave duplicates reacting to the same events.
        obuBleViewModel.getInitDeviceState().removeObservers(this);
        obuBleViewModel.getInitDeviceState().observe(this, status -> {
            switch (status) {
                // Only after initialisation completes does the status become Connected, which arms
                // the disconnect receiver. The card and OBU info read is then requested, and its
                // answer arrives in obuAndCardInfoLiveData below.
                case INIT_DEVICE_DONE:
                    LogUtil.writeLog("连接设备成功");
                    bleConnectStatus = BleConnectStatus.Connected;
                    LogUtil.writeLog("获取OBU与卡信息");
                    obuBleViewModel.startGetCardInfoAndObuInfo();
                    break;
                // Other init states fall through the switch without action.
                case INIT_DEVICE_FAIL:
                case DEVICE_CONNECT_FAIL:
                    routerError("设备连接失败");
                    break;
            }
        });
        //obu  card  info
        obuBleViewModel.obuAndCardInfoLiveData.removeObservers(this);
        obuBleViewModel.obuAndCardInfoLiveData.observe(this, new Observer<Event<ObuAndCardInfo>>() {
            @Override
            public void onChanged(Event<ObuAndCardInfo> obuAndCardInfoEvent) {
                // The info is kept in a field because every later request builder reads card and
                // OBU system values from it.
                obuAndCardInfo = obuAndCardInfoEvent.peekContent();
                LogUtil.writeLog("获取OBU与卡信息,返回数据" + obuAndCardInfo.toString());
                // Both parts are required here because the later builders dereference
                // getCardInfo() and getObuSystemInfo() without checks.
                if (obuAndCardInfo.getCardInfo() == null || obuAndCardInfo.getObuSystemInfo() == null) {
                    routerError("获取设备信息失败");
                    return;
                }
                // When isNonObuTest() is false, activation goes straight to the mock confirm. When
                // it is true, a status extra of 4 skips all writing and reports success; any other
                // status runs the write chain.
                if (!SPConfig.isNonObuTest()) {
                    activation();
                } else {
                    if (getIntentInt("status") == 4) {
                        activationSuccess();
                    } else {
                        activation();
                    }
                }

            }
        });
        obuBleViewModel.sendResultStatus.removeObservers(this);
        obuBleViewModel.sendResultStatus.observe(this, (va -> {
            // Any protocol status other than SUCCESS ends the flow, using the status text as the
            // message.
            if (!va.peekContent().equals(ProtocolResultStatus.SUCCESS)) {
                routerError(va.peekContent().getText());
            }
        }));
    }

    /**
     * 开始激活
     */
    public void activation() {
        // When isNonObuTest() is false, only the final confirm runs, on its mock branch. Otherwise
        // the chain resumes from saved progress. Example: writeObuState 3 and writeCardState 0
        // skips the OBU stage and starts at the 0016 random number; both at 3 goes straight to
        // success.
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

    /**
     * 获取车辆信息随机数
     */
    public void randNumberFormVehicle() {
        // The observer is registered before the request is sent so the random number cannot arrive
        // unobserved. Its arrival drives the next server call.
        obuBleViewModel.randNumberFormVehicle.removeObservers(this);
        obuBleViewModel.randNumberFormVehicle.observe(this, new Observer<Event<String>>() {
            @Override
            public void onChanged(Event<String> stringEvent) {
                String vehicleRand = stringEvent.peekContent();
                LogUtil.writeLog("获取 车辆信息 随机数信息，返回数据" + vehicleRand);
                netGetWriteVehicle(vehicleRand);
            }
        });
        LogUtil.writeLog("获取 车辆信息 随机数信息");
        obuBleViewModel.getVehicleInfoRandNumber();
    }

    /**
     * 获取 写入车辆数据 指令
     *
     * @param vehicleRand 随机数
     */
    public void netGetWriteVehicle(String vehicleRand) {
        Map<String, String> params;
        params = new HashMap();
        // The protocol type and industry define hex fields are converted through MyUtil into
        // decimal strings, which are sent as contractType and contractVersion.
        String protocolTypeBinStr = obuAndCardInfo.getObuSystemInfo().getProtocolType();
        String industryDefineStr = obuAndCardInfo.getObuSystemInfo().getIndustryDefine();
        String protocolType = MyUtil.bytesToInt(MyUtil.hexToBin(protocolTypeBinStr), 1) + "";
        String industryDefine = MyUtil.bytesToInt(MyUtil.hexToBin(industryDefineStr), 1) + "";

        params.put("etcTypeId", etcTypeId);
        params.put("bussType", bussType);
        params.put("contractType", protocolType);
        params.put("contractVersion", industryDefine);
        params.put("etcOrderId", etcOrderId);
        // obuId is sent as a fixed literal, while the device's contract serial number goes in
        // serialNumber.
        params.put("obuId", "FFFFFFFF");
        params.put("obuOrderId", obuOrderId);
        params.put("orderNo", orderNo);
        params.put("random", vehicleRand);
        params.put("serialNumber", obuAndCardInfo.getObuSystemInfo().getContractSerialNo());
        LogUtil.writeLog("调用接口/zsjj/etc/get-write-vehicle-cmd  参数:" + params.toString());
        Api.getInstance(mContext).getWriteVehicleCmd(params).subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
            @Override
            public void onNext(Map<String, String> res) {
                // The device command is the server's instruction string with its MAC string
                // appended. If either key is absent, Java string concatenation inserts the text
                // null.
                String cmd = res.get("respInstructions") + res.get("respMac");
                writeVehicle(cmd);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // error is the subscriber's field read after super.onError. routerError shows a
                // generic message when it is empty.
                routerError(error);
            }
        });
    }

    /**
     * 写入车辆数据
     *
     * @param cmd 指令
     */
    public void writeVehicle(String cmd) {
        // Unlike the other stages, this observer is not cleared first. It removes itself after its
        // first result, so a single outcome is handled for each registration.
        obuBleViewModel.writeVehicleInfoResult.observe(this, new Observer<Event<Boolean>>() {
            @Override
            public void onChanged(Event<Boolean> value) {
                if (value.peekContent()) {
                    // A successful vehicle write moves on to the system info stage, which repeats
                    // the same random-command-send pattern.
                    getSystemInfoRandNumber();
                    LogUtil.writeLog("写入车辆信息指令成功");
                } else {
                    routerError("写入车辆信息失败");
                }
                obuBleViewModel.writeVehicleInfoResult.removeObserver(this);
            }
        });
        LogUtil.writeLog("写入车辆信息指令" + cmd);
        obuBleViewModel.sendVehicleInfoCode(cmd);
    }

    /**
     * 获取系统信息随机数
     */
    public void getSystemInfoRandNumber() {
        // Same pattern as the vehicle stage: observe first, then ask the device, and the random
        // number feeds netGetWriteSys.
        obuBleViewModel.randNumberFormSystem.removeObservers(this);
        obuBleViewModel.randNumberFormSystem.observe(this, new Observer<Event<String>>() {
            @Override
            public void onChanged(Event<String> stringEvent) {
                String sysRand = stringEvent.peekContent();
                LogUtil.writeLog("获取 系统信息 随机数信息，返回:" + sysRand);
                netGetWriteSys(sysRand);
            }
        });
        LogUtil.writeLog("获取 系统信息 随机数信息");
        obuBleViewModel.getSystemInfoRandNumber();
    }

    /**
     * 获取写入系统信息指令
     *
     * @param random 随机数
     */
    public void netGetWriteSys(String random) {
        Map<String, String> params;
        params = new HashMap();
        // Builds contractType and contractVersion the same way as netGetWriteVehicle. Unlike that
        // request, etcTypeId is not sent.
        String protocolTypeBinStr = obuAndCardInfo.getObuSystemInfo().getProtocolType();
        String industryDefineStr = obuAndCardInfo.getObuSystemInfo().getIndustryDefine();
        String protocolType = MyUtil.bytesToInt(MyUtil.hexToBin(protocolTypeBinStr), 1) + "";
        String industryDefine = MyUtil.bytesToInt(MyUtil.hexToBin(industryDefineStr), 1) + "";
        params.put("bussType", bussType);
        params.put("contractType", protocolType);
        params.put("contractVersion", industryDefine);
        params.put("etcOrderId", etcOrderId);
        params.put("obuId", "FFFFFFFF");
        params.put("obuOrderId", obuOrderId);
        params.put("orderNo", orderNo);
        params.put("random", random);
        params.put("serialNumber", obuAndCardInfo.getObuSystemInfo().getContractSerialNo());
        LogUtil.writeLog("调用接口/truck/truck-etc-order/get-write-sys-cmd 参数:" + params.toString());
        Api.getInstance(mContext).getWriteSysCmd(params).subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
            @Override
            public void onNext(Map<String, String> res) {
                // Instruction plus MAC again forms the command written to the device.
                String cmd = res.get("respInstructions") + res.get("respMac");
                sendSystemInfoCode(cmd);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                routerError(error);
            }
        });
    }

    /**
     * 写入系统信息指令
     *
     * @param cmd 指令
     */
    public void sendSystemInfoCode(String cmd) {
        // Clearing first keeps a single handler for the system write result. Success leads to the
        // server confirm of the OBU stage.
        obuBleViewModel.writeSystemInfoResult.removeObservers(this);
        obuBleViewModel.writeSystemInfoResult.observe(this, new Observer<Event<Boolean>>() {
            @Override
            public void onChanged(Event<Boolean> value) {
                if (value.peekContent()) {
                    netConfirmObu();
                    LogUtil.writeLog("写入系统信息成功");
                } else {
                    routerError("写入OBU系统信息失败");
                }
            }
        });
        LogUtil.writeLog("写入系统信息指令");
        obuBleViewModel.sendSystemInfoCode(cmd);
    }

    /**
     * 写入OBU确认
     */
    public void netConfirmObu() {
        Map<String, String> params;
        params = new HashMap();
        params.put("bussType", bussType);
        params.put("etcOrderId", etcOrderId);
        params.put("obuOrderId", obuOrderId);
        params.put("orderNo", orderNo);
        params.put("serialNumber", obuAndCardInfo.getObuSystemInfo().getContractSerialNo());
        LogUtil.writeLog("写入OBU确认，调用/zsjj/etc/confirm-obu  参数:" + params.toString());
        // Server confirm of the OBU stage, keyed by the order ids and the contract serial number.
        Api.getInstance(mContext).zsConfirmObu(params).subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
            @Override
            public void onNext(Map<String, String> res) {
                // Marks the OBU stage finished in memory, then the card stage begins with the 0016
                // random number.
                writeObuState = WRITE_OBU_STATUS_SUCCESS;
                get0016RandNumber();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                routerError(error);
            }
        });
    }

    /**
     * 获取0016 随机数
     */
    public void get0016RandNumber() {
        // First step of the card stage. The device's random number is passed to
        // netgetWrite0016Cmd.
        obuBleViewModel.randNumberForm0016.removeObservers(this);
        obuBleViewModel.randNumberForm0016.observe(this, new Observer<Event<String>>() {
            @Override
            public void onChanged(Event<String> stringEvent) {
                String rand16 = stringEvent.peekContent();
                netgetWrite0016Cmd(rand16);
                LogUtil.writeLog("获取 ETC 0016 随机数信息" + rand16);
            }
        });
        LogUtil.writeLog("获取 ETC 0016 随机数信息");
        obuBleViewModel.get0016RandNumber();
    }

    /**
     * 获取写入0016指令
     *
     * @param random 随机数
     */
    public void netgetWrite0016Cmd(String random) {
        Map<String, String> params = new HashMap<>();
        // versionNo is turned into text by concatenation, whatever type getVersionNo returns. The
        // card number read from the device becomes faceCardNum.
        String cardNo = obuAndCardInfo.getCardInfo().getCardNo();
        String versionNo = obuAndCardInfo.getCardInfo().getVersionNo() + "";

        params.put("bussType", bussType);
        params.put("etcOrderId", etcOrderId);
        params.put("orderNo", orderNo);
        params.put("faceCardNum", cardNo);
        // phyCardNum is sent as a fixed literal.
        params.put("phyCardNum", "FFFFFFFF");
        params.put("random", random);
        params.put("version", versionNo);
        LogUtil.writeLog("调用/truck/truck-etc-order/get-write-oo16-cmd");
        Api.getInstance(mContext).getWrite0016Cmd(params).subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
            @Override
            public void onNext(Map<String, String> res) {
                String cmd = res.get("respInstructions") + res.get("respMac");
                send0016Code(cmd);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                routerError(error);
            }
        });
    }

    /**
     * 写入0016指令
     *
     * @param cmd 指令
     */
    public void send0016Code(String cmd) {
        // Success of the 0016 write leads on to the 0015 random number. Failure ends the flow.
        obuBleViewModel.write0016Result.removeObservers(this);
        obuBleViewModel.write0016Result.observe(this, new Observer<Event<Boolean>>() {
            @Override
            public void onChanged(Event<Boolean> value) {
                if (value.peekContent()) {
                    get0015RandNumber();
                    LogUtil.writeLog("写入0016成功");
                } else {
                    routerError("写入ETC卡0016失败");
                }
            }
        });
        obuBleViewModel.send0016Code(cmd);
    }

    /**
     * 获取0015 随机数
     */
    public void get0015RandNumber() {
        // Same pattern as 0016: observe, request, and the random number feeds netgetWrite0015Cmd.
        obuBleViewModel.randNumberForm0015.removeObservers(this);
        obuBleViewModel.randNumberForm0015.observe(this, new Observer<Event<String>>() {
            @Override
            public void onChanged(Event<String> stringEvent) {
                String rand15 = stringEvent.peekContent();
                LogUtil.writeLog("获取ETC 0015 随机数信息" + rand15);
                netgetWrite0015Cmd(rand15);
            }
        });
        LogUtil.writeLog("获取ETC 0015 随机数信息");
        obuBleViewModel.get0015RandNumber();
    }

    /**
     * 获取写入0015指令
     *
     * @param random 随机数
     */
    public void netgetWrite0015Cmd(String random) {
        Map<String, String> params;
        params = new HashMap();
        // Uses the same card fields and literals as the 0016 request, sent to a different
        // endpoint.
        String cardNo = obuAndCardInfo.getCardInfo().getCardNo();
        String versionNo = obuAndCardInfo.getCardInfo().getVersionNo() + "";

        params.put("bussType", bussType);
        params.put("etcOrderId", etcOrderId);
        params.put("orderNo", orderNo);
        params.put("faceCardNum", cardNo);
        params.put("phyCardNum", "FFFFFFFF");
        params.put("random", random);
        params.put("version", versionNo);
        LogUtil.writeLog("调用/truck/truck-etc-order/get-write-oo15-cmd 参数：" + params.toString());
        Api.getInstance(mContext).getWrite0015Cmd(params).subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
            @Override
            public void onNext(Map<String, String> res) {
                String cmd = res.get("respInstructions") + res.get("respMac");
                send0015Code(cmd);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                routerError(error);
            }
        });
    }

    /**
     * 写入0015指令
     *
     * @param cmd 指令
     */
    public void send0015Code(String cmd) {
        // Success of the 0015 write leads to the final server confirm, which finishes the card
        // stage.
        obuBleViewModel.write0015Result.removeObservers(this);
        obuBleViewModel.write0015Result.observe(this, new Observer<Event<Boolean>>() {
            @Override
            public void onChanged(Event<Boolean> value) {
                if (value.peekContent()) {
                    netConfirmETC();
                    LogUtil.writeLog("写入0015指令成功");
                } else {
                    routerError("写入ETC卡0015失败");
                }
            }
        });
        LogUtil.writeLog("写入0015指令");
        obuBleViewModel.send0015Code(cmd);
    }


    /**
     * 写入ETC 确认
     */
    public void netConfirmETC() {
        // Base parameters shared by both confirm branches. cardOrderNo reuses orderNo, and etcNo
        // is the 5401 prefix followed by the card number.
        String cardNo = obuAndCardInfo.getCardInfo().getCardNo();
        Map<String, String> params;
        params = new HashMap();
        params.put("bussType", bussType);
        params.put("etcOrderId", etcOrderId);
        params.put("obuOrderId", obuOrderId);
        params.put("orderNo", orderNo);
        params.put("cardOrderNo", orderNo);
        params.put("faceCardNum", cardNo);
        params.put("etcNo", "5401" + cardNo);

        Observable<Map<String, String>> observable;
        // When isNonObuTest() is false, the mock branch replaces faceCardNum and etcNo with
        // generated values, and adds obuId, contractType, serialNumber and etcTypeId. Otherwise
        // the real card number read from the device is confirmed.
        if (!SPConfig.isNonObuTest()) {
            // 模拟激活：随机生成16位卡号
            Random random = new Random();
            // Builds 16 independent digits from 0 to 9, so leading zeros can occur and etcNo
            // becomes 20 characters: 4 for the prefix plus 16.
            String mockCardNo = "";
            for (int i = 0; i < 16; i++) {
                mockCardNo += random.nextInt(10);
            }
            String protocolTypeBinStr = obuAndCardInfo.getObuSystemInfo().getProtocolType();
            String protocolType = MyUtil.bytesToInt(MyUtil.hexToBin(protocolTypeBinStr), 1) + "";
            params.put("obuId", obuOrderId);
            params.put("contractType", protocolType);
            params.put("faceCardNum", mockCardNo);
            params.put("etcNo", "5401" + mockCardNo);
            params.put("serialNumber", obuAndCardInfo.getObuSystemInfo().getContractSerialNo());
            params.put("etcTypeId", etcTypeId);

            observable = Api.getInstance(mContext).zsMockConfirmEtc(params);
            LogUtil.writeLog("调用/zsjj/etc/test-mock-active 参数:" + params.toString());
        } else {
            observable = Api.getInstance(mContext).zsConfirmEtc(params);
            LogUtil.writeLog("调用/zsjj/etc/confirm-card   参数:" + params.toString());
        }

        observable.subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
            @Override
            public void onNext(Map<String, String> res) {
                // Marks the card stage finished before reporting success.
                writeCardState = WRITE_CARD_STATUS_SUCCESS;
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
        // Passes the launching extras on with isSuccess true, so the completion screen sees the
        // same order data this screen received.
        Bundle bundle = getIntent().getExtras();
        bundle.putBoolean("isSuccess", true);
        LogUtil.writeLog("激活设备成功");
        RouterManager.next(mContext, ZsObuActivationCompleteActivity.class, bundle);
        // Also closes the ready screen by class name, so going back from the completion screen
        // does not return into the activation flow.
        DestroyActivityUtil.destoryActivity(ZSOBUActivationReadyActivity.class.getName());
        finish();
    }

    public void routerError(String message) {
        // The toast falls back to a generic text, but the bundle below still carries the raw
        // message, empty or null.
        if (TextUtils.isEmpty(message)) {
            showMessage("激活失败");
        } else {
            showMessage(message);
        }

        Bundle bundle = getIntent().getExtras();
        bundle.putString("message", message);
        bundle.putBoolean("isSuccess", false);
        // Failure uses the same completion screen as success, with isSuccess false and the message
        // attached.
        RouterManager.next(mContext, ZsObuActivationCompleteActivity.class, bundle);
        DestroyActivityUtil.destoryActivity(ZSOBUActivationReadyActivity.class.getName());

        finish();
    }

    public void getZsOrderDetails(String etcOrderId, String vehiclePlate, String colorCode, String bussType) {

        // Asks the server for the order's issue state. The values it returns are the ids and
        // progress that the later command requests depend on.
        Api.getInstance(this).getIssueState(etcOrderId, vehiclePlate, colorCode, bussType)
                .subscribe(new FilterSubscriber<ZsIssueStateRes>(this) {
                    @Override
                    public void onNext(ZsIssueStateRes data) {
                        // A missing body or missing jsonObject ends the flow before any Bluetooth
                        // work begins.
                        if (data == null || data.jsonObject == null) {
                            routerError("获取订单信息失败");
                            return;
                        }
                        obuOrderId = data.obuOrderId;
                        // orderNo comes from the obuOrderNo key in jsonObject, while obuOrderId is
                        // a top-level field of the response.
                        orderNo = data.jsonObject.get("obuOrderNo");

                        // A parse failure is swallowed, and the fields keep their current values
                        // (0 on first use). writeObuState is parsed first, so a card state that
                        // fails to parse keeps only its own value.
                        try {
                            writeObuState = Integer.parseInt(data.jsonObject.get("writeObuState"));
                            writeCardState = Integer.parseInt(data.jsonObject.get("writeCardState"));
                        } catch (Exception e) {

                        }
                        // Permissions, then Bluetooth and scanning, start only here, after the
                        // order fields are set.
                        getPermission();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        routerError(error);
                    }
                });

    }

    /**
     * Null until initContentData runs, which is why onDestroy checks it before unregistering.
     */
    BleReceiver bleReceiver;

    /**
     * Reacts to an ACL disconnect of any device. No check is made on which device dropped, so the
     * current status alone decides whether an error is reported.
     */
    class BleReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(intent.getAction())) {
                // A drop during scanning or while connecting is ignored. Only an established link
                // ends the flow.
                if (bleConnectStatus == BleConnectStatus.Connected) {
                    routerError("蓝牙连接中断");
                }
            }
        }
    }

    /**
     * Only onDestroy sets Dsconnect, after which scan callbacks and the receiver stop acting.
     */
    enum BleConnectStatus {
        NotConnect,
        Connecting,
        Connected,
        Dsconnect
    }
}
