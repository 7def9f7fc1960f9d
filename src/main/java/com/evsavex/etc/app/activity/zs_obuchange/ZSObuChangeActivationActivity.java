/*
 * Drives Bluetooth activation of a replacement OBU. On start it fetches the order's issue state,
 * requests permissions, makes sure location service and Bluetooth are on, scans for a device,
 * connects to the first match and reads its card and OBU system info. When SPConfig.isNonObuTest()
 * is true, a chain follows in which each step is started by the previous step's callback: a random
 * number from the device goes to the server, and the returned command is written back over
 * Bluetooth. This happens once for vehicle info and once for system info, and then the server is
 * asked to confirm. Every outcome, success or error, opens ZsObuChangeActivationCompleteActivity
 * with the intent extras plus an isSuccess flag, closes ZSOBUActivationReadyActivity and finishes;
 * fields carry the order ids, device info, scan attempt count and connection status between
 * callbacks.
 */
package com.evsavex.etc.app.activity.zs_obuchange;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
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
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.responses.ZsIssueStateRes;
import com.evsavex.etc.app.utils.DestroyActivityUtil;
import com.genvict.obusdk.manage.MyUtil;
import com.hgsoft.xizangmobileissue.sdk.bean.ObuAndCardInfo;
import com.hgsoft.xizangmobileissue.sdk.event.Event;
import com.hgsoft.xizangmobileissue.sdk.viewmodel.BleScannerViewModel;
import com.hgsoft.xizangmobileissue.sdk.viewmodel.ObuBleViewModel;

import java.util.HashMap;
import java.util.Map;

//蓝牙激活OBU
public class ZSObuChangeActivationActivity extends StaffTopBarBaseActivity {

    /**
     * Request code used both for the location settings screen and for the Bluetooth enable prompt,
     * so onActivityResult cannot tell them apart by code alone; openingGps carries that
     * difference.
     */
    public static final int REQUEST_OPEN_BT_CODE = 301;
    /** True while the location settings screen opened by openBluetooth is awaiting its result. */
    boolean openingGps;
    ActivityActivationBinding binding;
    OBUHandle obuHandle;

    ObjectAnimator objectAnimator;
    BluetoothManager manager;

    BleScannerViewModel bleScannerViewModel;
    ObuBleViewModel obuBleViewModel;

    /**
     * Card and OBU system info read from the device, set by the observer in connect; both
     * write-command requests and netConfirmObu read it, so they can only run after it has arrived.
     */
    ObuAndCardInfo obuAndCardInfo;

    /**
     * bussType is fixed at "2" and sent with the issue-state query and every later request;
     * orderNo and obuOrderId are filled in by getZsOrderDetails before any scan starts.
     */
    String recordId, vehiclePlate, colorCode, obuOrderId, etcOrderId, orderNo, bussType = "2";

    /**
     * Handler on which the 30-second scan timeouts are posted; its queue is cleared on an empty
     * scan result and in onDestroy.
     */
    Handler handler;

    /**
     * Counts scan attempts for the life of the screen and is never reset, so a failed third
     * attempt goes to the error page instead of offering another rescan. Example: attempts 1 and 2
     * find nothing and show the rescan dialog, then attempt 3 finds nothing and calls routerError.
     * Connection failures count too, since they call scanBle.
     */
    int scanBleCount = 0;

    enum BleConnectStatus {
        NotConnect,
        Connecting,
        Connected,
        Dsconnect,
    }

    /**
     * scanBle resets this to NotConnect and connect sets Connecting; the device observer and the
     * timeout act only while it is NotConnect, which keeps one attempt from starting two
     * connections.
     */
    BleConnectStatus bleConnectStatus = BleConnectStatus.NotConnect;

