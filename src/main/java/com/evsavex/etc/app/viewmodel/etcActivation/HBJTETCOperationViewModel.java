/*
 * Drives the Bluetooth side of an OBU flow: putBundle loads order and vehicle values, scanBle runs
 * a BLE scan filtered by service UUID, and the first named device that OBUManagerFactory.checkBle
 * accepts for etcTypeId is connected. Progress is held as a step in liveDataStatus, and the scan
 * callback, timeouts and stop requests all check that step before acting. After a successful
 * connection, connectSuccess loads order details into ldEtcDetals and only then calls the
 * subclass's operation(). Timeouts run on a Handler, whose pending callbacks are cleared when a
 * connection result arrives or the view model is cleared.
 */
package com.evsavex.etc.app.viewmodel.etcActivation;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.base.library.http.HttpResult;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.app.MyApplication;
import com.evsavex.etc.app.bean.ETCActivationStatus;
import com.evsavex.etc.app.bean.OBUHandle;
import com.evsavex.etc.app.dialog.ListDialog;
import com.evsavex.etc.app.etc.IObuManage;
import com.evsavex.etc.app.etc.OBUManagerFactory;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.responses.QueryDetailsRes;
import com.evsavex.etc.app.utils.LogUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * OBU设备扫描、连接及后续操作的基类
 */
public abstract class HBJTETCOperationViewModel extends ETCOperationViewModel {

    /**
     * Order and vehicle values copied from the Bundle in putBundle; etcTypeId also chooses the
     * IObuManage used for every device call.
     */
    protected String etcOrderId;
    protected String plateNumber;
    protected String colorCode;
    protected String etcTypeId;
    protected OBUHandle mOBUHandle;

    /**
     * Carries the 20-second scan timeout and the 10-second stop fallback on the constructing
     * thread's looper.
     */
    Handler handler;

    public HBJTETCOperationViewModel() {
        manager = (BluetoothManager) MyApplication.getContext().getSystemService(Context.BLUETOOTH_SERVICE);
        handler = new Handler(Looper.myLooper());
        liveDataStatus = new MutableLiveData<>();
        // Starting with a fresh status object gives the getValue() calls in scanBle and
        // stopOperation a value to read before any step is set.
        liveDataStatus.setValue(new ETCActivationStatus());
    }

    @Override
    public void putBundle(Bundle bundle) {
        etcOrderId = bundle.getString("");
        plateNumber = bundle.getString("vehiclePlate");
        colorCode = bundle.getString("vehiclePlateColor");

        etcTypeId = bundle.getString("");
        // The stored int is an OBUHandle ordinal, 4 when the key is absent; an int outside the
        // enum's range throws ArrayIndexOutOfBoundsException.
        mOBUHandle = OBUHandle.values()[bundle.getInt("obuhandle", 4)];
    }


    /**
     * OBU设备扫描
     */
    @Override
    public void scanBle() {
        // The step is set before scanning so the timeout and onScanResult have a state to compare
        // against.
        switchStep(ETCActivationStatus.Step.scan);
        BluetoothLeScanner bluetoothLeScanner = manager.getAdapter().getBluetoothLeScanner();
        // The scanner is null when Bluetooth is off, so the flow fails at once instead of
        // scanning.
        if (bluetoothLeScanner == null) {
            postStatus(false, "");
            return;
        }

        List<ScanFilter> list = new ArrayList<>();
        list.add(new ScanFilter.Builder()
                .setServiceUuid(ParcelUuid.fromString(""))
                .build());
        bluetoothLeScanner.startScan(list, new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_BALANCED).build(), scanCallback);

