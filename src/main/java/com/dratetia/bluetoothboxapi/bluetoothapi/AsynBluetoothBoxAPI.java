/*
 * Wraps the shared BluetoothStateManager state object in an asynchronous API for a box device.
 * connect scans for up to 30000 ms for a device whose name ends with the given text, then connects
 * with a 5000 ms timeout. sendCmd and transCommand send bytes using the delay, retry and timeout
 * fields, and answer through a Receiver built for each call. The callback given to connect is kept
 * in a field and reused by the shared connectCallback. gloableReceiver passes data that is not on
 * a response channel to the global callback set by init; until init runs, that callback is null
 * and global events are dropped.
 */
package com.dratetia.bluetoothboxapi.bluetoothapi;

import android.bluetooth.BluetoothDevice;

import com.dratetia.bluetoothboxapi.cmdcontroller.CmdController;
import com.dratetia.bluetoothstatusapi.callback.ConnectCallback;
import com.dratetia.bluetoothstatusapi.callback.ScanCallback;
import com.dratetia.bluetoothstatusapi.controller.BluetoothStateManager;
import com.dratetia.common_.log.LogHelper;
import com.dratetia.common_.util.Utils;
import com.dratetia.newbluetoothapi.BluetoothObuHandler;
import com.dratetia.newbluetoothapi.Receiver;

import etc.cgutech.bluetoothboxapi.BluetoothGloableReceiver;
import etc.cgutech.bluetoothboxapi.TransCommandResult;
import etc.cgutech.bluetoothboxapi.callback.AsynTransCommandCallback;

public class AsynBluetoothBoxAPI {

    private final String TAG = "AsynBluetoothBoxAPI";
    /**
     * Holds the callback from the latest connect; connectCallback reads it when an event fires, so
     * a newer connect redirects later connection errors and sends.
     */
    private AsynBluetoothBoxCallback callback;
    /**
     * Set by init and notified of connect, disconnect and unsolicited data; stays null until init,
     * so those events are dropped.
     */
    private BluetoothGloableReceiver gloableCallback;

    private static AsynBluetoothBoxAPI instance;
    public AsynBluetoothBoxAPI() {

    }
    /**
     * Lazily created shared instance; the constructor is public too, and each instance keeps its
     * own callbacks and send settings.
     */
    public static AsynBluetoothBoxAPI getInstance() {
        if (instance == null) {
            instance = new AsynBluetoothBoxAPI();
        }
        return instance;
    }

    /**
     * 初始化
     * @param gloableCallback 启动时的全局回调
     */
    public void init(BluetoothGloableReceiver gloableCallback) {
        this.gloableCallback = gloableCallback;
        // Registers the global receiver so unsolicited frames reach gloableCallback through
        // gloableReceiver.
        BluetoothStateManager.instance().setGloableReceiver(gloableReceiver);
    }

