/*
 * Runs the Bluetooth half of an ETC operation. It scans for BLE devices that advertise one service
 * UUID and connects to the first device whose name the OBU manager factory accepts. Once
 * connected, it fetches the order details and then calls the subclass's operation(). The current
 * step in liveDataStatus is shared by the scan callback, the connect result and the delayed
 * runnables on handler, and each of them checks that step before acting. putBundle must run before
 * connectSuccess, because the order id sent to the server comes from the bundle.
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
import com.evsavex.etc.app.etc.bean.ObuResult;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.responses.QueryDetailsRes;
import com.evsavex.etc.app.utils.LogUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * ETC操作
 */
public abstract class HNETCOperationViewModel extends ETCOperationViewModel {
    protected String etcOrderId;
    protected String plateNumber;
    protected String colorCode;
    protected OBUHandle mOBUHandle;
    @Override
    public void putBundle(Bundle bundle) {
        etcOrderId = bundle.getString("etcOrderId");
        plateNumber = bundle.getString("vehiclePlate");
        colorCode = bundle.getString("vehiclePlateColor");
        // The default 4 applies when the bundle has no "obuhandle" key; the int is used as an
        // ordinal into OBUHandle.values(), so a value outside the enum's range throws
        // ArrayIndexOutOfBoundsException.
        int hadnle = bundle.getInt("obuhandle", 4);
        mOBUHandle = OBUHandle.values()[hadnle];
    }

    Handler handler;
    public HNETCOperationViewModel() {
        super();
        manager = (BluetoothManager) MyApplication.getContext()
                .getSystemService(Context.BLUETOOTH_SERVICE);
        // Binds the handler to the constructing thread's looper, so the timeout runnables run on
        // that thread; construction must therefore happen on a looper thread such as the main
        // thread.
        handler = new Handler(Looper.myLooper());
        liveDataStatus = new MutableLiveData<>();
        // Seeding a fresh status makes liveDataStatus.getValue() non-null when scanBle, the scan
        // callback and stopOperation read the step.
        liveDataStatus.setValue(new ETCActivationStatus());
    }


    @Override
    public void scanBle() {
        // The step is set before scanning starts so that the timeout and the scan callback can
        // tell whether scanning is still the current phase.
        switchStep(ETCActivationStatus.Step.scan);
        BluetoothLeScanner bluetoothLeScanner = manager.getAdapter().getBluetoothLeScanner();
        if (bluetoothLeScanner == null) {
            postStatus(false, "初始化蓝牙设备失败");
            return;
        }
        List<ScanFilter> filters = new ArrayList<>();
        ScanFilter scanFilter = new ScanFilter.Builder().setServiceUuid(ParcelUuid.fromString("0000FEE7-0000-1000-8000-00805f9b34fb"))
                .build();
        filters.add(scanFilter);
        ScanSettings settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_BALANCED).build();

