/*
 * Runs one device activation from start to finish, driven by the operation type and card type
 * passed in the launching intent. Those two values pick a view model class. The screen then
 * requests runtime permissions, makes sure location and Bluetooth are on, and asks the view model
 * to scan. Progress comes back through a LiveData status. Step updates change the status text. A
 * success or failure opens ETCActivationCompleteActivity with the intent extras and closes both
 * this screen and OBUActivationReadyActivity. Scan or connect failures offer a rescan. A
 * stop-operation status ends the screen. Leaving goes through a confirmation that asks the view
 * model to stop instead of finishing at once.
 */
package com.evsavex.etc.app.activity.etc_activation;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;

import com.base.library.manager.DialogBaseManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.GPSUtils;
import com.base.library.utils.MyRxPermissions;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.MyApplication;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.ETCActivationStatus;
import com.evsavex.etc.app.bean.OBUHandle;
import com.evsavex.etc.app.databinding.ActivityActivationBinding;
import com.evsavex.etc.app.utils.DestroyActivityUtil;
import com.evsavex.etc.app.utils.UploadLogUtil;
import com.evsavex.etc.app.viewmodel.etcActivation.ETCOperationViewModel;
import com.evsavex.etc.app.viewmodel.etcActivation.ETCOperationViewModelFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class ETCActivationActivity extends StaffTopBarBaseActivity {

    /**
     * Counts rescan prompts shown so far. It is never reset, so the limit covers the whole life of
     * the screen.
     */
    int reScanBleCount;
    int maxReScanBleCount = 4;

    /**
     * Assigned in initContentData. The listeners and callbacks dereference it without checks,
     * which works because initListener and getPermission only run after the null checks there.
     */
    ETCOperationViewModel viewModel;

    ActivityActivationBinding binding;

    /**
     * Used both for the location settings screen and for the Bluetooth enable request.
     * onActivityResult tells them apart by openingGps and the adapter state.
     */
    public static final int REQUEST_OPEN_BT_CODE = 301;

    /**
     * True while the location settings screen opened by openBluetooth is awaiting its result.
     */
    private boolean openingGps;

    BluetoothManager bluetoothManager;

    /**
     * Chosen by the enum ordinal in the "obuhandle" extra. An index outside OBUHandle.values()
     * throws.
     */
    OBUHandle mOBUHandle;

    ObjectAnimator objectAnimator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers under the class name so other screens can close this one through
        // DestroyActivityUtil. onDestroy removes the entry.
        DestroyActivityUtil.addDestoryActivityToMap(this, ETCActivationActivity.class.getName());
    }

    @Override
    public int getContentView() {
        return R.layout.activity_activation;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {

        binding = (ActivityActivationBinding) getContentViewBinding();

        // Spins the scan icon one full turn every 3 seconds at constant speed, repeating until
        // onDestroy cancels it.
        objectAnimator = ObjectAnimator.ofFloat(binding.ivScan, "rotation", 0f, 360f);
        objectAnimator.setDuration(3000);
        objectAnimator.setRepeatCount(-1); // 设置旋转次数为无限循环
        objectAnimator.setInterpolator(new LinearInterpolator());

        objectAnimator.start();

        // 应用禁止息屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {

        mOBUHandle = OBUHandle.values()[getIntentInt("obuhandle")];

        String etcTypeId = getIntentString("etcTypeId");

        bluetoothManager = (BluetoothManager) MyApplication.getContext().getSystemService(BLUETOOTH_SERVICE);

        if (bluetoothManager == null) {

            showMessage("手机不支持蓝牙连接");
            finish();
            return;
        }

        // Only these two handles set a title and status text here. Any other handle keeps the
        // defaults.
        switch (mOBUHandle) {
            case OpenCardAndOpenCard:
                setTitle("激活");
                binding.tvBleStatus.setText("激活中");
                break;
            case ReActivation:
                setTitle("重新激活");
                binding.tvBleStatus.setText("重新激活中");
                break;
        }

        // The factory picks the concrete view model from the card type and the handle. A null
        // result means no implementation for that pair, and the screen closes without a message.
        Class vmClass = ETCOperationViewModelFactory.getViewModelClass(etcTypeId, mOBUHandle);

        if (vmClass == null) {
            finish();
            return;
        }


        viewModel = (ETCOperationViewModel) getViewModel(vmClass);

        if (viewModel != null) {
            // Hands the whole extras bundle over, so the view model works from the same data the
            // screen was launched with.
            viewModel.putBundle(getIntent().getExtras());
        } else {
            showMessage("请升级APP到最新版本");
            finish();
            return;
        }

        // The status observer is attached before any scan is started, so statuses produced by that
        // scan reach the screen.
        initListener();
        getPermission();

    }

    /**
     * 初始化监听
     */
    public void initListener() {


        viewModel.getLiveDataStatus().observe(this, etcActivationStatus -> {

            // A status of 0 is treated as a progress report and only shows the step name. The
            // remaining branches apply to nonzero statuses, tested in order: success, scan or
            // connect failure, stop operation, then any other failure.
            if (etcActivationStatus.getStatus() == 0) {

                binding.tvBleStatus.setText(etcActivationStatus.getStepName());

            } else if (etcActivationStatus.isSuccess()) {

                Bundle bundle = getIntent().getExtras();

                bundle.putBoolean("isSuccess", true);


                // The success data may carry "obuNo" and "cardNo". When it is null, the completion
                // screen opens without them.
                Map<String, String> headNoMap = (Map<String, String>) etcActivationStatus.getData();

                if (headNoMap == null) {
                    RouterManager.next(ETCActivationActivity.this, ETCActivationCompleteActivity.class, bundle);
                } else {

                    bundle.putString("obuNo", headNoMap.get("obuNo"));
                    bundle.putString("cardNo", headNoMap.get("cardNo"));

                    RouterManager.next(ETCActivationActivity.this, ETCActivationCompleteActivity.class, bundle);

                }

                // Closes the preparation screen that launched this one, so going back from the
                // result does not return there.
                DestroyActivityUtil.destoryActivity(OBUActivationReadyActivity.class.getName());

                finish();

            } else if (etcActivationStatus.getStep() == ETCActivationStatus.Step.scan || etcActivationStatus.getStep() == ETCActivationStatus.Step.connect) {

                // 重新扫描
                reScanBle();
            } else if (etcActivationStatus.getStep() == ETCActivationStatus.Step.stopOperation) {

                // Hides the loading dialog that closePage showed before calling stopOperation.
                hideDialog();

                String etcTypeId = getIntentString("etcTypeId");

                // For this card type, exiting goes through delayeShutdown, which uploads logs
                // first. Every other type finishes at once.
                if ("43012".equals(etcTypeId)) {
                    delayeShutdown();
                } else {

                    finish();
                }


            } else {

                // Any other failure reaches the completion screen with isSuccess false and the
                // view model's message.
                Bundle bundle = getIntent().getExtras();

                bundle.putBoolean("isSuccess", false);
                bundle.putString("message", etcActivationStatus.getMessage());

                RouterManager.next(ETCActivationActivity.this, ETCActivationCompleteActivity.class, bundle);

                DestroyActivityUtil.destoryActivity(OBUActivationReadyActivity.class.getName());
                finish();
            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
        if (viewModel != null) {
            // Disconnects the device whenever the screen goes away, including after a cancel or an
            // exit from the dialogs.
            viewModel.disconnect();
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
        bluetoothManager = null;

        DestroyActivityUtil.removeDestoryActivityToMap(ETCActivationActivity.class.getName());
    }

    /**
     * 重新扫描
     */
    public void reScanBle() {

        // The check runs before the increment. With a limit of 4, counts 0 through 4 pass, so the
        // prompt appears five times; after that, scan or connect failures show nothing further.
        if (reScanBleCount > maxReScanBleCount) {  // 扫描次数
            return;
        }

        reScanBleCount++;

        DialogBaseManager.showYesNoDialog(ETCActivationActivity.this, "请确认手机GPS及蓝牙和OBU的蓝牙同时打开，点击重新扫描（如多次无法扫描到设备,请重启手机重复操作）", "重新扫描", "取消扫描",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {

                            // Retries through the view model. The count only grows, so repeated
                            // failures eventually stop prompting.
                            viewModel.scanBle();
                        } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                            finish();
                        }
                    }
                });

    }


    /**
     * 获取权限
     */
    public void getPermission() {

        List<String> permissionList;

        // Android S and later adds BLUETOOTH_SCAN and BLUETOOTH_CONNECT. Versions below R also ask
        // for WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissionList = new ArrayList<>(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            permissionList = new ArrayList<>(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.READ_EXTERNAL_STORAGE));
        } else {
            permissionList = new ArrayList<>(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE));
        }

        MyRxPermissions rxPermissions = new MyRxPermissions(this);

        // A true result moves on to the location and Bluetooth checks. A false result shows a
        // message and closes the screen.
        rxPermissions.request(permissionList.toArray(new String[0])).subscribe(granted -> {
            if (granted) {
                // openBluetooth returns false when it has launched a settings or enable screen. In
                // that case the scan waits until onActivityResult calls getPermission again.
                if (openBluetooth()) {

                    viewModel.scanBle();
                }
            } else {
                showMessage("请在设置里允许存储权限、蓝牙权限以及定位权限");
                finish();
            }
        });

    }


    /**
     * Returns true only when location is on and the Bluetooth adapter is enabled. Location is
     * checked first. Both follow-up screens share REQUEST_OPEN_BT_CODE, so openingGps marks which
     * one was launched.
     */
    public boolean openBluetooth() {

        // 判断位置是否开了
        if (!GPSUtils.isOpenGPS(ETCActivationActivity.this)) {

            showMessage("请手动打开位置服务");

            openingGps = true;
            GPSUtils.openGps(ETCActivationActivity.this, REQUEST_OPEN_BT_CODE);

            return false;
        }

        if (bluetoothManager.getAdapter().isEnabled()) {
            return true;
        }

        // 请求打开蓝牙
        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        startActivityForResult(enableBtIntent, REQUEST_OPEN_BT_CODE);

        return false;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (REQUEST_OPEN_BT_CODE == requestCode) {

            // Reads the flag and clears it, so a later Bluetooth enable result is not taken for a
            // location result.
            boolean fromGps = openingGps;
            openingGps = false;
            // Continues if Bluetooth is now on, or if location settings came back with location
            // on, and restarts at getPermission, which checks both again. Example with both off:
            // location settings, then Bluetooth enable, then the scan.
            if (bluetoothManager.getAdapter().isEnabled() || (fromGps && GPSUtils.isOpenGPS(ETCActivationActivity.this))) {
                getPermission();
            } else {
                showMessage("自动打开蓝牙失败，请手动打开蓝牙");
                finish();

            }


        }
    }

    @Override
    public void onLeftMenuClick(View v) {
        closePage();
    }

    @Override
    public void onBackPressed() {
        closePage();
    }

    /**
     * The negative button carries the exit label. Choosing it shows a loading dialog and asks the
     * view model to stop. The screen closes only when the stopOperation status arrives.
     */
    public void closePage() {

        DialogBaseManager.showTitleYesNoDialog(mContext, "警告", "正在激活ETC设备，退出可能会导致激活失败！\n是否确认退出？", "暂不退出", "立即退出", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_NEGATIVE) {

                    showLoadingDialog("中断操作中");

                    viewModel.stopOperation();
                }
            }
        });
    }


    /**
     * 延迟关闭
     */
    public void delayeShutdown() {

        // Uploads logs, then finishes after 3 seconds through a delayed post on the root view. The
        // loading dialog covers the wait.
        UploadLogUtil.getInstance().upLoadLog();

        showLoadingDialog("正在退出");

        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {

                finish();
            }
        }, 3000);
    }
}
