/*
 * Runs the re-activation screen for an OBU: it finds and connects the device over Bluetooth LE,
 * collects two uploaded car photos, then drives the device and server through a chained
 * re-activation exchange. initContentData registers the Bluetooth broadcast receiver, starts
 * scan() when Bluetooth is on, and wires the buttons. scanCallback hands the first matching device
 * to connect(), which sets isConnected and enables the submit button. uploadPhoto fills carOutUrl
 * or carInUrl according to isOut. Submitting runs active(), which fills the shared reActiveReq
 * step by step and opens ReActivateSuccessfulActivity on success; onDestroy cancels pending work
 * and disconnects.
 */
package com.evsavex.etc.app.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.base.library.dialog.CommonTipsDialog;
import com.base.library.manager.DialogBaseManager;
import com.base.library.manager.GlideImageManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.Compressor;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.Cmd;
import com.evsavex.etc.app.bean.ObuInfo;
import com.evsavex.etc.app.databinding.ActivityReActivateObuBinding;
import com.evsavex.etc.app.dialog.UploadPhotoDialog;
import com.evsavex.etc.app.etc.bean.ObuResult;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.manager.ObuManager;
import com.evsavex.etc.app.request.ReActiveReq;
import com.evsavex.etc.app.utils.LaunchUtil;
import com.evsavex.etc.app.utils.UploadUtils;
import com.lzy.imagepicker.bean.ImageItem;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

public class ReActivateOBUActivity extends BaseUploadPhotoActivity {
    private ActivityReActivateObuBinding binding;
    private Handler handler;
    private UploadPhotoDialog uploadPhotoDialog;
    /**
     * Selects which server call active() makes: "3701" uses reActive2, "3201" uses reActive1, and
     * any other value returns null from that step.
     */
    private String etcTypeId;
    /**
     * Full image URL of the car-front photo, set only after a successful upload; submit stays
     * blocked while it is empty.
     */
    private String carOutUrl;
    /**
     * Full image URL of the in-car photo, set only after a successful upload and sent as activeUrl
     * in the request.
     */
    private String carInUrl;
    private BluetoothManager manager;
    /**
     * True once a device has answered with a non-empty device number, or QueryOBUActivity returned
     * OK; the 20-second scan timeout checks it to decide whether to show the rescan dialog.
     */
    private boolean isConnected = false;
    private CommonTipsDialog commonTipsDialog;
    /**
     * Filled in stages across active(): device number, card number, random number, photo URLs,
     * then plate and name, and finally passed whole to the success screen.
     */
    private ReActiveReq reActiveReq = new ReActiveReq();
    /**
     * Records which photo slot opened the upload dialog, so the asynchronous upload result in
     * uploadPhoto lands in the right field and image view.
     */
    private boolean isOut;