    /**
     * 连接蓝牙盒子
     * @param obuName 设备名称
     * @param callback 回调
     * @return 连接结果
     */
    public boolean connect(final String obuName, final AsynBluetoothBoxCallback callback) {
        // The adapter state is checked before scanning; the 4098 error is reported at once, and
        // the stored callback field is left unchanged.
        if (!BluetoothObuHandler.getInstance().isBluetoothOpen()) {
            if (callback != null)  callback.onError(4098, "蓝牙开关未打开");
            return false;
        }

        // Stored before the scan starts, because connectCallback reports connect results through
        // this field.
        this.callback = callback;

        // 设置全局接收器
        BluetoothStateManager.instance().setGloableReceiver(gloableReceiver);

        try {
            BluetoothStateManager.instance().getmBluetoothState().startScan(30000, new ScanCallback() {
                @Override
                public void onScan(BluetoothDevice device) {
                    // Devices with no name are skipped, and the match is a name suffix: obuName
                    // "1234" matches a device named "OBU_1234".
                    if (device.getName() != null && device.getName().endsWith(obuName)) {
                        try {
                            BluetoothStateManager.instance().getmBluetoothState().connect(device, 5000, connectCallback);
                        } catch (Exception e) {
                            if (callback != null) callback.onError(4098, "连接蓝牙失败:" + e.getMessage());
                        }
                    }
                }

                @Override
                public void onScanTimeout() {
                    // Reached when no matching device is found within the 30000 ms scan window.
                    if (callback != null) callback.onError(4097, "连接蓝牙超时");
                }
            });
            // True only means the scan started; the connection outcome arrives later through the
            // callbacks.
            return true;
        } catch (Exception e) {
            // An exception from startScan gives false and no callback.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 断开蓝牙连接
     * @param callback 回调
     * @return 断开结果
     */
    public boolean disconnect(final AsynBluetoothBoxCallback callback) {
        try {
            // A completed disconnect reaches only the global callback's onDisconnect; timeout and
            // error events produce no callback.
            BluetoothStateManager.instance().getmBluetoothState().disconnect(new ConnectCallback() {

                @Override
                public void onTimeout() {

                }

                @Override
                public void onError(String errorMsg) {

                }

                @Override
                public void onDisconnect() {
                   if (gloableCallback != null) gloableCallback.onDisconnect();
                }

                @Override
                public void onConnect() {

                }
            });
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 发送指令
     * @param head 指令头
     * @param cmd 指令体
     * @param callback 回调
     * @return 发送结果
     */
    public boolean sendCmd(String head, String cmd, final AsynBluetoothBoxCallback callback) {
        // Concatenated as hex text before conversion, so head "a0" and cmd "0102" become the 3
        // bytes a0 01 02.
        String sendCmd = head + cmd;
        Receiver receiver = new Receiver() {
            @Override
            public boolean onRecv(String channel, byte[] data) {
                // The payload is handed to the caller as a hex string together with its channel.
                LogHelper.LogD(TAG, "接收到数据   channel:" + channel + ", data:" + Utils.bytesToHexString(data));
                if (callback!= null)
                    callback.onRecv(channel, Utils.bytesToHexString(data));
                return true;
            }

            @Override
            public boolean onSendTimeout(byte[] data) {
                // A send timeout is reported as 4099, with the sent bytes in hex as the message.
                if (callback!=null)
                    callback.onError(4099, Utils.bytesToHexString(data));
                return true;
            }
        };
        try {
            // Reads the current delay, retry and timeout fields, so the setters only affect later
            // sends. Link failures during the send go through connectCallback.
            BluetoothStateManager.instance().getmBluetoothState().send(Utils.hexStringTobytes(sendCmd), delay, reCount, frameReCount, timeoutTime, frameTimeout, receiver, connectCallback);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 发送指令
     * @param cmd 指令
     * @param len 指令返回长度
     * @param callback 回调
     * @return 发送结果
     */
    public boolean transCommand(final byte[] cmd, final int len, final AsynTransCommandCallback callback) {
        try {
            // Null input, or a len greater than the command length (3 bytes with len 5), returns
            // false with no callback.
            if (cmd == null || cmd.length < len) {
                LogHelper.LogD(TAG, "发送指令失败: 指令为空或请求长度大于数据长度");
                return false;
            }
            BluetoothStateManager.instance().getmBluetoothState().send(cmd, delay, reCount, frameReCount, timeoutTime, frameTimeout, new Receiver() {

                @Override
                public boolean onSendTimeout(byte[] data) {
                    LogHelper.LogW(TAG, "接收指令超时:" + Utils.bytesToHexString(data));
                    TransCommandResult transCommandResult = new TransCommandResult();
                    // A result of -2 marks a timeout; no data or length is set.
                    transCommandResult.setResResult(-2);
                    if (callback != null) callback.onResult(transCommandResult);
                    return true;
                }

                @Override
                public boolean onRecv(String channel, byte[] data) {
                    TransCommandResult transCommandResult = new TransCommandResult();
                    LogHelper.LogD(TAG, "接收指令:" + Utils.bytesToHexString(data));
                    // The channel is parsed as hex in front of the payload: channel "b0" with data
                    // 01 02 gives bytes b0 01 02. Both the length and the result become 3.
                    byte[] resData = Utils.hexStringTobytes(channel + Utils.bytesToHexString(data));
                    transCommandResult.setResData(resData);
                    transCommandResult.setResDataLen(resData.length);
                    transCommandResult.setResResult(resData.length);
                    if (callback != null) callback.onResult(transCommandResult);
                    return true;
                }
            }, connectCallback);
        } catch (Exception e) {
            LogHelper.LogW(TAG, "发送指令失败:" + e.getMessage());
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Shared by connect, sendCmd and transCommand, so connection events from any of them reach the
     * same two callbacks.
     */
    ConnectCallback connectCallback = new ConnectCallback() {

        @Override
        public void onTimeout() {
            if (callback != null) callback.onError(4097, "连接蓝牙超时");
        }

        @Override
        public void onError(String errorMsg) {
            if (callback != null) callback.onError(4098, "连接蓝牙失败:" + errorMsg);
        }

        @Override
        public void onDisconnect() {
            if (gloableCallback != null) gloableCallback.onDisconnect();
        }

        @Override
        public void onConnect() {
            // The global callback is told first, then the callback stored by the latest connect.
            if (gloableCallback != null) gloableCallback.onConnect();
            if (callback != null) callback.onConnect();
        }
    };


    /**
     * 全局接收器
     */
    Receiver gloableReceiver = new Receiver() {
        @Override
        public boolean onRecv(String channel, byte[] data) {
            // Data on a channel that CmdController lists as a response is not forwarded and
            // returns false. Other data reaches the global callback without its channel.
            if (CmdController.isResponse(channel)) return false;
            if (gloableCallback != null) gloableCallback.onRecv(data);
            return true;
        }

        @Override
        public boolean onSendTimeout(byte[] data) {
            // Send timeouts are not handled by the global receiver.
            return false;
        }
    };



    // 默认延迟时间
    private int delay = 10;
    // 从发送的次数
    private int reCount = 3;
    // 帧从发送次数
    private int frameReCount = 3;
    // 指令超时时间
    private int timeoutTime = 2000;
    // 帧超时时间
    private int frameTimeout = 400;

    /**
     * 修改延迟时间
     * @param delay 延迟时间  单位ms
     */
    public void setDelay(int delay) {
        // Passed as is to every later send; the value is in ms and has no range check.
        this.delay = delay;
    }

    /**
     * 修改指令从发次数
     * @param reCount 指令从发次数
     */
    public void setReCount(int reCount) {
        // Command resend count, 3 by default.
        this.reCount = reCount;
    }

    /**
     * 修改帧重发次数
     * @param frameReCount 帧重发次数
     */
    public void setFrameReCount(int frameReCount) {
        // Per-frame resend count, 3 by default.
        this.frameReCount = frameReCount;
    }

    /**
     * 指令接收超时时间
     * @param timeoutTime 指令接收超时时间
     */
    public void setTimeoutTime(int timeoutTime) {
        // Whole-command receive timeout, 2000 by default.
        this.timeoutTime = timeoutTime;
    }

    /**
     * 帧接收超时时间
     * @param frameTimeout 帧接收超时时间
     */
    public void setFrameTimeout(int frameTimeout) {
        // Per-frame receive timeout, 400 by default.
        this.frameTimeout = frameTimeout;
    }

    /**
     * Error codes used by this class: 4097 for a scan or connect timeout, 4098 for Bluetooth off
     * or a connect failure, and 4099 for a sendCmd timeout.
     */
    public interface AsynBluetoothBoxCallback{
        /**
         * 连接蓝牙成功
         */
        public void onConnect();
        /**
         * 断开蓝牙
         */
        public void onDisconnect();
        /**
         * 接收到信息
         * @param channel 通道
         * @param data 信息内容
         */
        public void onRecv(String channel, String data);

        /**
         * 回调异常信息
         * @param ErrorCode    4,097   连接超时
         * @param ErrorCode    4,098   连接异常
         * @param ErrorCode    4,099   发送异常
         * @param errorMsg     异常信息
         */
        public void onError(int ErrorCode, String errorMsg);
    }
}
