/*
 * Drives ETC device activation over Bluetooth LE. It scans for devices advertising one service
 * UUID and connects to the first one that OBUManagerFactory accepts for etcTypeId. It then loads
 * the order details from the server and calls operation(). Progress lives in liveDataStatus
 * through switchStep and postStatus. Later stages check the current step or isStopOperation, so
 * callbacks that arrive after a stop or timeout do nothing. One handler carries both the 20-second
 * scan timeout and the 10-second abort fallback, and removeCallbacksAndMessages(null) cancels
 * both. putBundle must run before scanBle, because matching and the order query use etcTypeId and
 * etcOrderId.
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

public abstract class DefaultETCOperationViewModel extends ETCOperationViewModel {
    protected String etcOrderId;
    protected String etcTypeId;
    protected OBUHandle mOBUHandle;
    protected String plateNumber;
    protected String colorCode;
    /**
     * The handler is bound to the looper of the thread that constructs the view model. It is set
     * to null in onCleared.
     */
    Handler handler;

    @Override
    public void putBundle(Bundle mBundle) {
        etcOrderId = mBundle.getString("etcOrderId");
        plateNumber = mBundle.getString("vehiclePlate");
        colorCode = mBundle.getString("vehiclePlateColor");
        etcTypeId = mBundle.getString("etcTypeId");
        // The int is used as an index into OBUHandle.values(); when the key is missing it defaults
        // to index 4. A value outside the enum's range throws ArrayIndexOutOfBoundsException.
        mOBUHandle = OBUHandle.values()[mBundle.getInt("obuhandle", 4)];
    }

    public DefaultETCOperationViewModel() {
        manager = (BluetoothManager) MyApplication.getContext().getSystemService(Context.BLUETOOTH_SERVICE);
        handler = new Handler(Looper.myLooper());
        liveDataStatus = new MutableLiveData<>();
        // setValue fills the status synchronously, so getValue() is non-null from the start. The
        // code below calls getStep() on it without null checks.
        liveDataStatus.setValue(new ETCActivationStatus());
    }

    @Override
    public ListDialog.StringAdapter getBleAdapter() {
        // No device list is offered; a device is chosen automatically in scanCallback.
        return null;
    }

    /**
     * 扫描蓝牙设备
     */
    @Override
    public void scanBle() {
        // The step is set before scanning starts, so the timeout and the scan callback both see
        // scan.
        switchStep(ETCActivationStatus.Step.scan);
        BluetoothLeScanner bluetoothLeScanner = manager.getAdapter().getBluetoothLeScanner();
        if (bluetoothLeScanner == null) {
            postStatus(false, "初始化蓝牙设备失败");
            return;
        }
        List<ScanFilter> filters = new ArrayList<>();
        ScanFilter filter = new ScanFilter.Builder()
                .setServiceUuid(ParcelUuid.fromString("0000FEE7-0000-1000-8000-00805f9b34fb")).build();
        filters.add(filter);
        ScanSettings scanSettings = new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_BALANCED).build();
        bluetoothLeScanner.startScan(filters, scanSettings, scanCallback);
        // The scan times out after 20000 ms. If a device matched, the step has already left scan
        // and stopScan has removed this runnable, so nothing happens.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (liveDataStatus.getValue().getStep() == ETCActivationStatus.Step.scan) {
                    stopScan();
                    // The status object is marked as failed in place before the failure is posted.
                    liveDataStatus.getValue().fail();
                    postStatus(false, "未扫描到设备,请确认设备蓝牙打开(如多次无法扫描到设备,请重启手机重复操作)");
                }
            }
        }, 20000);
    }

    ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            // Results with no device or no name are skipped, because matching is done only by
            // device name.
            if (result.getDevice() == null || StringUtils.isEmpty(result.getDevice().getName())) {
                return;
            }
            LogUtil.writeLog("扫描到设备:" + result.getDevice().getName());
            boolean isCheckOBU = OBUManagerFactory.getInstance().checkBle(result.getDevice().getName(), etcTypeId);
            LogUtil.writeLog("isCheckOBU=" + isCheckOBU);
            if (isCheckOBU) {
                LogUtil.writeLog("匹配设备到设备:" + result.getDevice().getName());
                // stopScan also clears the handler, which cancels the pending 20-second timeout.
                stopScan();
                // connect switches the step away from scan. A second matching result that arrives
                // before the scan stops therefore does not start another connection, and neither
                // does an operation that was already stopped.
                if (liveDataStatus.getValue().getStep() == ETCActivationStatus.Step.scan) {
                    connect(result.getDevice());
                }
            }

        }

        @Override
        public void onScanFailed(int errorCode) {
            // A scan failure is only passed to the base class. The 20-second timeout then reports
            // that no device was found.
            super.onScanFailed(errorCode);

        }
    };

    /**
     * Runs once the device is connected. It fetches the order details; on success it posts them
     * and calls operation(), and on failure it posts null and reports the error.
     */
    public void connectSuccess() {
        if (isStopOperation()) {
            postStatus(false, "用户主动中断操作");
            return;
        }
        Observable<HttpResult<QueryDetailsRes>> observable = Api.getInstance(MyApplication.getContext()).getService().orderDetails(etcOrderId, etcTypeId);
        Api.getInstance(MyApplication.getContext()).reqResult(observable).subscribe(new FilterSubscriber<HttpResult<QueryDetailsRes>>(this) {
            @Override
            public void onNext(HttpResult<QueryDetailsRes> queryDetailsResHttpResult) {
                ldEtcDetals.postValue(queryDetailsResHttpResult.data.getOrderDetails());
                operation();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ldEtcDetals.postValue(null);
                postStatus(false, "获取订单信息失败");
            }
        });
    }

    public void stopScan() {
        if (manager != null) {
            if (manager.getAdapter() != null) {
                if (manager.getAdapter().getBluetoothLeScanner() != null) {
                    manager.getAdapter().getBluetoothLeScanner().stopScan(scanCallback);
                }
            }
        }
        if (handler != null) {
            // Passing null removes every pending runnable and message on this handler, the abort
            // fallback included.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 连接蓝牙设备
     */
    public void connect(BluetoothDevice device) {
        switchStep(ETCActivationStatus.Step.connect);
        LogUtil.writeLog("准备连接" + device.getAddress());
        // The connect call runs on the io scheduler and its result is handled on the main thread,
        // where the status updates and handler calls take place.
        getObuManage().connectDevice(device)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // If the user stopped while the connection was in progress, this cancels the
                    // 10-second fallback and reports the abort at once.
                    if (isStopOperation()) {
                        handler.removeCallbacksAndMessages(null);
                        postStatus(false, "用户主动中断操作");
                        return;
                    }
                    // status 0 means the device connected; any other value is reported together
                    // with result.message.
                    if (result.status == 0) {
                        switchStep(ETCActivationStatus.Step.connected);
                        LogUtil.writeLog("蓝牙连接成功");
                        LogUtil.writeLog(System.currentTimeMillis() + "");
                        connectSuccess();
                        // Cancels any runnable still pending once the order query has been
                        // started.
                        handler.removeCallbacksAndMessages(null);
                    } else {
                        switchStep(ETCActivationStatus.Step.connected);
                        LogUtil.writeLog("连接失败," + result.message);
                        postStatus(false, "连接失败," + result.message);
                    }
                }, e -> {
                    postStatus(false, "连接设备失败:" + e.getMessage());
                });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        handler = null;
        if (manager != null) {
            if (manager.getAdapter() != null) {
                if (manager.getAdapter().getBluetoothLeScanner() != null) {
                    stopScan();
                    if (getObuManage() != null) {
                        // Disconnection goes through the factory singleton rather than the
                        // instance returned by getObuManage.
                        OBUManagerFactory.getInstance().disconnectDevice();
                    }
                }
            }
        }

    }

    @Override
    public void disconnect() {
        LogUtil.writeLog("断开连接");
        if (manager != null) {
            if (manager.getAdapter() != null) {
                if (manager.getAdapter().getBluetoothLeScanner() != null) {
                    // When Bluetooth is off, getBluetoothLeScanner returns null, so no disconnect
                    // is attempted.
                    if (getObuManage() != null) {
                        OBUManagerFactory.getInstance().disconnectDevice();
                    }
                }
            }
        }
    }


    /**
     * 处理中断操作
     */
    @Override
    public void stopOperation() {
        // During the scan the abort takes effect at once. In later steps only the step changes,
        // and the connect result or the fallback below finishes the abort.
        if (liveDataStatus.getValue().getStep() == ETCActivationStatus.Step.scan) {
            stopScan();
            switchStep(ETCActivationStatus.Step.stopOperation);
            postStatus(false, "用户主动中断操作");
            return;
        } else {
            switchStep(ETCActivationStatus.Step.stopOperation);
        }
        // For steps after scan, this fallback posts the abort after 10 s unless the connect result
        // clears the handler first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                LogUtil.writeLog("中断操作超时处理");
                postStatus(false, "用户主动中断操作");
            }
        }, 10000);
    }

    /**
     * 获取当前蓝牙管理类
     */
    public IObuManage getObuManage() {
        // The manager is looked up by etcTypeId on every call and is not cached in this class.
        return OBUManagerFactory.getInstance().getObuManage(etcTypeId);
    }

}