    @Override
    public int getContentView() {
        return R.layout.activity_activation;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        recordId = getIntentString("recordId");
        vehiclePlate = getIntentString("vehiclePlate");
        colorCode = getIntentString("colorCode");
        etcOrderId = getIntentString("etcOrderId");
        handler = new Handler();
        binding = getContentViewBinding();
        // The extra is an enum ordinal; an index outside OBUHandle.values() throws here.
        obuHandle = OBUHandle.values()[getIntentInt("obuhandle")];
        setTitle("激活中");
        binding.tvBleStatus.setText("激活中");
        // The factory's create builds new view model instances rather than ones held by this
        // activity, so the device connection is closed explicitly in onDestroy.
        bleScannerViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()).create(BleScannerViewModel.class);
        obuBleViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()).create(ObuBleViewModel.class);

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // One full turn every 3 seconds at even speed, repeated without end (-1 is
        // ObjectAnimator's infinite count) until onDestroy cancels it.
        objectAnimator = ObjectAnimator
                .ofFloat(binding.ivScan, "rotation", 0f, 360f);
        objectAnimator.setDuration(3000);
        objectAnimator.setRepeatCount(-1);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.start();
        // The rest of the flow starts from this request: its success calls getPermission, which
        // leads into scanning.
        getZsOrderDetails(etcOrderId, vehiclePlate, colorCode, bussType);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
        stopScan();
        // Drops any pending scan timeout so it cannot call stopScan, routerError or reScanBle
        // after the screen is gone.
        handler.removeCallbacksAndMessages(null);
        obuBleViewModel.disconnect();
    }

    public void getPermission() {
        MyRxPermissions rxPermissions = new MyRxPermissions(this);
        // The permission list depends on API level: 31 and above add BLUETOOTH_SCAN and
        // BLUETOOTH_CONNECT, 30 asks for the base set, and below 30 WRITE_EXTERNAL_STORAGE is
        // added. A refusal shows a toast and closes the screen.
        rxPermissions.request(Build.VERSION.SDK_INT >= 31 ? new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT
        } : Build.VERSION.SDK_INT >= 30 ? new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.READ_EXTERNAL_STORAGE
        } : new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE}).subscribe(granted -> {
            if (granted) {
                // openBluetooth returns true only when nothing needed enabling; otherwise scanning
                // resumes from onActivityResult.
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
     * The checks run in order: no Bluetooth adapter closes the screen, location service off opens
     * its settings, and Bluetooth off asks the system to enable it. The last two return false and
     * continue in onActivityResult under REQUEST_OPEN_BT_CODE, so only one settings screen is
     * opened per call.
     */
    public boolean openBluetooth() {
        manager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        if (manager == null || manager.getAdapter() == null) {
            ToastManager.showMessage(this, "手机不支持蓝牙连接");
            finish();
            return false;
        }
        if (!GPSUtils.isOpenGPS(this)) {
            showMessage("请手动打开位置服务");
            openingGps = true;
            GPSUtils.openGps(this, REQUEST_OPEN_BT_CODE);
            return false;
        }
        if (!manager.getAdapter().isEnabled()) {
            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(intent, REQUEST_OPEN_BT_CODE);
            return false;
        } else {
            return true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case (REQUEST_OPEN_BT_CODE):
                // After either request the adapter state is checked before scanning.
                boolean fromGps = openingGps;
                openingGps = false;
                // Bluetooth being on is enough to scan here, even on return from the location
                // screen. If Bluetooth is off but location service was just turned on,
                // openBluetooth runs again and now reaches the Bluetooth prompt; any other case
                // closes the screen.
                if (manager.getAdapter().isEnabled()) {
                    scanBle();
                } else if (fromGps && GPSUtils.isOpenGPS(this)) {
                    openBluetooth();
                } else {
                    ToastManager.showMessage(this, "自动打开蓝牙失败，请手动打开蓝牙");
                    finish();
                }
                break;
        }
    }

    public void scanBle() {
        // Each call is one attempt: the count rises and the status goes back to NotConnect, so the
        // device observer may connect again.
        scanBleCount++;
        bleConnectStatus = BleConnectStatus.NotConnect;
        // Start scanning once location permission and location service are available.
        if (!bleScannerViewModel.getScannerState().hasObservers()) {
            bleScannerViewModel.getScannerState().observe(this, scannerState -> {
                if (BluetoothUtils.isLocationPermissionsGranted(this)
                        && scannerState.isLocationEnabled()) {
                    final boolean nothingScanned = scannerState.getScanningStarted() == 0;
                    if (nothingScanned) {
                        bleScannerViewModel.startFilterScan(1000 * 30, 20 * 1000);
                    } else {
                        scannerState.getScanningStarted();
                    }
                }
            });
        } else {
            bleScannerViewModel.startFilterScan(1000 * 30, 20 * 1000);
        }
        // Removing earlier device observers before adding this one keeps repeated attempts from
        // stacking several observers that would each try to connect.
        bleScannerViewModel.getDevices().removeObservers(this);
        bleScannerViewModel.getDevices().observe(this, devices -> {
            if (devices == null) return;
            // Removes from the list itself every device whose name is empty or does not start with
            // xz, XZ or GV; i-- is needed because a removal shifts the next item into index i.
            // Example: names GV01, ABXZ and xz9 leave GV01 and xz9, since ABXZ gives indexOf 2 for
            // XZ.
            for (int i = 0; i < devices.size(); i++) {
                String deviceName = devices.get(i).getName();
                if (TextUtils.isEmpty(deviceName) || (deviceName.indexOf("xz") != 0 && deviceName.indexOf("XZ") != 0 && deviceName.indexOf("GV") != 0)) {
                    devices.remove(devices.get(i));
                    i--;
                }
            }
            // Any device update stops the scan, whether or not a match is left.
            stopScan();
            if (devices == null || devices.size() == 0) {
                // An empty result clears all pending timeouts, so this attempt is ended here and
                // not again when its timeout would fire.
                handler.removeCallbacksAndMessages(null);
                if (scanBleCount > 2) {
                    routerError("未扫描到设备,请确认设备蓝牙打开（如多次无法扫描到设备,请重启手机重复操作）");
                } else
                    reScanBle();
                return;
            }
            if (bleConnectStatus == BleConnectStatus.NotConnect) {
                // With several matches, the first one left in the list is used.
                connect(devices.get(0));
            }
        });
        // A 30 s timeout for each attempt. Timeouts stay posted unless an empty result clears them,
        // and each one checks the status when it fires.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // If no connection was started within 30 s, the attempt ends like an empty result:
                // a rescan offer for the first two attempts and the error page from the third on.
                if (bleConnectStatus == BleConnectStatus.NotConnect) {
                    stopScan();
                    if (scanBleCount > 2) {
                        routerError("未扫描到设备,请确认设备蓝牙打开（如多次无法扫描到设备,请重启手机重复操作）");
                    } else
                        reScanBle();
                }
            }
        }, 30 * 1000);
    }

    public void reScanBle() {
        // The positive button starts another attempt through scanBle; the negative button closes
        // the screen without opening a result page.
        DialogBaseManager.showYesNoDialog(mContext
                , "请确认手机GPS及蓝牙和OBU的蓝牙同时打开，点击重新扫描（如多次无法扫描到设备,请重启手机重复操作）", "重新扫描"
                , "取消扫描", new DialogInterface.OnClickListener() {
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

    public void stopScan() {
        if (bleScannerViewModel != null) {
            bleScannerViewModel.stopFilterScan();
        }
    }

    public void connect(DiscoveredBluetoothDevice device) {
        // The status goes to Connecting before the call, so later device updates and timeouts from
        // this attempt do nothing.
        bleConnectStatus = BleConnectStatus.Connecting;
        obuBleViewModel.connect(device);
        // Each of the three observers here is removed and added again, so a reconnect after a
        // failed attempt leaves one observer per stream.
        obuBleViewModel.getInitDeviceState().removeObservers(this);
        obuBleViewModel.getInitDeviceState().observe(this, bluetoothStatus -> {
            switch (bluetoothStatus) {
                case INIT_DEVICE_DONE://链接成功
                    // Once the device is set up, reading card and OBU info starts; its result
                    // arrives in obuAndCardInfoLiveData.
                    obuBleViewModel.startGetCardInfoAndObuInfo();
                    break;
                case DEVICE_CONNECT_FAIL:
                case INIT_DEVICE_FAIL://链接失败
                    // A failed connection or setup starts a new scan attempt, which counts in
                    // scanBleCount.
                    scanBle();
                    break;
            }
        });
        obuBleViewModel.obuAndCardInfoLiveData.removeObservers(this);
        obuBleViewModel.obuAndCardInfoLiveData.observe(this, new Observer<Event<ObuAndCardInfo>>() {
            @Override
            public void onChanged(Event<ObuAndCardInfo> obuAndCardInfoEvent) {
                obuAndCardInfo = obuAndCardInfoEvent.peekContent();
                // Both parts are needed later, since the system info supplies the protocol type,
                // industry define and contract serial number for the server requests.
                if (obuAndCardInfo.getCardInfo() == null || obuAndCardInfo.getObuSystemInfo() == null) {
                    routerError("获取设备信息失败");
                    return;
                }
                activation();
            }
        });
        obuBleViewModel.sendResultStatus.removeObservers(this);
        obuBleViewModel.sendResultStatus.observe(this, protocolResultStatusEvent -> {
            // Any send status other than SUCCESS ends the flow on the error page with that
            // status's text.
            if (!protocolResultStatusEvent.peekContent().equals(ProtocolResultStatus.SUCCESS)) {
                routerError(protocolResultStatusEvent.peekContent().getText());
            }
        });
    }

    /**
     * The observer is registered before the device is asked, and the random number it receives
     * goes straight to netGetWriteVehicle.
     */
    public void randNumberFormVehicle() {
        obuBleViewModel.randNumberFormVehicle.removeObservers(this);
        obuBleViewModel.randNumberFormVehicle.observe(this, new Observer<Event<String>>() {
            @Override
            public void onChanged(Event<String> stringEvent) {
                String randService = stringEvent.peekContent();
                netGetWriteVehicle(randService);
            }
        });
        obuBleViewModel.getVehicleInfoRandNumber();
    }

    public void netGetWriteVehicle(String randService) {
        Map<String, String> map = new HashMap<>();
        String contractType = obuAndCardInfo.getObuSystemInfo().getProtocolType();
        String contractVersion = obuAndCardInfo.getObuSystemInfo().getIndustryDefine();
        // Protocol type and industry define come from the device as strings and pass through
        // MyUtil.hexToBin and bytesToInt; they are sent as the decimal text of the resulting int.
        contractType = "" + MyUtil.bytesToInt(MyUtil.hexToBin(contractType), 1);
        contractVersion = "" + MyUtil.bytesToInt(MyUtil.hexToBin(contractVersion), 1);
        map.put("bussType", bussType);
        map.put("contractType", contractType);
        map.put("contractVersion", contractVersion);
        map.put("etcOrderId", etcOrderId);
        // obuId is sent as the fixed text FFFFFFFF.
        map.put("obuId", "FFFFFFFF");
        map.put("obuOrderId", obuOrderId);
        map.put("orderNo", orderNo);
        map.put("random", randService);
        map.put("serialNumber", obuAndCardInfo.getObuSystemInfo().getContractSerialNo());
        Api.getInstance(mContext).getWriteVehicleCmd(map).subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
            @Override
            public void onNext(Map<String, String> res) {
                // The command written to the device is the server's instructions followed directly
                // by its MAC, joined as plain strings.
                String cmd = res.get("respInstructions") + res.get("respMac");
                writeVehicle(cmd);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                routerError(error);
            }
        });
    }

    public void writeVehicle(String code) {
        // This observer removes itself after its first event, so each write handles one result.
        obuBleViewModel.writeVehicleInfoResult.observe(this, new Observer<Event<Boolean>>() {
            @Override
            public void onChanged(Event<Boolean> booleanEvent) {
                if (booleanEvent.peekContent()) {
                    // Once vehicle info is written, the next step fetches the system-info random
                    // number.
                    getSystemInfoRandNumber();
                } else {
                    routerError("写入车辆信息失败");
                }
                obuBleViewModel.writeVehicleInfoResult.removeObserver(this);
            }
        });
        obuBleViewModel.sendVehicleInfoCode(code);
    }


    public void getSystemInfoRandNumber() {
        obuBleViewModel.randNumberFormSystem.removeObservers(this);
        obuBleViewModel.randNumberFormSystem.observe(this, new Observer<Event<String>>() {
            @Override
            public void onChanged(Event<String> stringEvent) {
                String randService = stringEvent.peekContent();
                netGetWriteSys(randService);
            }
        });
        obuBleViewModel.getSystemInfoRandNumber();
    }

    /**
     * Sends the same fields as netGetWriteVehicle, but with the random number from the system-info
     * request, and asks getWriteSysCmd for the command.
     */
    public void netGetWriteSys(String randService) {
        Map<String, String> map = new HashMap<>();
        String contractType = obuAndCardInfo.getObuSystemInfo().getProtocolType();
        String contractVersion = obuAndCardInfo.getObuSystemInfo().getIndustryDefine();
        contractType = "" + MyUtil.bytesToInt(MyUtil.hexToBin(contractType), 1);
        contractVersion = "" + MyUtil.bytesToInt(MyUtil.hexToBin(contractVersion), 1);
        map.put("bussType", bussType);
        map.put("contractType", contractType);
        map.put("contractVersion", contractVersion);
        map.put("etcOrderId", etcOrderId);
        map.put("obuId", "FFFFFFFF");
        map.put("obuOrderId", obuOrderId);
        map.put("orderNo", orderNo);
        map.put("random", randService);
        map.put("serialNumber", obuAndCardInfo.getObuSystemInfo().getContractSerialNo());
        Api.getInstance(mContext).getWriteSysCmd(map).subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
            @Override
            public void onNext(Map<String, String> res) {
                String repInstr = res.get("respInstructions") + res.get("respMac");
                sendSystemInfoCode(repInstr);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                routerError(error);
            }
        });
    }

    public void sendSystemInfoCode(String code) {
        obuBleViewModel.writeSystemInfoResult.removeObservers(this);
        obuBleViewModel.writeSystemInfoResult.observe(this, new Observer<Event<Boolean>>() {
            @Override
            public void onChanged(Event<Boolean> booleanEvent) {
                if (booleanEvent.peekContent()) {
                    // Once system info is written, the server is asked to confirm the activation.
                    netConfirmObu();
                } else {
                    routerError("写入OBU系统信息失败");
                }
            }
        });
        obuBleViewModel.sendSystemInfoCode(code);
    }

    /**
     * The confirmation carries the order ids, the contract serial number and recordId; any
     * successful reply counts as success, whatever its content.
     */
    public void netConfirmObu() {
        Map<String, String> map = new HashMap<>();
        map.put("bussType", bussType);
        map.put("etcOrderId", etcOrderId);
        map.put("obuOrderId", obuOrderId);
        map.put("orderNo", orderNo);
        map.put("serialNumber", obuAndCardInfo.getObuSystemInfo().getContractSerialNo());
        map.put("recordId", recordId);
        Api.getInstance(mContext).zsAfterConfirmActivation(map).subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
            @Override
            public void onNext(Map<String, String> infoRes) {
                activationSuccess();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                routerError(error);
            }
        });
    }

    public void activation() {
        // When SPConfig.isNonObuTest() is false, the writes are skipped and reading the device
        // info is enough for success.
        if (!SPConfig.isNonObuTest()) {
            activationSuccess();
            return;
        }
        randNumberFormVehicle();
    }

    public void activationSuccess() {
        // The intent extras are forwarded with isSuccess true, and ZSOBUActivationReadyActivity is
        // closed by class name before this screen finishes.
        Bundle extras = getIntent().getExtras();
        extras.putBoolean("isSuccess", true);
        RouterManager.next(mContext, ZsObuChangeActivationCompleteActivity.class, extras);
        DestroyActivityUtil.destoryActivity(ZSOBUActivationReadyActivity.class.getName());
        finish();
    }


    public void routerError(String error) {
        // The toast falls back to a generic failure text when error is empty, but the extras get
        // the raw value under message, which may be null or empty.
        if (TextUtils.isEmpty(error)) {
            showMessage("激活失败");
        } else {
            showMessage(error);
        }
        Bundle extras = getIntent().getExtras();
        extras.putString("message", error);
        extras.putBoolean("isSuccess", false);
        RouterManager.next(mContext, ZsObuChangeActivationCompleteActivity.class, extras);
        DestroyActivityUtil.destoryActivity(ZSOBUActivationReadyActivity.class.getName());
        finish();
    }


    public void getZsOrderDetails(String etcOrderId, String vehiclePlate, String vehiclePlateColor, String bussType) {
        Api.getInstance(this).getIssueState(etcOrderId, vehiclePlate, vehiclePlateColor, bussType).subscribe(new FilterSubscriber<ZsIssueStateRes>(this) {
            @Override
            public void onNext(ZsIssueStateRes res) {
                if (res == null || res.jsonObject == null) {
                    routerError("获取订单信息失败");
                    return;
                }
                // orderNo comes from the response's jsonObject under obuOrderNo and obuOrderId
                // from its own field; every later request sends both.
                orderNo = res.jsonObject.get("obuOrderNo");
                obuOrderId = res.obuOrderId;
                getPermission();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Every request failure in this file ends the same way: super.onError runs first,
                // then routerError with error.
                routerError(error);
            }
        });
    }
}