    @Override
    public int getContentView() {
        return R.layout.activity_re_activate_obu;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityReActivateObuBinding) getContentViewBinding();
        setTitle("重新激活");
        setTopRightButton("查找设备");
    }

    /**
     * Opens QueryOBUActivity with request code 100, passing the id, the current ObuManager.type
     * and the plate number; a RESULT_OK reply is handled in onActivityResult.
     */
    @Override
    public void onRightMenuClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("id", getIntentString("id"));
        bundle.putString("obuType", ObuManager.type);
        bundle.putString("plateNumber", getIntentString("plateNumber"));
        RouterManager.next(mContext, QueryOBUActivity.class, bundle, 100);
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // Registered before any scan so that a later switch of Bluetooth to on restarts scan()
        // through the receiver.
        registerBluetoothReceiver();
        handler = new Handler();

        etcTypeId = getIntentString("etcTypeId");
        manager = ((BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE));
        // Without a BluetoothManager or adapter no scan is attempted and the submit flow can never
        // reach a connected device.
        if (manager == null || manager.getAdapter() == null) {
            showMessage("手机不支持蓝牙连接");
        } else {
            // When Bluetooth is off, only the system enable prompt is shown here; the scan then
            // starts from the receiver once the adapter reports STATE_ON.
            if (!manager.getAdapter().isEnabled()) {
                Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else {
                scan();
            }
        }

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When StringUtils.checkTest accepts the plate number, no device or server is
                // contacted: after 2000 ms the success message is shown,
                // ActivateSuccessfulActivity is opened, RESULT_OK is set and this screen finishes.
                if (StringUtils.checkTest(getIntentString("plateNumber"))) {
                    showLoadingDialog();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            hideLoadingDialog();
                            showMessage("激活成功");
                            Bundle bundle = new Bundle();
                            bundle.putString("plateNumber", getIntentString("plateNumber"));
                            RouterManager.next(mContext, ActivateSuccessfulActivity.class, bundle);
                            setResult(Activity.RESULT_OK);
                            finish();
                        }
                    }, 2000);
                } else {
                    // Both photos are required, checked front first, so with neither uploaded only
                    // the car-front prompt appears.
                    if (StringUtils.isEmpty(carOutUrl)) {
                        showMessage("请上传车头照");
                    } else if (StringUtils.isEmpty(carInUrl)) {
                        showMessage("请上传车内照");
                    } else {
                        active();
                    }
                }
            }
        });
        binding.look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LaunchUtil.launchVideoByUrl(mContext, "https://media.example/yuangongbanappanzhuangjihuo.mp4");
            }
        });
        binding.carIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before the dialog shows because uploadPhoto reads it later to choose the
                // in-car slot.
                isOut = false;
                // Created lazily once and reused by both photo buttons; dismissDialog closes this
                // single instance.
                if (uploadPhotoDialog == null) {
                    uploadPhotoDialog = new UploadPhotoDialog(mContext, mListener);
                }
                uploadPhotoDialog.show();
            }
        });
        binding.carOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks the car-front slot as the target of the next upload.
                isOut = true;
                if (uploadPhotoDialog == null) {
                    uploadPhotoDialog = new UploadPhotoDialog(mContext, mListener);
                }
                uploadPhotoDialog.show();
            }
        });
    }

    /**
     * Compresses the first picked image to JPEG on an I/O thread, uploads it, and on the main
     * thread turns the returned key into a full URL by prefixing the image host. The URL is shown
     * with Glide and stored in carOutUrl or carInUrl according to isOut. An empty list does
     * nothing, and any failure hides the loading dialog and asks for a new upload.
     */
    @SuppressLint("CheckResult")
    @Override
    protected void uploadPhoto(List<ImageItem> list) {
        if (!StringUtils.isListEmpty(list)) {
            showLoadingDialog();
            // Only the first selected image is used; any further items are ignored.
            String path = list.get(0).path;
            Compressor compressor = new Compressor(this);
            compressor.setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .compressToFileAsFlowable(new File(path))
                    .flatMap(file -> UploadUtils.uploadFile(mContext, file.getAbsolutePath(), "zylh-etc"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            hideLoadingDialog();
                            if (isOut) {
                                // A key "a.jpg" becomes the host prefix followed directly by
                                // "a.jpg", so the key is expected without a leading slash.
                                carOutUrl = "https://images.example/" + s;
                                GlideImageManager.getInstance(mContext).displayImage(carOutUrl, binding.carOut);
                            } else {
                                carInUrl = "https://images.example/" + s;
                                GlideImageManager.getInstance(mContext).displayImage(carInUrl, binding.carIn);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            hideLoadingDialog();
                            throwable.printStackTrace();
                            showMessage("图片有误，请重新上传");
                        }
                    });
        }
    }

    /**
     * Called by the base upload-photo class to close the picker dialog; a no-op when the dialog
     * was never created.
     */
    @Override
    protected void dismissDialog() {
        if (uploadPhotoDialog != null) {
            uploadPhotoDialog.dismiss();
        }
    }

    /**
     * Listens for adapter state changes and ACL connect and disconnect events; only
     * ACTION_STATE_CHANGED is acted on in receiver.
     */
    private void registerBluetoothReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        /** 系统蓝牙开关状态变化 */
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        /** 蓝牙真正连接广播 */
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        /** 蓝牙真正断开连接广播 */
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        intentFilter.addAction("android.bluetooth.BluetoothAdapter.STATE_OFF");
        intentFilter.addAction("android.bluetooth.BluetoothAdapter.STATE_ON");
        registerReceiver(receiver, intentFilter);
    }

    /**
     * Nulls the field after unregistering so a second call does nothing instead of unregistering
     * twice.
     */
    private void unregisterBluetoothReceiver() {
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
    }

    /**
     * Runs the re-activation as one sequential chain, each step started only after the previous
     * one emits: read device information, read card information, inObu0016, get a random number
     * from the OBU, then call the server. Each step copies its data into reActiveReq and only
     * proceeds when status is 0. The server returns a Cmd whose command is then sent back to the
     * OBU in onNext, followed by card and OBU reads and a report upload.
     */
    private void active() {
        showLoadingDialog();
        ObuManager.getDeviceInformation(mContext)
                .concatMap(new Function<ObuResult, Observable<ObuResult>>() {
                    @Override
                    public Observable<ObuResult> apply(ObuResult result) throws Exception {
                        if (result.status == 0) {
                            // The device number read here is also what connect() showed in obuNum.
                            reActiveReq.deviceObuNo = result.data;
                            return ObuManager.getCardInformation(mContext);
                        } else {
                            return null;
                        }
                    }
                })
                .concatMap(new Function<ObuResult, Observable<ObuResult>>() {
                    @Override
                    public Observable<ObuResult> apply(ObuResult result) throws Exception {
                        if (result.status == 0) {
                            // The card number is stored both as etcNo and deviceEtcNo; deviceEtcNo
                            // is what the success screen and the report use.
                            reActiveReq.etcNo = result.data;
                            reActiveReq.deviceEtcNo = result.data;
                            return ObuManager.inObu0016(mContext);
                        } else {
                            return null;
                        }
                    }
                })
                .concatMap(new Function<ObuResult, Observable<ObuResult>>() {
                    @Override
                    public Observable<ObuResult> apply(ObuResult result) throws Exception {
                        if (result.status == 0) {
                            return ObuManager.getObuRandom(mContext);
                        } else {
                            showMessage("进入目录失败");
                            return null;
                        }
                    }
                })
                .concatMap(new Function<ObuResult, Observable<Cmd>>() {
                    @Override
                    public Observable<Cmd> apply(ObuResult result) throws Exception {
                        if (result.status == 0) {
                            // The random number and both photo URLs are copied in only now, so the
                            // request sent to the server always carries the photos that were
                            // present at submit time.
                            reActiveReq.randomNumber = result.data;
                            reActiveReq.activeUrl = carInUrl;
                            reActiveReq.carHeadUrl = carOutUrl;
                            // etcTypeId comes from the launching intent; equals is called on it
                            // directly, so it must be present.
                            if (etcTypeId.equals("3701")) {
                                return Api.getInstance(mContext)
                                        .reActive2(reActiveReq);
                            } else if (etcTypeId.equals("3201")) {
                                return Api.getInstance(mContext)
                                        .reActive1(reActiveReq);
                            } else {
                                return null;
                            }
                        } else {
                            showMessage("获取随机数失败");
                            return null;
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<Cmd>(mContext) {
                    @Override
                    public void onNext(Cmd cmd) {
                        // Plate and name are added after the server reply, so they are not part of
                        // the request sent to reActive1 or reActive2 but are carried to the
                        // success screen.
                        reActiveReq.plateNumber = ReActivateOBUActivity.this.getIntentString("plateNumber");
                        reActiveReq.name = ReActivateOBUActivity.this.getIntentString("name");
                        // Collects the card and OBU identities plus raw read data for the
                        // reportShow call at the end of this inner chain.
                        ObuInfo obuInfo = new ObuInfo();
                        obuInfo.etcNo = reActiveReq.deviceEtcNo;
                        obuInfo.obuNo = reActiveReq.deviceObuNo;
                        obuInfo.plateNumber = reActiveReq.plateNumber;

                        // Sends the server-issued command to the OBU, then issues fixed reads to
                        // the card and the OBU in order; only the first step checks status, later
                        // steps run whatever status they get.
                        ObuManager.obuCommand(mContext, cmd.command)
                                .concatMap(new Function<ObuResult, Observable<ObuResult>>() {
                                    @Override
                                    public Observable<ObuResult> apply(ObuResult result) throws Exception {
                                        if (result.status == 0) {
                                            return ObuManager.etcCommand(mContext, "00A40000021001");
                                        } else {
                                            return null;
                                        }
                                    }
                                })
                                .concatMap(new Function<ObuResult, Observable<ObuResult>>() {
                                    @Override
                                    public Observable<ObuResult> apply(ObuResult result) throws Exception {
                                        return ObuManager.etcCommand(mContext, "00B095002B");
                                    }
                                })
                                .doOnNext(new Consumer<ObuResult>() {
                                    @Override
                                    public void accept(ObuResult result) throws Exception {
                                        // The card read result is appended as
                                        // "card_detail:<data>," and the OBU read later as
                                        // "obu_detail:<data>", giving one combined string such as
                                        // "card_detail:X,obu_detail:Y".
                                        obuInfo.data += "card_detail:" + result.data + ",";
                                    }
                                })
                                .concatMap(new Function<ObuResult, Observable<ObuResult>>() {
                                    @Override
                                    public Observable<ObuResult> apply(ObuResult result) throws Exception {
                                        return ObuManager.obuCommand(mContext, "00A40000023F00");
                                    }
                                })
                                .concatMap(new Function<ObuResult, Observable<ObuResult>>() {
                                    @Override
                                    public Observable<ObuResult> apply(ObuResult result) throws Exception {
                                        return ObuManager.obuCommand(mContext, "00B0810027");
                                    }
                                })
                                .doOnNext(new Consumer<ObuResult>() {
                                    @Override
                                    public void accept(ObuResult result) throws Exception {
                                        obuInfo.data += "obu_detail:" + result.data;
                                    }
                                })
                                .concatMap(new Function<ObuResult, Observable<Object>>() {
                                    @Override
                                    public Observable<Object> apply(ObuResult result) throws Exception {
                                        // The report upload is the last step; the success screen
                                        // is opened only after it emits.
                                        return Api.getInstance(mContext).reportShow(obuInfo);
                                    }
                                })
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new FilterSubscriber<Object>(mContext) {
                                    @Override
                                    public void onNext(Object obj) {
                                        // Passes the filled reActiveReq as a parcel under
                                        // "reActiveReq", which ReActivateSuccessfulActivity reads
                                        // to show name, plate and device numbers.
                                        ReActivateOBUActivity.this.hideLoadingDialog();
                                        ReActivateOBUActivity.this.showMessage("激活成功");
                                        Bundle bundle = new Bundle();
                                        bundle.putParcelable("reActiveReq", reActiveReq);
                                        RouterManager.next(ReActivateOBUActivity.this.mContext, ReActivateSuccessfulActivity.class, bundle);
                                        ReActivateOBUActivity.this.finish();
                                    }

                                    @Override
                                    public void onError(Throwable t) {
                                        super.onError(t);
                                        ReActivateOBUActivity.this.hideLoadingDialog();
                                        ReActivateOBUActivity.this.showMessage("激活失败");
                                    }
                                });
                    }

                    // Covers failures anywhere in the first chain including the server call;
                    // super.onError runs first, then the error field inherited from
                    // FilterSubscriber is shown.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ReActivateOBUActivity.this.hideLoadingDialog();
                        ReActivateOBUActivity.this.showMessage(error);
                    }
                });
    }

    /**
     * Requests the Bluetooth, location and storage permissions for the running Android version,
     * then starts an LE scan with a 20-second timeout. If no device has connected by then,
     * scanning stops and a dialog offers to rescan, which calls scan() again. Denied permissions
     * show a message and leave the screen.
     */
    private void scan() {
        String[] permissions;
        // Android 12 and later add BLUETOOTH_SCAN and BLUETOOTH_CONNECT; versions below Android 11
        // also ask for WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions = new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.BLUETOOTH,
                    Manifest.permission.BLUETOOTH_ADMIN,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT
            };
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            permissions = new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.BLUETOOTH,
                    Manifest.permission.BLUETOOTH_ADMIN,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };
        } else {
            permissions = new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.BLUETOOTH,
                    Manifest.permission.BLUETOOTH_ADMIN,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };
        }

        rxPermission.request(permissions).subscribe(granted -> {
            if (granted) {
                if (manager != null && manager.getAdapter() != null) {
                    showLoadingDialog();
                    // Uses the legacy LE scan API with scanCallback, which stops the scan itself
                    // on the first matching device.
                    manager.getAdapter().startLeScan(scanCallback);
                    // Timeout runnable; connect() cancels it through
                    // handler.removeCallbacksAndMessages once a device number is read.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!isConnected) {
                                hideLoadingDialog();
                                stopScan();
                                commonTipsDialog = DialogBaseManager.showYesNoDialog(mContext, "请确认手机和OBU的蓝牙同时打开，点击重新扫描", "重新扫描", "取消扫描", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (which == DialogInterface.BUTTON_POSITIVE) {
                                            scan();
                                        }
                                    }
                                });
                            }
                        }
                    }, 20000);
                } else {
                    showMessage("需要获取蓝牙权限，请在设置中重新打开蓝牙");
                }
            } else {
                showMessage("需要获取定位权限，请在设置中打开");
                goBack();
            }
        });
    }

    /**
     * Accepts the first advertised device whose non-empty name passes ObuManager.checkBle; unnamed
     * devices are skipped. It stops scanning before connecting so only one connection attempt
     * starts per scan.
     */
    private BluetoothAdapter.LeScanCallback scanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            if (device != null && !StringUtils.isEmpty(device.getName())) {
                if (ObuManager.checkBle(device.getName())) {
                    stopScan();
                    connect(device);
                }
            }
        }
    };

    private void stopScan() {
        if (manager != null && manager.getAdapter() != null) {
            manager.getAdapter().stopLeScan(scanCallback);
        }
    }

    /**
     * Connects to the device and reads its device information. A non-empty device number marks the
     * screen connected, enables submit, shows the number and cancels the scan timeout. An empty
     * number, a non-zero status or an error disables submit and shows "未连接"; the empty-number case
     * also offers a rescan.
     */
    private void connect(BluetoothDevice device) {
        ObuManager.connectDevice(mContext, device)
                .concatMap(new Function<ObuResult, Observable<ObuResult>>() {
                    @Override
                    public Observable<ObuResult> apply(ObuResult result) throws Exception {
                        if (result.status == 0) {
                            return ObuManager.getDeviceInformation(mContext);
                        } else {
                            isConnected = false;
                            showMessage("连接失败，请确认蓝牙已打开");
                            return null;
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ObuResult>() {
                    @Override
                    public void accept(ObuResult result) throws Exception {
                        if (result.status == 0) {
                            hideLoadingDialog();
                            // A connection that returns status 0 but no device number is treated
                            // the same as no connection.
                            if (StringUtils.isEmpty(result.data)) {
                                binding.btnSubmit.setEnabled(false);
                                binding.obuNum.setText("未连接");
                                isConnected = false;
                                commonTipsDialog = DialogBaseManager.showYesNoDialog(mContext, "请确认手机和OBU的蓝牙同时打开，点击重新扫描", "重新扫描", "取消扫描", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (which == DialogInterface.BUTTON_POSITIVE) {
                                            scan();
                                        }
                                    }
                                });
                            } else {
                                isConnected = true;
                                // Clears every pending runnable on handler, which includes the
                                // 20-second scan timeout so its rescan dialog is not shown later.
                                handler.removeCallbacksAndMessages(null);
                                if (commonTipsDialog != null && commonTipsDialog.isShowing()) {
                                    commonTipsDialog.dismiss();
                                }
                                binding.btnSubmit.setEnabled(true);
                                binding.obuNum.setText(result.data);
                                showMessage("连接成功");
                            }
                        } else {
                            isConnected = false;
                            binding.btnSubmit.setEnabled(false);
                            binding.obuNum.setText("未连接");
                            showMessage("获取设备信息失败");
                            hideLoadingDialog();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        isConnected = false;
                        binding.btnSubmit.setEnabled(false);
                        binding.obuNum.setText("未连接");
                        hideLoadingDialog();
                    }
                });
    }

    /**
     * Cancels pending handler work, stops receiving broadcasts and scanning, then asks ObuManager
     * to disconnect, ignoring both the result and any error.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        unregisterBluetoothReceiver();
        stopScan();
        ObuManager.disconnectDevice(mContext).subscribe(new Consumer<ObuResult>() {
            @Override
            public void accept(ObuResult result) throws Exception {
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        });
    }

    /**
     * Only ACTION_STATE_CHANGED is handled: when Bluetooth turns on, scanning restarts, which also
     * picks up the case where initContentData asked the user to enable Bluetooth. STATE_OFF and
     * the other registered actions do nothing here.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                    switch (state) {
                        case BluetoothAdapter.STATE_OFF:
                            break;
                        case BluetoothAdapter.STATE_ON:
                            scan();
                            break;
                    }
                    break;
            }
        }
    };

    /**
     * Handles the reply from QueryOBUActivity (request code 100). On RESULT_OK the device number
     * from the "obuNum" extra is shown, submit is enabled, isConnected is set so the scan timeout
     * does not raise its dialog, and any open rescan dialog is closed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            binding.obuNum.setText(data.getStringExtra("obuNum"));
            binding.btnSubmit.setEnabled(true);
            isConnected = true;
            if (commonTipsDialog != null && commonTipsDialog.isShowing()) {
                commonTipsDialog.dismiss();
            }
        }
    }
}
