/*
 * Finds a nearby OBU over Bluetooth LE, reads device, card and detail data from it step by step,
 * shows each value on screen and then reports the collected data to the server. Scanning starts
 * either right away or, when Bluetooth is off, from the receiver once the adapter reports STATE_ON
 * after the user enables it. The first scan result whose name passes ObuManager.checkBle stops the
 * scan and starts connect, which chains every read in a fixed order and fills one ObuInfo.
 * onDestroy undoes the setup: it removes the receiver, stops scanning and disconnects.
 */
package com.evsavex.etc.app.activity;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.ObuInfo;
import com.evsavex.etc.app.databinding.ActivityObuManagerBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.manager.ObuManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ObuManagerActivity extends StaffTopBarBaseActivity {
    private ActivityObuManagerBinding binding;
    private BluetoothManager manager;

    /**
     * The same callback instance must be handed to stopLeScan, or the running scan cannot be
     * stopped.
     */
    private BluetoothAdapter.LeScanCallback scanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            // Devices without a name are skipped, because the name is the only thing checkBle is
            // given.
            if (device != null && !StringUtils.isEmpty(device.getName())) {
                if (ObuManager.checkBle(device.getName())) {
                    // The scan is stopped before connecting, so later scan results stop reaching
                    // this callback.
                    stopScan();
                    connect(device);
                }
            }
        }
    };

    /**
     * Only ACTION_STATE_CHANGED with STATE_ON leads to any work, and that work is starting a new
     * scan; every other registered action falls through unhandled.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    // A missing extra yields 0, which does not match STATE_ON, so nothing happens.
                    int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                    switch (blueState) {
                        case BluetoothAdapter.STATE_ON:
                            scan();
                            break;
                    }
                    break;
            }
        }
    };

    @Override
    public int getContentView() {
        return R.layout.activity_obu_manager;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityObuManagerBinding) getContentViewBinding();
        setTitle("设备检测");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // The receiver is registered before the enable request below, so the STATE_ON broadcast
        // that follows the user's choice is not missed.
        registerBluetoothReceiver();
        manager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        if (manager == null || manager.getAdapter() == null) {
            showMessage("手机不支持蓝牙连接");
        } else {
            if (!manager.getAdapter().isEnabled()) {
                Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                enableIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // No scan starts here; the receiver starts it once Bluetooth reports STATE_ON.
                startActivity(enableIntent);
            } else {
                scan();
            }
        }
        // The phone model is shown even when Bluetooth is unsupported.
        binding.device.setText(android.os.Build.MODEL);
    }

    private void scan() {
        // The permission set depends on the SDK level. S and later add BLUETOOTH_SCAN and
        // BLUETOOTH_CONNECT, R up to S drops WRITE_EXTERNAL_STORAGE, and older versions ask for
        // both storage permissions.
        String[] permissions;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.BLUETOOTH,
                    Manifest.permission.BLUETOOTH_ADMIN,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT};
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.BLUETOOTH,
                    Manifest.permission.BLUETOOTH_ADMIN,
                    Manifest.permission.READ_EXTERNAL_STORAGE};
        } else {
            permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.BLUETOOTH,
                    Manifest.permission.BLUETOOTH_ADMIN,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        rxPermission.request(permissions).subscribe(granted -> {
            if (granted) {
                // The adapter is checked again because this can run later from the receiver.
                if (manager != null && manager.getAdapter() != null) {
                    // The scan indicator stays visible until the upload subscriber hides it on
                    // success or on error.
                    binding.imgScan.setVisibility(View.VISIBLE);
                    manager.getAdapter().startLeScan(scanCallback);
                } else {
                    showMessage("重新开一下蓝牙");
                }
            } else {
                // A refusal closes the screen, so the screen never stays open without a scan.
                showMessage("需要获取定位权限，请在设置中打开");
                goBack();
            }
        });
    }

    private void stopScan() {
        if (manager != null && manager.getAdapter() != null) {
            manager.getAdapter().stopLeScan(scanCallback);
        }
    }

    private void connect(BluetoothDevice device) {
        ObuInfo info = new ObuInfo();
        info.type = "1";
        binding.obuName.setText(device.getName());
        // Each concatMap waits for the step before it. ObuManager calls run on the io scheduler,
        // and observeOn switches to the main thread before each doOnNext that touches views and
        // back to io for the next call. Any thrown exception skips every remaining step and ends
        // in onError.
        ObuManager.connectDevice(mContext, device).concatMap(result -> {
            if (result.status == 0) {
                //读取设备信息
                return ObuManager.getDeviceInformation(mContext);
            } else {
                throw new Exception("连接失败，请确认蓝牙已打开");
            }
        }).observeOn(AndroidSchedulers.mainThread()).doOnNext(result -> {
            // On a failed read the message is shown here and the next concatMap then throws, so
            // the chain stops.
            if (result.status == 0) {
                info.obuNo = result.data;
                binding.obuNo.setText(result.data);
            } else {
                showMessage("读取设备信息失败");
            }
        }).observeOn(Schedulers.io()).concatMap(result -> {
            if (result.status == 0) {
                //读取卡片信息
                return ObuManager.getCardInformation(mContext);
            }
            throw new Exception("读取设备信息失败");
        }).observeOn(AndroidSchedulers.mainThread()).doOnNext(result -> {
            if (result.status == 0) {
                info.etcNo = result.data;
                info.plateNumber = result.plateNumber;
                binding.etcNo.setText(result.data);
                binding.plateNumber.setText(result.plateNumber);
            } else {
                showMessage("读取卡片信息失败");
            }
        }).observeOn(Schedulers.io()).concatMap(result -> {
            //进入中心目录
            return ObuManager.etcCommand(mContext, "00A40000021001");
        }).concatMap(result -> {
            //获取卡详情
            return ObuManager.etcCommand(mContext, "00B095002B");
        }).observeOn(AndroidSchedulers.mainThread()).doOnNext(result -> {
            // Card detail is appended to whatever info.data already holds, followed by a comma,
            // and the OBU detail is added after it, so the server gets both in one string.
            info.data = info.data + "card_detail:" + result.data + ",";
            binding.cardInfo.setText(result.data);
        }).observeOn(Schedulers.io()).concatMap(result -> {
            //进入主文件
            return ObuManager.obuCommand(mContext, "00A40000023F00");
        }).concatMap(result -> {
            //获取OBU详情
            return ObuManager.obuCommand(mContext, "00B0810027");
        }).observeOn(AndroidSchedulers.mainThread()).doOnNext(result -> {
            info.data = info.data + "obu_detail:" + result.data;
            binding.obuInfo.setText(result.data);
        }).concatMap(result -> {
            // The report is sent only after every read and command step has produced a value.
            return Api.getInstance(mContext).reportShow(info);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<Object>(mContext) {
                    @Override
                    public void onNext(Object o) {
                        showMessage("上报成功");
                        binding.imgScan.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showMessage(error);
                        binding.imgScan.setVisibility(View.GONE);
                    }
                });

    }

    private void registerBluetoothReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction("android.bluetooth.device.action.ACL_CONNECTED");
        filter.addAction("android.bluetooth.device.action.ACL_DISCONNECTED");
        // These added actions reach onReceive but are ignored by its switch.
        filter.addAction("android.bluetooth.BluetoothAdapter.STATE_OFF");
        filter.addAction("android.bluetooth.BluetoothAdapter.STATE_ON");
        registerReceiver(receiver, filter);
    }

    private void unregisterBluetoothReceiver() {
        if (receiver != null) {
            unregisterReceiver(receiver);
            // Clearing the field makes a second call a no-op; unregistering an already removed
            // receiver would throw IllegalArgumentException.
            receiver = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterBluetoothReceiver();
        stopScan();
        // Both handlers are empty so a failed disconnect during teardown is dropped instead of
        // raising an unhandled RxJava error.
        ObuManager.disconnectDevice(mContext).subscribe(result -> {
        }, throwable -> {
        });
    }
}