        // Fires after 20 000 ms but acts only if the step is still scan, meaning no accepted
        // device has moved the flow on to connect.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (liveDataStatus.getValue().getStep() == ETCActivationStatus.Step.scan) {
                    stopScan();
                    liveDataStatus.getValue().fail();
                    postStatus(false, "未扫描到设备,请确认设备蓝牙打开(如多次无法扫描到设备,请重启手机重复操作)");
                }
            }
        }, 20 * 1000);
    }

    /**
     * The same instance is passed to startScan and stopScan, so it must stay one field for
     * stopping to work.
     */
    ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            // Unnamed devices are skipped because checkBle matches on the device name.
            if (result.getDevice() == null || StringUtils.isEmpty(result.getDevice().getName()))
                return;
            if (OBUManagerFactory.getInstance().checkBle(result.getDevice().getName(), etcTypeId)) {
                Log.e("ETCActivationViewModel", System.currentTimeMillis() + "name=" + result.getDevice().getName());
                stopScan();
                Log.e("ETCActivationViewModel", System.currentTimeMillis() + "");
                // A result delivered after the step has left scan does not start a second
                // connection.
                if (liveDataStatus.getValue().getStep() == ETCActivationStatus.Step.scan) {
                    connect(result.getDevice());
                }
            }
        }

        // Scan failures are not reported here; the 20-second timeout reports them if the step is
        // still scan.
        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
        }
    };

    /**
     * 设备连接成功，下一步操作
     */
    public void connectSuccess() {
        // Returns early when checkStopOperation reports that the flow was interrupted.
        if (checkStopOperation())
            return;


        // Order details are requested with the order id and ETC type; the subclass's operation()
        // starts only once they arrive.
        Observable<HttpResult<QueryDetailsRes>> ob = Api.getInstance(MyApplication.getContext()).getService().orderDetails(etcOrderId, etcTypeId);
        Api.getInstance(MyApplication.getContext()).reqResult(ob).subscribe(new FilterSubscriber<HttpResult<QueryDetailsRes>>(this) {
            @Override
            public void onNext(HttpResult<QueryDetailsRes> res) {
                ldEtcDetals.postValue(res.data.getOrderDetails());
                operation();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure, details are cleared to null, the failure is posted and operation()
                // never runs.
                ldEtcDetals.postValue(null);
                postStatus(false, "");
            }
        });
    }

    /**
     * 停止搜索扫描设备
     */
    public void stopScan() {
        if (manager != null && manager.getAdapter() != null && manager.getAdapter().getBluetoothLeScanner() != null)
            manager.getAdapter().getBluetoothLeScanner().stopScan(scanCallback);

    }

    /**
     * 连接设备
     */
    public void connect(BluetoothDevice device) {
        // Leaving the scan step right away makes the scan timeout and later scan results no-ops.
        switchStep(ETCActivationStatus.Step.connect);
        Log.e("ETCActivationViewModel", device.getAddress() + "");
        // The connection runs on an IO thread; its result is handled on the main thread.
        getObuManage().connectDevice(device).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            if (checkStopOperation()) {
                // An interrupted flow drops every pending handler callback, the stop fallback
                // included.
                handler.removeCallbacksAndMessages(null);
                return;
            }
            if (result.status == 0) {
                switchStep(ETCActivationStatus.Step.connected);
                Log.e("ETCActivationViewModel", "蓝牙连接成功");
                Log.e("ETCActivationViewModel", System.currentTimeMillis() + "");
                connectSuccess();
                handler.removeCallbacksAndMessages(null);
            } else {
                // A failed connection also moves to connected, so the scan timeout cannot post a
                // second failure.
                switchStep(ETCActivationStatus.Step.connected);
                LogUtil.writeLog(result.message + "");
                postStatus(false, result.message + "");
            }
        }, error -> {
            postStatus(false, "");
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        handler = null;
        // Scanning is stopped and the device disconnected only when a scanner is available.
        if (manager != null && manager.getAdapter() != null && manager.getAdapter().getBluetoothLeScanner() != null) {
            stopScan();
            if (getObuManage() != null) {
                OBUManagerFactory.getInstance().disconnectDevice();

            }
        }
    }

    @Override
    public void disconnect() {
        if (manager != null && manager.getAdapter() != null && manager.getAdapter().getBluetoothLeScanner() != null) {

            if (getObuManage() != null) {
                OBUManagerFactory.getInstance().disconnectDevice();

            }
        }
    }

    /**
     * 中断当前的所有操作
     */
    @Override
    public void stopOperation() {
        // During a scan, interruption takes effect at once; in later steps the running chain sees
        // the stopOperation step, and a 10-second fallback posts the interruption unless the
        // handler is cleared first.
        if (liveDataStatus.getValue().getStep() == ETCActivationStatus.Step.scan) {
            switchStep(ETCActivationStatus.Step.stopOperation);
            stopScan();
            postStatus(false, "用户主动中断操作");
            return;
        } else {
            switchStep(ETCActivationStatus.Step.stopOperation);
        }

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                LogUtil.writeLog("中断操作超时处理");
                postStatus(false, "用户主动中断操作");
            }
        }, 10 * 1000);

    }

    /**
     * Looked up from the factory on every call, keyed by etcTypeId.
     */
    public IObuManage getObuManage() {
        return OBUManagerFactory.getInstance().getObuManage(etcTypeId);
    }

    /**
     * No device list is offered; scanning connects to the first accepted device.
     */
    @Override
    public ListDialog.StringAdapter getBleAdapter() {
        return null;
    }
}
