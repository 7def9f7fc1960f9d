/*
 * Drives a Bluetooth LE OBU session for type 52012. putBundle loads the order and vehicle fields,
 * and scanBle starts a scan with a 20-second timeout. The scan callback connects to the first
 * device whose name the OBU factory accepts, and a successful connection fetches order details and
 * then calls the subclass's operation(). The step in liveDataStatus coordinates these pieces: the
 * timeout and the scan callback act only while the step is still scan, so a connection attempt or
 * stopOperation makes them do nothing.
 */
package com.evsavex.etc.app.viewmodel.etcActivation;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public abstract class GZETCOperationViewModel extends ETCOperationViewModel {
    Handler handler;
    protected OBUHandle mOBUHandle;
    protected String etcOrderId,plateNumber,colorCode;

    @Override
    public void putBundle(Bundle bundle){
        etcOrderId=bundle.getString("etcOrderId");
        plateNumber=bundle.getString("vehiclePlate");
        colorCode = bundle.getString("vehiclePlateColor");
        // The handle is read as an enum ordinal. Index 4 is used when the key is absent, and an
        // index outside OBUHandle's range throws.
        mOBUHandle=OBUHandle.values()[bundle.getInt("obuhandle", 4)];
    }

    public GZETCOperationViewModel() {
        manager = (BluetoothManager) MyApplication.getContext().getSystemService(Context.BLUETOOTH_SERVICE);
        // The handler is bound to the constructing thread's looper, which runs the scan timeout.
        // The status holder is created again here, replacing the one the parent constructor set.
        handler = new Handler(Looper.myLooper());
        liveDataStatus = new MutableLiveData<>();
        liveDataStatus.setValue(new ETCActivationStatus());
    }

    @Override
    public void scanBle(){
        switchStep(ETCActivationStatus.Step.scan);
        BluetoothLeScanner bluetoothLeScanner = manager.getAdapter().getBluetoothLeScanner();
        if (bluetoothLeScanner == null) {
            postStatus(false, "初始化蓝牙设备失败");
            return;
        }
        bluetoothLeScanner.startScan(scanCallback);
        // After 20000 ms, a step still at scan means no device was reached, so the scan is stopped
        // and a failure asking the user to check Bluetooth is posted. A connect, connected or
        // stopOperation step leaves the timeout silent.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (liveDataStatus.getValue().getStep() == ETCActivationStatus.Step.scan) {
                    stopScan();
                    liveDataStatus.getValue().fail();
                    postStatus(false, "未扫描到设备,请确认设备蓝牙打开(如多次无法扫描到设备,请重启手机重复操作)");
                }
            }
        }, 20000);
    }

    public void connectSuccess(){
        // Order details are queried with the fixed type 52012, and, unlike queryOrderDetails, no
        // etcTypeId is set on them. operation() runs only after the details are posted; on error,
        // ldEtcDetals becomes null and the run ends with a failure.
        Observable<HttpResult<QueryDetailsRes>> observable = Api.getInstance(MyApplication.getContext()).getService().orderDetails(etcOrderId,"52012");
        Api.getInstance(MyApplication.getContext()).reqResult(observable).subscribe(new FilterSubscriber<HttpResult<QueryDetailsRes>>(this) {
            @Override
            public void onNext(HttpResult<QueryDetailsRes> res) {
                ldEtcDetals.postValue(res.data.getOrderDetails());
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

    ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            if (result.getDevice() != null && !StringUtils.isEmpty(result.getDevice().getName())) {
                // The first named device that passes checkBle for 52012 ends the scan. connect
                // runs only if the step is still scan, so a result arriving after a stop or a
                // timeout is dropped.
                if (OBUManagerFactory.getInstance().checkBle(result.getDevice().getName(),"52012")) {
                    Log.e(Tag, System.currentTimeMillis() + "name=" + result.getDevice().getName());
                    stopScan();
                    Log.e(Tag, "" + System.currentTimeMillis());
                    if (liveDataStatus.getValue().getStep() == ETCActivationStatus.Step.scan) {
                        connect(result.getDevice());
                    }
                }
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
        }
    };

    public void stopScan() {
        if (manager != null &&manager.getAdapter()!=null&& manager.getAdapter().getBluetoothLeScanner() != null) {
            manager.getAdapter().getBluetoothLeScanner().stopScan(scanCallback);
        }
    }

    public void connect(BluetoothDevice device) {
        switchStep(ETCActivationStatus.Step.connect);
        Log.e(Tag, "准备连接" + device.getAddress());
        // The connection runs on an io thread and its result arrives on the main thread. Status 0
        // means success; any other status, or an error, posts a failed status.
        getObuManage().connectDevice(device).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if(result.status==0){
                        switchStep(ETCActivationStatus.Step.connected);
                        Log.e(Tag, "蓝牙连接成功");
                        Log.e(Tag, "" + System.currentTimeMillis());
                        connectSuccess();
                        // Removes the pending scan timeout, together with any other messages
                        // queued on this handler.
                        handler.removeCallbacksAndMessages(null);
                    }else{
                        Log.e(Tag, "连接失败,"+result.message);
                        postStatus(false,  "连接失败，请确认蓝牙和GPS已打开");
                    }
                }, throwable -> {
                    postStatus(false, "连接设备失败");
                });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        handler = null;
        // Scanning stops and the device disconnects only when the adapter still exposes an LE
        // scanner; the handler is cleared first, so no timeout fires after the model is gone.
        if (manager != null &&manager.getAdapter()!=null&& manager.getAdapter().getBluetoothLeScanner() != null) {
            stopScan();
            if (getObuManage() != null) OBUManagerFactory.getInstance().disconnectDevice();
        }
    }

    @Override
    public void disconnect(){
        if (manager != null &&manager.getAdapter()!=null
                && manager.getAdapter().getBluetoothLeScanner() != null) {
            if (getObuManage() != null) OBUManagerFactory.getInstance().disconnectDevice();
        }
    }

    @Override
    public void stopOperation(){
        // The step changes before the scan stops, so the timeout and any late scan result both see
        // stopOperation and do nothing.
        switchStep(ETCActivationStatus.Step.stopOperation);
        stopScan();
        postStatus(false, "退出操作");
    }

    public IObuManage getObuManage(){
       return OBUManagerFactory.getInstance().getObuManage("52012");
    }

    @Override
    public ListDialog.StringAdapter getBleAdapter(){
        return null;
    }
}