        bluetoothLeScanner.startScan(filters, settings, scanCallback);
        // After 20000 ms this fails the scan only if the step is still scan; a connect, a connect
        // failure or a stop has already moved the step, so the runnable does nothing then.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (liveDataStatus.getValue().getStep() == ETCActivationStatus.Step.scan) {
                    stopScan();
                    liveDataStatus.getValue().fail();
                    postStatus(false, "未扫描到设备,请确认设备蓝牙打开" + "(如多次无法扫描到设备,请重启手机重复操作)");
                }
            }
        }, 20000L);
    }

    //搜索设备回调
    ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            // Unnamed devices are skipped because matching below is done by advertised name only.
            if (result.getDevice() == null) {
                return;
            }
            if (StringUtils.isEmpty(result.getDevice().getName())) {
                return;
            }
            LogUtil.writeLog("扫描到设备:" + result.getDevice().getName());
            if (OBUManagerFactory.getInstance().checkBle(result.getDevice().getName(), "43012")) {
                LogUtil.writeLog("匹配设备到设备:" + result.getDevice().getName());
                // Scanning stops at the first match; the step check after it keeps results that
                // were already queued from starting a second connect, since connect moves the step
                // away from scan.
                stopScan();

                if (liveDataStatus.getValue().getStep() == ETCActivationStatus.Step.scan) {
                    connect(result.getDevice());
                }

            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
        }
    };


    /**
     * 连接成功
     */
    public void connectSuccess() {
        // Checked before the HTTP request so that a stop requested during connection does not
        // start order loading.
        if (isStopOperation()) {
            postStatus(false, "用户主动中断操作");
            return;
        }

        //请求订单详情
        Observable<HttpResult<QueryDetailsRes>> observable = Api.getInstance(MyApplication.getContext()).getService().orderDetails(etcOrderId, "43012");
        Api.getInstance(MyApplication.getContext()).reqResult(observable)
                .subscribe(new FilterSubscriber<HttpResult<QueryDetailsRes>>(this) {
                    @Override
                    public void onNext(HttpResult<QueryDetailsRes> queryDetailsResHttpResult) {
                        // The details are posted before operation() starts the subclass work,
                        // which later reads obuOrderId from ldEtcDetals.
                        ldEtcDetals.postValue(queryDetailsResHttpResult.data.getOrderDetails());
                        operation();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Posting null replaces any earlier details, so observers do not keep
                        // showing a stale order after a failure.
                        ldEtcDetals.postValue(null);
                        postStatus(false, "获取订单信息失败");
                    }
                });
    }

    @Override
    public ListDialog.StringAdapter getBleAdapter() {
        // No picker list is offered; the device is chosen automatically in the scan callback.
        return null;
    }

    /**
     * 停止搜索
     */
    public void stopScan() {
        // The chain of null checks covers a missing adapter or scanner, for example when Bluetooth
        // is off, so stopping is then a no-op.
        if (manager != null && manager.getAdapter() != null && manager.getAdapter().getBluetoothLeScanner() != null) {
            manager.getAdapter().getBluetoothLeScanner().stopScan(scanCallback);
        }
    }

    public void connect(BluetoothDevice device) {
        // Leaving the scan step also disarms the 20 s scan timeout, which only acts while the step
        // is scan.
        switchStep(ETCActivationStatus.Step.connect);

        LogUtil.writeLog("准备连接" + device.getAddress());
        // The connection runs on an io thread, while the result is delivered on the main thread,
        // where handler and LiveData are used.
        getObuManage().connectDevice(device)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ObuResult>() {
                    @Override
                    public void accept(ObuResult obuResult) throws Exception {
                        if (isStopOperation()) {
                            // Clearing the handler drops both the scan timeout and any
                            // stopOperation fallback, so the interruption is reported once, here.
                            handler.removeCallbacksAndMessages(null);
                            postStatus(false, "用户主动中断操作");
                            return;
                        }
                        // A status of 0 means the connection succeeded; any other value carries a
                        // message that is shown to the user.
                        if (obuResult.status == 0) {
                            switchStep(ETCActivationStatus.Step.connected);
                            LogUtil.writeLog("蓝牙连接成功");
                            connectSuccess();
                            handler.removeCallbacksAndMessages(null);
                        } else {
                            // The step is also set to connected on failure, which keeps the scan
                            // timeout from posting a second failure.
                            switchStep(ETCActivationStatus.Step.connected);
                            LogUtil.writeLog("连接失败," + obuResult.message);
                            postStatus(false, "连接失败," + obuResult.message);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An error leaves the step at connect, so no timeout reports again after
                        // this.
                        postStatus(false, "连接设备失败");
                    }
                });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        handler = null;
        // Disconnects only while a scanner is available, i.e. while the adapter is usable.
        if (manager != null && manager.getAdapter() != null && manager.getAdapter().getBluetoothLeScanner() != null) {
            stopScan();
            if (getObuManage() != null) {
                    OBUManagerFactory.getInstance().disconnectDevice();
            }
        }
    }

    @Override
    public void disconnect() {
        LogUtil.writeLog("断开连接");
        if (manager != null && manager.getAdapter() != null && manager.getAdapter().getBluetoothLeScanner() != null) {
            if (getObuManage() != null) {
                    OBUManagerFactory.getInstance().disconnectDevice();
            }
        }
    }

    @Override
    public void stopOperation() {

        // During scanning nothing else would report the stop, so it is completed immediately; in
        // later steps the running chain is left to notice it through isStopOperation, with the
        // fallback below as backstop.
        if (liveDataStatus.getValue().getStep() == ETCActivationStatus.Step.scan) {
            switchStep(ETCActivationStatus.Step.stopOperation);
            stopScan();
            postStatus(false, "用户主动中断操作");
            return;
        } else {
            switchStep(ETCActivationStatus.Step.stopOperation);
        }

        // Fallback that reports the interruption after 10 s for steps after scan. Only
        // removeCallbacksAndMessages cancels it: the connect result or onCleared.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                LogUtil.writeLog("中断操作超时处理");
                postStatus(false, "用户主动中断操作");
            }
        }, 10 * 1000);
    }

    public IObuManage getObuManage() {
        // The manager is fetched from the factory on every call for type code "43012"; nothing is
        // cached in this class.
        return OBUManagerFactory.getInstance().getObuManage("43012");
    }
}
