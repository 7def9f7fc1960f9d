/*
 * Wraps a shared BLE manager in a single-instance facade for talking to an OBU over Bluetooth: it
 * configures and initialises the manager, scans, connects to devices whose name starts with ETC,
 * and then exchanges command frames. Connection callbacks store the connected device in
 * artcBleDevice. Every command method reads that field and fails through its listener while it is
 * still null, so a connect or reconnect must succeed before handshakes, channel commands, device
 * info or resets will run. Each command builds a byte frame, writes it with ArtcBleWrite, and
 * turns the asynchronous reply into a hex string or an APDU array for the caller. Disconnection
 * states reach the app only through the listener registered with onConnStatusListener.
 */
package com.altator.gbapi.invoke;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import com.altator.gbapi.ArtcCallBack.ArtcETCCallback;
import com.altator.gbapi.ArtcCallBack.ArtcInitCallback;
import com.altator.gbapi.ArtcCallBack.ArtcInterface;
import com.altator.gbapi.ArtcCallBack.BleConnectCallback;
import com.altator.gbapi.ArtcCallBack.BleResponseCallback;
import com.altator.gbapi.ArtcCallBack.BleScanCallback;
import com.altator.gbapi.BleUtils.ArtcBleConfig;
import com.altator.gbapi.BleUtils.ArtcBleConnect;
import com.altator.gbapi.BleUtils.ArtcBleManage;
import com.altator.gbapi.BleUtils.ArtcBleWrite;
import com.altator.gbapi.bean.ArtcBleDevice;
import com.altator.gbapi.bean.ArtcBleLog;
import com.altator.gbapi.bean.Handshake;
import com.altator.gbapi.datahandler.EtcTLV;
import com.altator.gbapi.datahandler.HeBeiDataContent;
import com.altator.gbapi.utils.DataTool;

public class ArtcObuManger {

    private final String TAG = "ArtcObuManger";
    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * partly built object.
     */
    private static volatile ArtcObuManger instance = null;
    private final ArtcBleManage bleManage;
    /**
     * Last device reported as connected by connectBleDev or resetConnect, and null until then.
     * Each command and disconnect method checks it first and uses its address as the write target.
     * No method in this class sets it back to null, so it can still hold a device that has since
     * disconnected.
     */
    private ArtcBleDevice artcBleDevice;
    /**
     * Optional listener for disconnect events. Both connect callbacks skip the notification while
     * it is null.
     */
    private ArtcInterface.BleConnStatusCallBack mBleConnStatusCallBack;
    /**
     * Holds the context from the first getInstance call only; a context passed to a later call
     * does not replace it.
     */
    private final Context mContext;

    /**
     * 单例模式
     *
     * @return instance
     */

