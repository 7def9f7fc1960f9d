/*
 * Scans for Bluetooth LE devices whose names ObuManager.checkBle accepts and lists them. On a tap
 * it connects to the chosen device and reads its OBU number, which it hands back to the caller as
 * the obuNum extra with RESULT_OK. initContentData registers a Bluetooth state receiver, then
 * either starts a scan, asks the system to turn Bluetooth on, or reports that Bluetooth is
 * unsupported. When the adapter later reports STATE_ON, the receiver starts the scan if nothing is
 * listed yet. onDestroy stops the scan, drops the pending timer and unregisters the receiver.
 */
package com.evsavex.etc.app.activity;

import android.Manifest;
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
import android.view.View;

import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.manager.DialogBaseManager;
import com.base.library.utils.StringUtils;
import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.databinding.ActivityQueryObuBinding;
import com.evsavex.etc.app.item.OBUItem;
import com.evsavex.etc.app.manager.ObuManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class QueryOBUActivity extends StaffTopBarBaseActivity {

    private ActivityQueryObuBinding binding;

    private BluetoothManager manager;
    /**
     * Devices already shown. scanCallback uses it to skip repeats, and the timer and receiver use
     * it to tell whether anything was found.
     */
    private List<BluetoothDevice> mBlueList = new ArrayList<>();
    /**
     * Read from the obuType extra and copied to the static ObuManager.type when the user leaves
     * through back or the left menu.
     */
    private String type;
    /**
     * Created with the activity, so the 30-second check runs on that thread's looper; onDestroy
     * clears it.
     */
    private Handler scanHandler = new Handler();


    @Override
    public int getContentView() {
        return R.layout.activity_query_obu;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = getContentViewBinding();
        setTitle("查询OBU");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        type = getIntentString("obuType");
        // Registered before Bluetooth may be switched on below, so the receiver can start the scan
        // when the adapter reports STATE_ON.
        registerBluetoothReceiver();

        manager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);


        if (manager == null) {
            showMessage("手机不支持蓝牙连接");
        } else {
            BluetoothAdapter adapter = manager.getAdapter();

            if (adapter == null) {
                showMessage("手机不支持蓝牙连接");
            } else if (!adapter.isEnabled()) {
                // No scan starts here. It waits for the receiver to see the adapter reach
                // STATE_ON.
                Intent intent = new Intent();
                intent.setAction(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else {
                scan();
            }
        }

        binding.recyclerView.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {
            @Override
            public void onRefreshData() {

            }

            @Override
            public void onLoadMoreData() {

            }

            @Override
            public void onItemClick(int position) {
                // Taps on anything other than an OBUItem, or on a device whose name checkBle
                // rejects, do nothing.
                MultiTypeAdapter.IItem iItem = binding.recyclerView.getAdapter().getItem(position);
                if (iItem instanceof OBUItem) {
                    BluetoothDevice device = ((OBUItem) iItem).data;
                    if (ObuManager.checkBle(device.getName())) {
                        showLoadingDialog();
                        // The connect and the read run on the io scheduler, and the results arrive
                        // on the main thread, where the dialog and messages are shown.
                        ObuManager.connectDevice(mContext, device)
                                .concatMap(connect -> {
                                    // Device information is read only after a connect status of 0.
                                    // Any other status throws, which sends the chain to the error
                                    // handler below.
                                    if (connect.status == 0) {
                                        return ObuManager.getDeviceInformation(mContext);
                                    } else {
                                        throw new IllegalStateException("连接失败，请确认蓝牙已打开");
                                    }

                                }).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(deviceInfo -> {
                                    // Success needs both a status of 0 and a non-empty data
                                    // string. The string is then returned as obuNum and the screen
                                    // closes.
                                    if (deviceInfo.status == 0) {
                                        String obuNum = deviceInfo.data;
                                        if (StringUtils.isEmpty(obuNum)) {
                                            hideLoadingDialog();
                                            showMessage("连接失败");
                                        } else {
                                            hideLoadingDialog();
                                            showMessage("连接成功");
                                            Intent intent = new Intent();
                                            intent.putExtra("obuNum", obuNum);
                                            setResult(RESULT_OK, intent);
                                            goBack();
                                        }
                                    } else {
                                        hideLoadingDialog();
                                        showMessage("获取设备信息失败");
                                    }
                                }, (error) -> {
                                    // Any error in the chain, including the failed-connect
                                    // exception above, hides the dialog and shows the same
                                    // connection message.
                                    hideLoadingDialog();
                                    showMessage("连接失败，请确认蓝牙已打开");
                                });
                    }
                }
            }
        });

    }


    private void scan() {

        String[] permissions = null;
        // API level 31 and above also asks for the scan and connect permissions; the rest of the
        // list is the same.
        if (Build.VERSION.SDK_INT >= 31) {
            permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.BLUETOOTH,
                    Manifest.permission.BLUETOOTH_ADMIN,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT};
        } else {

            permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.BLUETOOTH,
                    Manifest.permission.BLUETOOTH_ADMIN,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE};

        }

        // Scanning starts only when the request reports granted. A refusal shows a message and
        // leaves the screen.
        rxPermission.request(permissions).subscribe(granted -> {
            if (granted) {
                if (manager != null && manager.getAdapter() != null) {
                    manager.getAdapter().startLeScan(scanCallback);
                    // Thirty seconds (30 * 1000 ms) after each scan start, if no device has been
                    // listed, the scan stops and a dialog offers a rescan. The positive button
                    // calls scan again, which asks for permissions and arms a new timer. If
                    // devices were found, the check does nothing and the scan keeps running.
                    scanHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (StringUtils.isListEmpty(mBlueList)) {
                                stopScan();
                                DialogBaseManager.showYesNoDialog(mContext, "请确认手机和OBU的蓝牙同时打开，点击重新扫描", "重新扫描", "取消扫描", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int which) {
                                        if (which == DialogInterface.BUTTON_POSITIVE) {
                                            scan();
                                        }
                                    }
                                });
                            }
                        }
                    }, 30 * 1000);
                } else {
                    showMessage("重新开一下蓝牙");
                }
            } else {
                showMessage("需要获取定位权限，请在设置中打开");
                goBack();
            }
        });
    }

    /**
     * Also hides the loading dialog, so the call from onDestroy clears any dialog left by a
     * connect attempt.
     */
    private void stopScan() {
        hideLoadingDialog();
        if (manager != null && manager.getAdapter() != null) {
            manager.getAdapter().stopLeScan(scanCallback);
        }
    }

    private BluetoothAdapter.LeScanCallback scanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            // Unnamed devices and names checkBle rejects are skipped. contains compares
            // BluetoothDevice by address, so each device is listed once per screen.
            if (device != null) {
                if (!StringUtils.isEmpty(device.getName())) {
                    if (ObuManager.checkBle(device.getName())) {
                        if (!mBlueList.contains(device)) {
                            mBlueList.add(device);

                            List<MultiTypeAdapter.IItem> items = new ArrayList<>();
                            OBUItem item = new OBUItem(device);
                            items.add(item);
                            // Each new device is appended to the recycler view as a batch of one
                            // item.
                            binding.recyclerView.addNormal(true, items);
                        }
                    }
                }
            }
        }
    };

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            // Only ACTION_STATE_CHANGED is acted on. The ACL and other registered actions fall to
            // the default branch.
            switch (action) {
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    int bleState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                    switch (bleState) {
                        case BluetoothAdapter.STATE_ON:
                            //蓝牙开启 开始扫描
                            if (StringUtils.isListEmpty(mBlueList)) {
                                scan();
                            }
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
    };

    private void registerBluetoothReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        filter.addAction("android.bluetooth.BluetoothAdapter.STATE_OFF");
        filter.addAction("android.bluetooth.BluetoothAdapter.STATE_ON");
        registerReceiver(receiver, filter);
    }

    private void unregisterBluetoothReceiver() {
        // receiver is set to null after the first unregister, so a second call does nothing.
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
    }

    @Override
    public void onLeftMenuClick(View view) {
        // Set before the base class handles the click, using the type this screen was opened with.
        ObuManager.type = type;
        super.onLeftMenuClick(view);
    }

    @Override
    public void onBackPressed() {
        ObuManager.type = type;
        super.onBackPressed();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopScan();
        // Drops the pending 30-second check so it cannot stop a scan or show a dialog after the
        // screen is destroyed.
        scanHandler.removeCallbacksAndMessages(null);
        unregisterBluetoothReceiver();
    }
}
