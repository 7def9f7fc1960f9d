/*
 * Manages a single shared Bluetooth LE session: scanning for devices that advertise one service
 * UUID, connecting to a device, and exchanging data over two characteristics of that service.
 * Scan, connect and write-response timeouts share one Timer/TimerTask pair, so only one timeout is
 * armed at a time and cancelTimer clears whichever is active. A write sends a queue of byte arrays
 * one per characteristic write, moving to the next chunk from onCharacteristicWrite. Incoming
 * indications are assembled into frames with a 0x33 start byte, a sequence byte, a length byte and
 * a trailing XOR check byte, then joined into one hex string. That string is passed to the write
 * callback. initialize must be called before scanning or connecting.
 */
package com.altator.development.artcblelib.ble;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.util.Log;

import com.altator.development.artcblelib.tools.ArtcTools;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

public class ArtcBleManager {

    /**
     * Gates the Log.i calls in the GATT callback that print connection states and each written or
     * received value as hex.
     */
    public boolean isLog = true;

    private Activity mActivity;
    private BluetoothAdapter mBluetoothAdpter;

    private BluetoothGatt mBluetoothGatt;
    private ArtcConnectCallbak mConnectCallback;
    private ArtcScanCallback mScanCallback;
    private ArtcWriteCallback mWriteCallback;

    /**
     * Set true on STATE_CONNECTED, before services are discovered, and false on
     * STATE_DISCONNECTED; startWriteData refuses to send while it is false.
     */
    private boolean isConnectBleDevice;
    /**
     * Devices already reported in the current scan, used to report each name/address pair once;
     * recreated on every scanBleDevice call.
     */
    private ArrayList<BluetoothDevice> foundDevice;

    /**
     * Timer and task shared by the scan, connect and write-response timeouts; creating a new pair
     * without cancelTimer first would leave the old task scheduled.
     */
    private Timer overtimeTimer;
    private TimerTask overtimeTimetask;
    private long overtimeTimeout;

    /**
     * The same UUID filters the scan and, in onServicesDiscovered, selects the service that holds
     * the write and read characteristics.
     */
    private final UUID[] scanServices = {UUID.fromString("0000fee7-0000-1000-8000-00805f9b34fb")};
    private BluetoothGattService mGattService;
    private BluetoothGattCharacteristic mGattWriteCharacteristic;
    private BluetoothGattCharacteristic mGattReadCharacteristic;
    private final String WECAHT_WRITE_CHARACTERISTIC_UUID = "0000fec7-0000-1000-8000-00805f9b34fb";
    private final String WECHAT_READ_CHARACTERISRIC_UUID = "0000fec8-0000-1000-8000-00805f9b34fb";
    private final String DESCRIPTOR_2902_UUID = "00002902-0000-1000-8000-00805f9b34fb";


    public BluetoothDevice mConectedDevice;
    /**
     * Queue of outgoing chunks; startWriteData removes the head each time, so the caller's list is
     * emptied as the write proceeds.
     */
    private ArrayList<byte[]> mSendDatas;


    /**
     * Private so the only instance is the one created by the holder class.
     */
    private ArtcBleManager() {

    }

    /**
     * The holder class is initialised on first access, and the JVM runs class initialisation once,
     * so all callers get the same instance.
     */
    public static ArtcBleManager sharedBleManager() {
        return ArtcBleManagerHandler.manager;
    }

    private static class ArtcBleManagerHandler {
        public static ArtcBleManager manager = new ArtcBleManager();
    }

    /**
     * 初始化
     *
     * @param activity 上下文
     */
    public void initialize(Activity activity) {
        // Without this call mActivity stays null, and scanning or connecting reports failure
        // through the callback instead of starting.
        mActivity = activity;
        mBluetoothAdpter = BluetoothAdapter.getDefaultAdapter();
    }