    public static ArtcObuManger getInstance(Context context) {
        // The first check avoids taking the lock once the instance exists. The second check,
        // inside the lock, stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (ArtcObuManger.class) {
                if (instance == null) {
                    // The context passed here is kept for the life of the process, and contexts
                    // given to later calls are ignored.
                    instance = new ArtcObuManger(context);
                }
            }
        }
        return instance;
    }

    private ArtcObuManger(Context context) {
        // Uses the manager singleton, so the connection object and connectLock used below belong
        // to the one shared manager.
        bleManage = ArtcBleManage.getInstance();
        ArtcBleLog.i(TAG, "路网SDK版本：ArtcGB_SDK_v1.1.1");
        mContext = context;
    }

    /**
     * 存储SDK参数和初始化回调
     *
     * @param context    上下文
     * @param allowCache 是否允许缓存 (true：缓存 false：不缓存)
     * @param key        key
     * @param maxWorkCountOneQueues 单条队列接收条数
     * @param sendStartDelay 发送队列延迟毫秒
     * @param responseDelay 接收数据超时毫秒
     * @param listener   初始化回调
     */

    public static void InitSDK(Context context, boolean allowCache, String key, long maxWorkCountOneQueues, long sendStartDelay, long responseDelay, ArtcInitCallback listener) {
        // Writes into the shared config object held by ArtcBleManage before init runs, so that
        // init and later connections read these values.
        ArtcBleConfig bleConfig = ArtcBleManage.getConfig();
        bleConfig.allowCache = allowCache;
        bleConfig.key = key;
        bleConfig.sendStartDelay = sendStartDelay;
        bleConfig.maxWorkCountOneQueues = maxWorkCountOneQueues;
        bleConfig.responseDelay = responseDelay;
        // The retry count is fixed at 3 and cannot be set by callers.
        bleConfig.retryCount = 3;

        // Initialisation reports its outcome through listener rather than through a return value.
        ArtcBleManage.init(context, listener);
    }

    /**
     * HEX转byte[]
     *
     * @param data 数据
     * @return 返回
     */
    public byte[] hex2bytes(String data) {
        // Thin wrapper over DataTool, so callers use the same hex conversion as the callbacks and
        // log lines in this class.
        return DataTool.hexToBytes(data);
    }

    /**
     * byte[]转HEX
     *
     * @param data 数据
     * @return 返回
     */
    public String bytes2hex(byte[] data) {
        return DataTool.bytesToHex(data);
    }

    /**
     * 检查蓝牙是否开启
     *
     * @return 返回
     */
    public boolean isBleEnable() {
        return bleManage.isBleEnable();
    }

    /**
     * 蓝牙未开启且已授予连接权限时，请求用户开启蓝牙
     *
     * @param activity 参数
     */

    public void turnOnBlueTooth(Activity activity) {
        // No request is made when Bluetooth is already on.
        if (!bleManage.isBleEnable()) {
            Intent intent = new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE");
            // 0 is PackageManager.PERMISSION_GRANTED. On Android 12 (API 31) and later, without
            // BLUETOOTH_CONNECT the method returns silently. Request code 1 is the code the activity
            // receives in onActivityResult.
            if (Build.VERSION.SDK_INT < 31 || ActivityCompat.checkSelfPermission(bleManage.context, "android.permission.BLUETOOTH_CONNECT") == 0) {
                activity.startActivityForResult(intent, 1);
            }
        }
    }

    /**
     * 检查是否支持蓝牙
     *
     * @param context 上下文
     * @return 返回
     */
    public boolean isSupportBle(Context context) {
        return bleManage.isSupportBle(context);
    }

    /**
     * 枚举设备 预扫描
     *
     * @param callback 扫描回调
     */
    public void startScanBleDevice(final BleScanCallback callback) {
        bleManage.startScan(callback);
    }

    /**
     * 枚举设备 预扫描结束
     */
    public void stopScanBleDevice() {
        bleManage.stopScan();
    }

    /**
     * 连接OBU设备
     *
     * @param device 参数
     * @param callback BLE连接状态回调
     */

    public void connectBleDev(final BluetoothDevice device, final ArtcInterface.BleConnectCallBack callback) {

        // Wraps the platform device's address and name. The name is whatever the system reports
        // and may be null.
        final ArtcBleDevice bleDevice = new ArtcBleDevice(device.getAddress(), device.getName(), null);
        String bleName = bleDevice.getBleName();

        // Only devices whose name begins with ETC are connected. A null name or any other prefix
        // fails at once with code 2050 and changes no state.
        if (bleName != null && bleName.startsWith("ETC")) {

            ArtcBleConfig config = ArtcBleManage.getConfig();
            // The connect type is set in the shared config before the state checks, so it changes
            // even when the call then fails as busy or already connected.
            config.connectType = 12;

            // connectionState is static on ArtcBleConnect and not tied to this device. State 1
            // refuses with a connecting message and state 2 with an already-connected message; in
            // both cases the callback's onFail carries the text.
            if (ArtcBleConnect.connectionState == 1) {
                bleDevice.setConnectionState(1);
                callback.onFail(bleName + "设备连接中...");
                return;
            } else if (ArtcBleConnect.connectionState == 2) {
                bleDevice.setConnectionState(2);
                callback.onFail(bleName + "设备已连接");
                return;
            }

            // Holding the manager's connectLock around prepareConnect and connect keeps the two
            // calls together against any other code that locks the same object.
            synchronized (bleManage.connectLock) {
                bleManage.prepareConnect();
                bleManage.bleConnect.connect(bleDevice, new BleConnectCallback() {
                    @Override
                    public void onConnectionChanged(ArtcBleDevice device) {
                        super.onConnectionChanged(device);
                        System.out.println("连接状态：" + device.getConnectionState());

                        if (device.isConnected()) {

                            // Stores the locally built device, not the one passed to the callback,
                            // as the target for later commands.
                            artcBleDevice = bleDevice;
                            callback.onSuccess();

                        } else if (device.isConnecting()) {
                            System.out.println("连接中...");
                        } else if (device.isDisconnected()) {
                            // State 4 is passed to the status listener as 4, and every other
                            // disconnected state as 0. The connect callback itself is told nothing
                            // about disconnects.
                            if (device.getConnectionState() == 4) {
                                if(mBleConnStatusCallBack == null){
                                    return;
                                }
                                mBleConnStatusCallBack.onConnStatusListener(4);
                            } else {
                                if(mBleConnStatusCallBack == null){
                                    return;
                                }
                                mBleConnStatusCallBack.onConnStatusListener(0);
                            }
                        }
                    }

                    @Override
                    public void onConnectFailed(ArtcBleDevice device, int errorCode) {
                        super.onConnectFailed(device, errorCode);
                        // Only the numeric error code is passed on, embedded in the message text.
                        callback.onFail("错误码：" + errorCode);
                    }
                });
            }
        } else {
            callback.onFail("错误码：2050");
        }
    }

    /**
     * 重连上次连接的OBU
     *
     * @param callback BLE连接状态回调
     */

    public void resetConnect(final ArtcInterface.BleConnectCallBack callback) {

        // Reconnects to the last stored device, with callbacks that mirror connectBleDev's, except
        // that here the device passed to onConnectionChanged is the one stored. This path runs
        // neither the ETC name check nor the busy-state check.
        bleManage.bleConnect.reconnect(artcBleDevice, new BleConnectCallback() {
            @Override
            public void onConnectFailed(ArtcBleDevice device, int errorCode) {
                super.onConnectFailed(device, errorCode);
                callback.onFail("错误码：" + errorCode);
            }

            @Override
            public void onConnectionChanged(ArtcBleDevice device) {
                super.onConnectionChanged(device);
                System.out.println("连接状态：" + device.getConnectionState());

                if (device.isConnected()) {
                    artcBleDevice = device;
                    callback.onSuccess();

                } else if (device.isConnecting()) {
                    System.out.println("连接中...");
                } else if (device.isDisconnected()) {
                    if (device.getConnectionState() == 4) {
                        if(mBleConnStatusCallBack == null){
                            return;
                        }
                        mBleConnStatusCallBack.onConnStatusListener(4);

                    } else {
                        if(mBleConnStatusCallBack == null){
                            return;
                        }
                        mBleConnStatusCallBack.onConnStatusListener(0);
                    }

                }
            }
        });
    }

    /**
     * 连接状态回调
     *
     * @param statusCallBack 连接OBU状态
     */
    public void onConnStatusListener(ArtcInterface.BleConnStatusCallBack statusCallBack) {
        // Replaces any earlier listener. Passing null stops disconnect notifications.
        mBleConnStatusCallBack = statusCallBack;
    }

    /**
     * 断开OBU连接
     */

    public void disconnectDevice() {
        // Does nothing when no device is stored, and in neither case does this method report a
        // result.
        if (artcBleDevice == null)
            return;

        bleManage.bleConnect.disconnect(artcBleDevice.getBleAddress());
    }

    /**
     * 断开OBU连接
     */

    public void disconnectDevice(final ArtcInterface.BleDevDisconnectCallBack callBack) {
        if (artcBleDevice == null) {
            // Reports code 2009 with a message when no device is stored. Otherwise the code from
            // onDisconnect is passed through, both as the number and inside the text.
            callBack.onResult(2009, "没有设备可断开");
            return;
        }

        bleManage.bleConnect.disconnectWithCallback(artcBleDevice.getBleAddress(), new BleConnectCallback() {
            @Override
            public void onDisconnect(int code) {
                callBack.onResult(code, "错误码：" + code);
            }
        });
    }

    /**
     * 强制断开OBU连接
     */

    public void disconnectDeviceByForce(BleConnectCallback callback) {
        // Like the callback version, this reports 2009 when there is no stored device, and nothing
        // is written.
        if (artcBleDevice == null) {
            callback.onDisconnect(2009);
            return;
        }
        HeBeiDataContent.A5DataContent deviceName = new HeBeiDataContent.A5DataContent(new byte[]{(byte) 0xC3});
        // The frame is three bytes: 0xA5, then the length byte taken from the A5DataContent built
        // over the single payload byte 0xC3, then that payload byte copied in at index 2.
        // getDeviceInfo builds the same layout for arbitrary payloads.
        byte[] data = new byte[3];
        data[0] = (byte) 0xA5;
        data[1] = deviceName.length;
        System.arraycopy(new byte[]{(byte) 0xC3}, 0, data, 2, 1);

        ArtcBleLog.i("HeBeiDataContent", "A5 设备通道：" + DataTool.bytesToHex(data));

        // The callback receives the write outcome. onResponseFail passes its error code, and any
        // reply passes the reply's error code; the reply bytes are ignored.
        ArtcBleWrite.write(artcBleDevice.getBleAddress(), data, new BleResponseCallback() {
            @Override
            public void onResponseFail(int errorCode, String msg) {
                super.onResponseFail(errorCode, msg);
                callback.onDisconnect(errorCode);
            }

            @Override
            public void onResponseResult(int errorCode, byte[] value) {
                callback.onDisconnect(errorCode);
            }
        });

        ArtcBleConnect bleConnect = bleManage.bleConnect;
        // These fields are set on the shared connection object right after write returns, without
        // waiting for its response, and the same callback is stored there as well.
        bleConnect.forceDisconnect = true;
        bleConnect.disconnectCallback = callback;
    }

    /**
     * BLE状态指令握手
     *
     * @param listener 返回握手结果
     */
    public void Handshake(final ArtcInterface.SendDevDataCallBack listener) {
        new HeBeiDataContent.A2DataContent();

        ArtcBleLog.i("HeBeiDataContent", "A2 设备握手");

        // The handshake frame is the single byte 0xA2.
        byte[] data = {(byte) 0xA2};

        // The connection check comes after the frame is built. When no device is stored, nothing
        // is sent and onFail gets a 4001 message.
        if (artcBleDevice == null) {
            listener.onFail("[4001]未连接蓝牙设备");
            return;
        }

        ArtcBleWrite.write(artcBleDevice.getBleAddress(), data, new BleResponseCallback() {
            public void onResponseFail(int errorCode, String msg) {
                super.onResponseFail(errorCode, msg);
                listener.onFail("[" + errorCode + "]握手出错：" + msg);
            }

            @Override
            public void onResponseResult(int errorCode, byte[] value) {
                // A nonzero errorCode fails with that code. Otherwise the reply is parsed as a B2
                // frame, and a null parse result fails with 4001.
                if (errorCode == 0) {
                    HeBeiDataContent.B2DataContent retCos = HeBeiDataContent.B2DataContent.parse(value);
                    if (retCos == null) {
                        listener.onFail("[4001]握手失败");
                        return;
                    } else if (retCos.status == 0) {
                        Handshake handshake = new Handshake();
                        handshake.setStatus(retCos.status);
                        handshake.setrLen(retCos.rLen);
                        handshake.setDeviceType(retCos.deviceType);
                        handshake.setPackageLen(retCos.packageLen);
                        handshake.setData(retCos.data);

                        listener.onSuccess(bytes2hex(retCos.data));
                    } else {
                        listener.onFail("[4001]握手失败:" + bytes2hex(new byte[]{(byte) retCos.status}));
                    }
                } else {
                    listener.onFail("[" + errorCode + "]出错");
                }
            }
        });
    }

    /**
     * CPU卡密文通道（ICC_ESAM）
     *
     * @param type     0：ICC 1：ESAM
     * @param cosData  参数
     * @param listener 密文通道返回结果
     */
    public void miwenCommand(final int type, final String[] cosData, final ArtcInterface.SendDataCallBack listener) {
        // All commands are packed into one TLV buffer, so a single write carries the whole batch
        // and the reply must carry a result for each command.
        byte[] data = new EtcTLV(cosData).toBytes();
        byte[] sendByte;
        // The type is checked before the connection, so an invalid type fails with the type
        // message even when no device is stored. Type 0 wraps the TLV in an A3 frame and type 1 in
        // an AC frame; passing 0x01 as the first argument is what separates this path from
        // transCommand, which passes 0x00.
        if (type == 0) { // 密文通道
            HeBeiDataContent.A3DataContent pCos = new HeBeiDataContent.A3DataContent((byte) 0x01, data);
            sendByte = pCos.toBytes();
        } else if (type == 1) { // ESAM
            HeBeiDataContent.ACDataContent pCos = new HeBeiDataContent.ACDataContent((byte) 0x01, data);
            sendByte = pCos.toBytes();
        } else {
            listener.onFail("[4002]指令类型输入错误");
            return;
        }

        if (artcBleDevice == null) {
            listener.onFail("[4002]未连接蓝牙设备");
            return;
        }

        ArtcBleWrite.write(artcBleDevice.getBleAddress(), sendByte, new BleResponseCallback() {
            public void onResponseFail(int errorCode, String msg) {
                super.onResponseFail(errorCode, msg);
                listener.onFail("[" + errorCode + "]密文通道操作出错");
            }

            @Override
            public void onResponseResult(int errorCode, byte[] value) {
                // The checks run in order: error code, then parse, then status, then count. The
                // first step that fails ends the call with its own message.
                if (errorCode != 0) {
                    listener.onFail("[" + errorCode + "]密文通道操作出错");
                    return;
                }
                if (type == 0) {
                    HeBeiDataContent.B3DataContent retCos = HeBeiDataContent.B3DataContent.parse(value);
                    if (retCos == null) {
                        listener.onFail("[4002]ICC密文通道接收数据失败");
                        return;
                    }

                    if (retCos.status != 0) {
                        listener.onFail("[4002]ICC密文通道接收数据失败:" + bytes2hex(new byte[]{(byte) retCos.status}));
                        return;
                    }

                    // Count check: sending three commands and parsing back two responses fails as
                    // incomplete instead of returning a partial array.
                    String[] apdus = EtcTLV.parse(retCos.data);

                    if (apdus.length != cosData.length) {
                        listener.onFail("[4002]ICC密文通道接收数据集不完整");
                        return;
                    }

                    listener.onSuccess(apdus);
                } else {
                    HeBeiDataContent.BCDataContent retCos = HeBeiDataContent.BCDataContent.parse(value);
                    if (retCos == null) {
                        listener.onFail("[4002]ESAM密文通道接收数据失败");
                        return;
                    }
                    if (retCos.status != 0) {
                        listener.onFail("[4002]ESAM密文通道接收数据失败:" + bytes2hex(new byte[]{(byte) retCos.status}));
                        return;
                    }
                    String[] apdus = EtcTLV.parse(retCos.data);

                    if (apdus.length != cosData.length) {
                        listener.onFail("[4002]ESAM密文通道接收数据集不完整");
                        return;
                    }
                    listener.onSuccess(apdus);
                }
            }
        });
    }

    /**
     * CPU卡明文通道（ICC_ESAM）
     *
     * @param type     0：ICC 1：ESAM
     * @param cosData  参数
     * @param listener 明文通道返回结果
     */
    public void transCommand(final int type, final String[] cosData, final ArtcInterface.SendDataCallBack listener) {
        // Same flow as miwenCommand, except that the A3 or AC frame gets 0x00 as its first
        // argument and the messages name the plain channel.
        byte[] data = new EtcTLV(cosData).toBytes();

        byte[] sendByte;

        if (type == 0) { // 明文通道
            HeBeiDataContent.A3DataContent pCos = new HeBeiDataContent.A3DataContent((byte) 0x00, data);
            sendByte = pCos.toBytes();
        } else if (type == 1) { // ESAM
            HeBeiDataContent.ACDataContent pCos = new HeBeiDataContent.ACDataContent((byte) 0x00, data);
            sendByte = pCos.toBytes();
        } else {
            listener.onFail("[4002]指令类型输入错误");
            return;
        }

        if (artcBleDevice == null) {
            listener.onFail("[4002]未连接蓝牙设备");
            return;
        }

        ArtcBleWrite.write(artcBleDevice.getBleAddress(), sendByte, new BleResponseCallback() {
            public void onResponseFail(int errorCode, String msg) {
                super.onResponseFail(errorCode, msg);
                listener.onFail("[" + errorCode + "]明文通道操作出错");
            }

            @Override
            public void onResponseResult(int errorCode, byte[] value) {
                if (errorCode != 0) {
                    listener.onFail("[" + errorCode + "]明文通道操作出错");
                    return;
                }
                if (type == 0) {
                    HeBeiDataContent.B3DataContent retCos = HeBeiDataContent.B3DataContent.parse(value);
                    if (retCos == null) {
                        listener.onFail("[4002]ICC通道接收数据失败");
                        return;
                    }

                    if (retCos.status != 0) {
                        listener.onFail("[4002]ICC通道接收数据失败:" + bytes2hex(new byte[]{(byte) retCos.status}));
                        return;
                    }

                    String[] apdus = EtcTLV.parse(retCos.data);

                    if (apdus.length != cosData.length) {
                        listener.onFail("[4002]ICC通道接收数据集不完整");
                        return;
                    }

                    listener.onSuccess(apdus);
                } else if (type == 1) {
                    HeBeiDataContent.BCDataContent retCos = HeBeiDataContent.BCDataContent.parse(value);
                    if (retCos == null) {
                        listener.onFail("[4002]ESAM通道接收数据失败");
                        return;
                    }
                    if (retCos.status != 0) {
                        listener.onFail("[4002]ESAM通道接收数据失败:" + bytes2hex(new byte[]{(byte) retCos.status}));
                        return;
                    }
                    String[] apdus = EtcTLV.parse(retCos.data);

                    if (apdus.length != cosData.length) {
                        listener.onFail("[4002]ESAM通道接收数据集不完整");
                        return;
                    }
                    listener.onSuccess(apdus);
                } else {
                    listener.onFail("[4002]异常");
                }
            }
        });
    }

    /**
     * 设备信息传输
     *
     * @param pinCmd   指令
     * @param listener 传输结果
     */

    public void getDeviceInfo(String pinCmd, final ArtcInterface.SendDevDataCallBack listener) {

        // The connection is checked before the hex is decoded, so nothing is built when no device
        // is stored.
        if (artcBleDevice == null) {
            listener.onFail("[4003]未连接蓝牙设备");
            return;
        }

        // pinCmd is a hex string decoded by DataTool. The frame is 0xA5, then the A5DataContent
        // length byte, then the decoded bytes; for "0102" the array is 4 bytes long, with 01 and
        // 02 at indexes 2 and 3.
        byte[] cpPin = DataTool.hexToBytes(pinCmd);
        HeBeiDataContent.A5DataContent pCos = new HeBeiDataContent.A5DataContent(cpPin);
        byte[] data = new byte[cpPin.length + 2];
        data[0] = (byte) 0xA5;
        data[1] = pCos.length;
        System.arraycopy(cpPin, 0, data, 2, cpPin.length);

        ArtcBleLog.i("HeBeiDataContent", "A5 设备通道：" + DataTool.bytesToHex(data));

        ArtcBleWrite.write(artcBleDevice.getBleAddress(), data, new BleResponseCallback() {
            public void onResponseFail(int errorCode, String msg) {
                super.onResponseFail(errorCode, msg);
                listener.onFail("[" + errorCode + "]传输指令通道出错:" + msg);
            }

            @Override
            public void onResponseResult(int errorCode, byte[] value) {
                if (errorCode == 0) {
                    HeBeiDataContent.B5DataContent retCos = HeBeiDataContent.B5DataContent.parse(value);
                    if (retCos == null) {
                        listener.onFail("[4003]接收设备信息有误");
                        return;
                    } else if (retCos.status == 0) {
                        byte[] dataByte = retCos.data;
                        // On status 0 the first byte of the reply data is dropped and the rest is
                        // returned as hex, so four bytes of reply data yield three bytes of hex.
                        byte[] newData = new byte[dataByte.length - 1];
                        System.arraycopy(dataByte, 1, newData, 0, dataByte.length - 1);

                        listener.onSuccess(DataTool.bytesToHex(newData));
                    } else {
                        // A nonzero status fails, with the status rendered as one hex byte.
                        listener.onFail("[4003]接收设备信息有误:" + DataTool.bytesToHex(new byte[]{retCos.status}));
                    }
                } else {
                    listener.onFail("[" + errorCode + "]设备通道出错");
                }
            }
        });
    }

    /**
     * PICC复位
     *
     * @param cmd      传入指令
     * @param listener 复位结果
     */

    public void resetPICC(byte[] cmd, final ArtcETCCallback listener) {
        if (artcBleDevice == null) {
            listener.onFail("未连接蓝牙设备");
            return;
        }
        // Uses the same length-prefixed layout as getDeviceInfo, with 0xA9 as the first byte and
        // cmd as the payload.
        HeBeiDataContent.A9DataContent pCos = new HeBeiDataContent.A9DataContent(cmd);
        byte[] data = new byte[cmd.length + 2];
        data[0] = (byte) 0xA9;
        data[1] = pCos.length;
        System.arraycopy(cmd, 0, data, 2, cmd.length);

        ArtcBleLog.i("HeBeiDataContent", "A9 PICC复位：" + DataTool.bytesToHex(data));

        ArtcBleWrite.write(artcBleDevice.getBleAddress(), data, new BleResponseCallback() {
            @Override
            public void onResponseFail(int errorCode, String msg) {
                super.onResponseFail(errorCode, msg);
                listener.onFail("[" + errorCode + "]ESAM复位出错");
            }

            @Override
            public void onResponseResult(int errorCode, byte[] value) {
                // The whole reply is returned as hex, without parsing and without checking a
                // status byte; only the write error code decides success. As in resetESAM, the
                // failure messages here mention ESAM.
                if (errorCode == 0) {
                    listener.onSuccess(DataTool.bytesToHex(value));
                } else {
                    listener.onFail("[" + errorCode + "]ESAM复位出错");
                }
            }
        });
    }

    /**
     * OBU ESAM复位
     *
     * @param listener 复位结果
     */

    public void resetESAM(final ArtcETCCallback listener) {
        new HeBeiDataContent.AADataContent();

        ArtcBleLog.i("HeBeiDataContent", "AA OBU ESAM 复位：");

        // A single-byte frame, 0xAA, built before the connection check.
        byte[] data = {(byte) 0xAA};

        if (artcBleDevice == null) {
            listener.onFail("未连接蓝牙设备");
            return;
        }

        ArtcBleWrite.write(artcBleDevice.getBleAddress(), data, new BleResponseCallback() {
            @Override
            public void onResponseFail(int errorCode, String msg) {
                super.onResponseFail(errorCode, msg);
                listener.onFail("[" + errorCode + "]ESAM复位出错");
            }

            @Override
            public void onResponseResult(int errorCode, byte[] value) {
                if (errorCode == 0) {
                    // Returns the raw reply as hex, unparsed.
                    listener.onSuccess(DataTool.bytesToHex(value));
                } else {
                    listener.onFail("[" + errorCode + "]ESAM复位出错");
                }
            }
        });
    }

    /**
     * GBK转字符串
     */
    public String gbk2str(byte[] data) {
        int index = 0;
        byte[] tmp = new byte[data.length];
        String result = "";
        try {
            // Copies every nonzero byte in order and drops zeros wherever they sit, not only at
            // the end: {0x41, 0x00, 0x42, 0x00} keeps {0x41, 0x42}.
            for (int i = 0; i < data.length; i++) {
                if (data[i] != 0) {
                    tmp[index] = (byte) (data[i] & 0xff);
                    index++;
                }
            }

            // Empty input, or input made only of zero bytes, returns null. If decoding throws, the
            // exception is printed and the method returns the empty string that result started as.
            if (index <= 0) {
                return null;
            }

            byte[] gbkBytes = new byte[index];
            System.arraycopy(tmp, 0, gbkBytes, 0, index);
            // GBK is looked up by name at runtime. If the charset is unsupported, the resulting
            // UnsupportedEncodingException is caught below.
            result = new String(gbkBytes, "GBK");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * GBK转字符串
     */
    public String gbk2str(String data) {
        // The hex string is read two characters per byte. A trailing odd character is ignored
        // because len rounds down; for example, "41420" gives len 2.
        int index = 0, len = data.length() / 2;
        byte[] tmp = new byte[len]; // 创建合适字节数组的缓冲区
        String result = "";
        try {
            for (int i = 0; i < len; i++) {
                String byteHex = data.substring(i * 2, i * 2 + 2);

                // Pairs equal to "00" are skipped, matching how the byte version drops zeros. A
                // pair that is not hex throws NumberFormatException, which is caught, so the
                // method then returns the empty string.
                if (!byteHex.equals("00")) {
                    tmp[index] = (byte) (Integer.parseInt(byteHex, 16) & 0xff);
                    index++;
                }
            }

            // Returns null for empty input or input made only of "00" pairs.
            if (index <= 0) {
                return null;
            }

            byte[] gbkBytes = new byte[index];
            System.arraycopy(tmp, 0, gbkBytes, 0, index);
            result = new String(gbkBytes, "GBK");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 获取当前已连接Ble的名字
     */
    public String getCurrentConnDevName() {
        if (artcBleDevice == null) {
            // Returns this fixed message rather than null when no device is stored. Because the
            // stored device is never cleared here, the name can belong to a device that has since
            // disconnected.
            return "未连接蓝牙设备";
        }

        return artcBleDevice.getBleName();
    }

    /**
     * COS转TLV数据格式
     *
     * @param cosData cos数组
     * @return 转换后的值
     */
    public byte[] getCosByTLV(String[] cosData) {
        // Uses the same TLV encoding that miwenCommand and transCommand send, so callers can
        // inspect the exact payload.
        return new EtcTLV(cosData).toBytes();
    }

    /**
     * 转为APDU格式
     *
     * @param data apdu数据
     * @return EMV
     */
    public String[] parseAPDUs(byte[] data) {
        // Uses the same decoder that the channel methods apply to reply data.
        return EtcTLV.parse(data);
    }
}