    /**
     * 扫描设备
     *
     * @param timeout       超时时间
     * @param scanCallback  扫描回调
     */
    public void scanBleDevice(long timeout, ArtcScanCallback scanCallback) {
        // A null callback makes the call return silently, with no scan started.
        if (scanCallback == null) return;
        if (mActivity == null) {
            scanCallback.onStartScanFailure("获取安卓上下文失败");
            return;
        }
        if (mBluetoothAdpter == null || !mBluetoothAdpter.isEnabled()) {
            scanCallback.onStartScanFailure("蓝牙模块未初始化或不可用");
            return;
        }
        // Stops any earlier scan and cancels its timer before the shared fields are overwritten.
        stopScan();
        overtimeTimeout = timeout;
        mScanCallback = scanCallback;
        foundDevice = new ArrayList<BluetoothDevice>();
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The timeout is armed only when the scan starts; on expiry the task, on the Timer
                // thread, stops the scan before reporting onOvertime.
                if (mBluetoothAdpter.startLeScan(scanServices, mLeScanCallback)) {
                    overtimeTimer = new Timer();
                    overtimeTimetask = new TimerTask() {
                        @Override
                        public void run() {
                            stopScan();
                            mScanCallback.onOvertime();
                        }
                    };
                    overtimeTimer.schedule(overtimeTimetask, overtimeTimeout);
                } else {
                    mScanCallback.onStartScanFailure("启动搜索失败");
                    stopScan();
                }
            }
        });
    }

    /**
     * 停止扫描
     */
    public void stopScan() {
        if (mBluetoothAdpter != null) {
            mBluetoothAdpter.stopLeScan(mLeScanCallback);
        }
        cancelTimer();
    }

    /**
     * 开始连接设备
     *
     * @param device    设备
     * @param timeout   连接超时时间
     * @param callbak   连接回调
     */
    public void connectBleDevice(BluetoothDevice device, long timeout, ArtcConnectCallbak callbak) {
        // The current scan is stopped and any previous GATT connection is closed even if the
        // arguments below are then rejected.
        stopScan();
        closeGatt();

        if (callbak == null) return;
        if (device == null) {
            callbak.onConnectFailure("连接设备不能为null");
            return;
        }
        if (mBluetoothAdpter == null || !mBluetoothAdpter.isEnabled()) {
            callbak.onConnectFailure("蓝牙模块未初始化或不可用");
            return;
        }
        if (mActivity == null) {
            callbak.onConnectFailure("获取安卓上下文失败");
            return;
        }
        mConnectCallback = callbak;
        overtimeTimeout = timeout;
        mConectedDevice = device;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // autoConnect is false, so this is a direct connection attempt; the timer below
                // keeps running until services are discovered or a failure cancels it.
                mBluetoothGatt = mConectedDevice.connectGatt(mActivity, false, mGattCallback);
                overtimeTimer = new Timer();
                overtimeTimetask = new TimerTask() {
                    @Override
                    public void run() {
                        // On timeout the link is disconnected and onConnectOvertime is reported;
                        // the later state change can still call onDisconnected.
                        mBluetoothGatt.disconnect();
                        cancelTimer();
                        mConnectCallback.onConnectOvertime();
                    }
                };
                overtimeTimer.schedule(overtimeTimetask, overtimeTimeout);
            }
        });
    }

    /**
     * 取消计时器
     */
    private void cancelTimer() {
        // The task is cancelled before the timer, and both fields are nulled, so repeated calls
        // and calls with no timer armed do nothing.
        if (overtimeTimetask != null) {
            overtimeTimetask.cancel();
            overtimeTimetask = null;
        }
        if (overtimeTimer != null) {
            overtimeTimer.cancel();
            overtimeTimer = null;
        }
    }

    /**
     * 取消连接
     */
    public void disconnectBleDevice() {
        // Disconnects on the UI thread; gatt.close happens later in onConnectionStateChange when
        // STATE_DISCONNECTED arrives.
        if (mBluetoothGatt == null) return;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mBluetoothGatt.disconnect();
            }
        });
    }

    /**
     * 发送数据
     *
     * @param datas         发送的数据列表
     * @param writeCallback 写数据回调
     */
    public void writeDataToBleDevice(ArrayList<byte[]> datas, ArtcWriteCallback writeCallback) {
        if (writeCallback == null) return;
        // An empty or null list is reported as a failure rather than ignored.
        if (datas != null && datas.size() > 0) {
            mSendDatas = datas;
            mWriteCallback = writeCallback;
            // Clears partial fragments and frames so that leftovers from an earlier exchange are
            // not mixed into this response.
            muData = new ArrayList<byte[]>();
            muDataLen = 0;
            muDataMaxLen = 0;
            frames = new ArrayList<byte[]>();
            framesCount = 0;
            startWriteData();
        } else {
            writeCallback.onWriteFailure("不能发送null数据");
        }
    }

    /**
     * 开始发送请求数据
     */
    private void startWriteData() {
        // Needs a connection and, for mGattWriteCharacteristic and mBluetoothGatt, a completed
        // onServicesDiscovered.
        if (mBluetoothAdpter.isEnabled() && isConnectBleDevice) {
            if (mSendDatas.size() > 0) {
                // Takes one chunk from the head; the next chunk is sent only after
                // onCharacteristicWrite calls back into this method.
                byte[] data = mSendDatas.get(0);
                mSendDatas.remove(0);
                if (!mGattWriteCharacteristic.setValue(data)) {
                    if (mWriteCallback != null) mWriteCallback.onWriteFailure("设置特征数据失败");
                    return;
                }
                if (!mBluetoothGatt.writeCharacteristic(mGattWriteCharacteristic)) {
                    if (mWriteCallback != null) mWriteCallback.onWriteFailure("发送数据失败");
                }
            } else {
                // Once the last chunk is acknowledged, the method waits for the reply rather than
                // sending, with a 15000 ms limit on the whole response.
                cancelTimer();
                overtimeTimer = new Timer();
                overtimeTimetask = new TimerTask() {
                    @Override
                    public void run() {
                        // Locks the same monitor as the synchronized onCharacteristicChanged, so a
                        // timeout cannot clear the buffers while a fragment is being processed.
                        synchronized (mGattCallback) {
                            muData = new ArrayList<byte[]>();
                            muDataLen = 0;
                            muDataMaxLen = 0;
                            frames = new ArrayList<byte[]>();
                            framesCount = 0;
                            mWriteCallback.onWriteFailure("接收数据超时");
                            cancelTimer();
                        }
                    }
                };
                overtimeTimer.schedule(overtimeTimetask, 15000);
            }
        } else {
            if (mWriteCallback != null) mWriteCallback.onWriteFailure("未连接蓝牙设备");
        }
    }

    /**
     * 接收数据缓存
     */
    private ArrayList<byte[]> muData;
    /**
     * Receive state: muData holds fragments of the frame being assembled, muDataLen their total
     * byte count, muDataMaxLen the payload length from the frame header, frames the completed
     * frames, and framesCount the number expected.
     */
    private ArrayList<byte[]> frames;
    private int muDataLen = 0;
    private int muDataMaxLen = 0;
    private int framesCount = 0;

    /**
     * 扫描回调
     */
    private BluetoothAdapter.LeScanCallback mLeScanCallback = new BluetoothAdapter.LeScanCallback() {
        // Reports a device only if it has a non-empty name and no earlier device in this scan has
        // the same name and address.
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            boolean isInList = false;
            for (BluetoothDevice dev : foundDevice) {
                if (dev.getName().equals(device.getName()) && dev.getAddress().equals(device.getAddress())) {
                    isInList = true;
                    break;
                }
            }
            if (!isInList) {
                if (device.getName() != null && device.getName().length() != 0) {
                    foundDevice.add(device);
                    mScanCallback.onScanBlueDevice(device, rssi, scanRecord);
                }
            }
        }
    };

    /**
     * 连接设备及其数据发送的回调
     */
    private BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);
            if (isLog) {
                Log.i("connectionStateChange", status + "--" + newState);
            }
            // Service discovery is started right away; if it cannot be started, the connection is
            // dropped and reported as failed.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                isConnectBleDevice = true;
                boolean isSuccess = gatt.discoverServices();
                if (!isSuccess) {
                    gatt.disconnect();
                    cancelTimer();
                    if (mConnectCallback != null) mConnectCallback.onConnectFailure("搜索设备服务失败");
                }
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // Closes this GATT object on every disconnect, whether the disconnect came from
                // the peer, from a timeout or from disconnectBleDevice.
                isConnectBleDevice = false;
                cancelTimer();
                if (mConnectCallback != null) mConnectCallback.onDisconnected();
                gatt.close();
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            // Each failure path cancels the connect timeout and disconnects, so onConnectOvertime
            // cannot also fire.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                gatt.disconnect();
                cancelTimer();
                if (mConnectCallback != null)  mConnectCallback.onConnectFailure("搜索设备服务失败");
                return;
            }
            mGattService = gatt.getService(scanServices[0]);
            if (mGattService == null) {
                cancelTimer();
                gatt.disconnect();
                if (mConnectCallback != null)  mConnectCallback.onConnectFailure("服务不存在");
                return;
            }
            mGattWriteCharacteristic = mGattService.getCharacteristic(UUID.fromString(WECAHT_WRITE_CHARACTERISTIC_UUID));
            mGattReadCharacteristic = mGattService.getCharacteristic(UUID.fromString(WECHAT_READ_CHARACTERISRIC_UUID));
            if (mGattWriteCharacteristic == null || mGattReadCharacteristic == null) {
                cancelTimer();
                gatt.disconnect();
                if (mConnectCallback != null)  mConnectCallback.onConnectFailure("目标服务不存在");
                return;
            }
            try {
                // Writing ENABLE_INDICATION_VALUE to the 0x2902 descriptor asks the device to send
                // indications; any exception, such as a missing descriptor, is swallowed and the
                // connection still counts as successful.
                BluetoothGattDescriptor descriptor = mGattReadCharacteristic.getDescriptor(UUID.fromString(DESCRIPTOR_2902_UUID));
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                gatt.writeDescriptor(descriptor);
            } catch (Exception e) {

            }
            cancelTimer();
            // Enables local delivery of onCharacteristicChanged; onConnected is reported without
            // waiting for the descriptor write to finish.
            gatt.setCharacteristicNotification(mGattReadCharacteristic, true);
            if (mConnectCallback != null) mConnectCallback.onConnected();
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
            if (isLog) {
                Log.i("write", ArtcTools.bytesToHexString(characteristic.getValue()));
            }
            // Each acknowledged write moves the queue on, so chunks go out strictly one at a time.
            startWriteData();
        }

        @Override
        public synchronized void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            if (isLog) {
                Log.i("changed", ArtcTools.bytesToHexString(characteristic.getValue()));
            }

            // Fragments with no value are ignored and leave the frame state unchanged.
            if (characteristic.getValue() == null) return;

            //开始接收数据
            if (muData == null) muData = new ArrayList<byte[]>();
            if (frames == null) frames = new ArrayList<byte[]>();
            //保存数据净荷
            muData.add(characteristic.getValue());
            muDataLen += characteristic.getValue().length;

            //获取数据包头信息
            if (muData.size() == 1) {
                byte[] head = characteristic.getValue();
                if (head.length >= 3) {
                    //获取数据起始位
                    int uStart = ArtcTools.bytesHighToInt(head, 0, 1);
                    //获取序号
                    int uSeq = ArtcTools.bytesHighToInt(head, 1, 1);
                    //判断是否是第一个包
                    if ((frames.size() == 0 && uStart == 0x33 && uSeq >= 0x80)
                            || (frames.size() > 0 && uStart == 0x33)) {
                        //获取数据长度
                        muDataMaxLen = ArtcTools.bytesHighToInt(head, 2, 1);
                    } else {
                        muData = new ArrayList<byte[]>();
                        muDataLen = 0;
                    }
                } else {
                    muData = new ArrayList<byte[]>();
                    muDataLen = 0;
                }
            }

            //接受数据长度(去掉包头信息)
            int len = muDataLen - 4;

            //如果接受的数据小于要求长度则继续新的包
            if (len < muDataMaxLen) {

            }
            //如果接受数据大于要求长度则舍弃之前数据
            else if (len > muDataMaxLen) {
                muData = new ArrayList<byte[]>();
                muDataLen = 0;
                muDataMaxLen = 9;

                cancelTimer();
                if (mWriteCallback != null) mWriteCallback.onWriteFailure("数据异常，超过标识长度");
            }
            //达到规定长度则处理上一包
            else {
                //保存上一包数据
                if (frames == null) frames = new ArrayList<byte[]>();
                // Joins the fragments into one frame.
                frames.add(ArtcTools.concatByteArray(muData));
                muData = new ArrayList<byte[]>();
                muDataLen = 0;
                muDataMaxLen = 0;

                //保存包数量
                if (frames.size() == 1) {
                    // The first frame's sequence gives the frame count: 0x82 - 0x80 + 1 = 3
                    // frames.
                    int seq = ArtcTools.bytesHighToInt(frames.get(0), 1, 1);
                    framesCount = seq - 0x80 + 1;
                }
                //判断包是否接受完全
                if (frames.size() < framesCount) {
                    return;
                }
                //验证序号
                if (frames.size() == framesCount && frames.size() >= 2) {
                    for (int i = 0; i < frames.size() - 1; i++) {
                        int left = ArtcTools.bytesHighToInt(frames.get(i), 1, 1);
                        int right = ArtcTools.bytesHighToInt(frames.get(i + 1), 1, 1);
                        //修正第一包序号
                        if (i == 0) {
                            left -= 0x80;
                        }
                        //判断序号是否正确
                        if (left - right != 1) {
                            frames = new ArrayList<byte[]>();
                            framesCount = 0;
                            cancelTimer();
                            if (mWriteCallback != null) mWriteCallback.onWriteFailure("数据包序异常");
                            return;
                        }
                    }
                }

                //校验BCC
                boolean isRight = true;
                // The check byte is the XOR of every byte from the sequence byte up to the byte
                // before it, so the start marker is excluded.
                for (byte[] buf : frames) {
                    byte bcc = 0;
                    for (int i = 1; i < buf.length - 1; i++) {
                        bcc ^= buf[i];
                    }
                    if (bcc != buf[buf.length - 1]) {
                        frames = new ArrayList<byte[]>();
                        framesCount = 0;
                        cancelTimer();
                        if (mWriteCallback != null) mWriteCallback.onWriteFailure("BCC校验失败");
                        isRight = false;
                        break;
                    }
                }
                if (isRight) {
                    //截取数据净荷
                    for (int i = 0; i < frames.size(); i++) {
                        byte[] temp = new byte[frames.get(i).length - 4];
                        System.arraycopy(frames.get(i), 3, temp, 0, frames.get(i).length - 4);
                        frames.set(i, temp);
                    }

                    //获取最终数据缓存
                    String info = ArtcTools.bytesToHexString(ArtcTools.concatByteArray(frames));
                    frames = new ArrayList<byte[]>();
                    framesCount = 0;
                    cancelTimer();
                    // Only a fully verified reply reaches onWriteResponse, as upper-case hex, and
                    // the timer is cancelled first so the timeout cannot fire afterwards.
                    if (mWriteCallback != null) mWriteCallback.onWriteResponse(info.toUpperCase());
                }
            }
        }
    };

    /**
     * The cache refresh runs before disconnect and close, while the GATT object is still open; the
     * field is nulled so a second call does nothing.
     */
    public void closeGatt() {
        if (mBluetoothGatt != null) {
            refreshGattCache(mBluetoothGatt);
            mBluetoothGatt.disconnect();
            mBluetoothGatt.close();
            mBluetoothGatt = null;
        }
    }

    /**
     * Calls BluetoothGatt's refresh method by name through reflection; returns false for a null
     * argument or if the lookup or call throws.
     */
    public static boolean refreshGattCache(BluetoothGatt bluetoothGatt) {
        if (bluetoothGatt != null) {
            try {
                Method localMethod = BluetoothGatt.class.getMethod("refresh", new Class[0]);
                if (localMethod != null) {
                    localMethod.setAccessible(true);
                    return ((Boolean) localMethod.invoke(bluetoothGatt, new Object[0])).booleanValue();
                }
            } catch (Exception localException) {
            }
        }
        return false;
    }

    /**
     * After release, scanBleDevice and connectBleDevice report failure until initialize is called
     * again.
     */
    public void release() {
        stopScan();
        closeGatt();
        mActivity = null;
        mBluetoothAdpter = null;
        mBluetoothGatt = null;
    }
}
