/*
 * Wraps the platform Bluetooth manager, adapter and one GATT client for one remote device at a
 * time. The context constructor runs initialize, which must obtain an adapter before connect will
 * do anything. The shadow callback is handed to connectGatt, so it must be set before connect, and
 * all asynchronous GATT results arrive there. connect reuses the existing client for the same
 * address or closes it and opens a new one; disconnect keeps the client and close discards it.
 */
package com.alvebex.bdqf.etc.obulib;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.util.Log;

import java.util.List;

/**
 * 独立的服务，用于管理连接和与GATT服务器通信
 */
public class BluetoothLeService {
    private final static String TAG = BluetoothLeService.class.getSimpleName();

    private BluetoothManager mBluetoothManager;
    /**
     * Null until initialize succeeds; isValid, connect, disconnect and the read and write calls
     * test it.
     */
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * The one GATT client held; null before the first connect and after close.
     */
    private BluetoothGatt mBluetoothGatt;
    /**
     * Address of the last device connected; close leaves it set, but connect's reuse branch also
     * needs a non-null client, so a new one is opened.
     */
    private String mBluetoothDeviceAddress;
    /**
     * Written as STATE_CONNECTING each time connect starts or resumes a connection.
     */
    private int mConnectionState = STATE_DISCONNECTED;

    private Context mContext = null;

    /**
     * Passed to connectGatt; a GATT client keeps the callback it was created with, so changing
     * this affects only later new connections.
     */
    private BluetoothGattCallback mShadowGattCallback = null;

    private static final int STATE_DISCONNECTED = 0;
    private static final int STATE_CONNECTING = 1;
    private static final int STATE_CONNECTED = 2;

    public BluetoothLeService() {

    }

    public BluetoothLeService(Context context) {
        this.mContext = context;
        initialize();
    }

    /**
     * 设置GATT 回调对象
     *
     * @param callback 回调对象
     */
    public void setShadowGattCallback(BluetoothGattCallback callback) {
        this.mShadowGattCallback = callback;
    }

    /**
     * 判断是否初始化正常
     *
     * @return 值
     */
    public boolean isValid() {
        return null != mBluetoothAdapter;
    }

    /**
     * 初始化引用本地蓝牙适配器。
     *
     * @return 返回true（如果初始化成功。
     */
    public boolean initialize() {
        // 通过蓝牙Manager获取一个引用蓝牙适配器。
        if (null == mBluetoothManager) {
            // getSystemService can return null, in which case initialize fails before touching the
            // adapter.
            mBluetoothManager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
            if (null == mBluetoothManager) {
                Log.e(TAG, "Unable to initialize BluetoothManager.");
                return false;
            }
        }

        // Fetched on every call, so a repeat initialize refreshes the adapter even when the
        // manager is cached.
        mBluetoothAdapter = mBluetoothManager.getAdapter();
        if (null == mBluetoothAdapter) {
            Log.e(TAG, "Unable to obtain a BluetoothAdapter.");
            return false;
        }
        return true;
    }

    /**
     * 连接到设备上的GATT服务器
     *
     * @param address 设备地址目的地
     * @return 返回true（如果连接初始化成功
     */
    public boolean connect(final String address) {
        if (null == mBluetoothAdapter || null == address) {
            Log.w(TAG, "BluetoothAdapter not initialized or unspecified address.");
            return false;
        }

        // 以前连接过,那是重新连接
        if (null != mBluetoothDeviceAddress && address.equals(mBluetoothDeviceAddress)
                && null != mBluetoothGatt) {
            // Same address and a live client: ask it to reconnect instead of creating another; if
            // refused, return false and leave the state unchanged.
            Log.d(TAG, "Trying to use an existing mBluetoothGatt for connection.");
            if (mBluetoothGatt.connect()) {
                mConnectionState = STATE_CONNECTING;
                return true;
            } else {
                return false;
            }
        }

        final BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(address);
        if (null == device) {
            Log.w(TAG, "Device not found.  Unable to connect.");
            return false;
        }
        // Releases the previous client first, so this service never holds more than one GATT
        // connection.
        close();
        // 直接连接到设备上，自动连接由第二个参数设置为false。
        mBluetoothGatt = device.connectGatt(mContext, false, mShadowGattCallback);
        Log.d(TAG, "Trying to create a new connection.");
        // Recording the address after connecting lets the next connect with this address take the
        // reuse branch.
        mBluetoothDeviceAddress = address;
        mConnectionState = STATE_CONNECTING;
        return true;
    }

    /**
     * 重载方法
     *
     * @param device 蓝牙设备
     * @return 返回true（如果连接初始化成功
     */
    public boolean connect(BluetoothDevice device) {
        // Same flow as the address overload, but the device is given so no lookup is needed.
        if (null == mBluetoothAdapter || null == device) {
            Log.w(TAG, "BluetoothAdapter not initialized or unspecified address.");
            return false;
        }

        // 以前连接过,那是重新连接
        if (null != mBluetoothDeviceAddress && device.getAddress().equals(mBluetoothDeviceAddress)
                && null != mBluetoothGatt) {
            Log.d(TAG, "Trying to use an existing mBluetoothGatt for connection.");
            if (mBluetoothGatt.connect()) {
                mConnectionState = STATE_CONNECTING;
                return true;
            } else {
                return false;
            }
        }

        close();
        // 直接连接到设备上，自动连接通过第二个参数设置为false。
        mBluetoothGatt = device.connectGatt(mContext, false, mShadowGattCallback);
        Log.d(TAG, "Trying to create a new connection.");
        mBluetoothDeviceAddress = device.getAddress();
        mConnectionState = STATE_CONNECTING;
        return true;
    }

    /**
     * 断开服务器是一个异步操作。
     * 的回调通过BluetoothGattCallback#onConnectionStateChange回调。
     */
    public void disconnect() {
        if (null == mBluetoothAdapter || null == mBluetoothGatt) {
            Log.w(TAG, "BluetoothAdapter not initialized");
            return;
        }
        // Keeps the client object, so a later connect to the same address can reconnect through
        // it; the outcome is reported to the shadow callback's onConnectionStateChange.
        mBluetoothGatt.disconnect();
    }

    /**
     * 关闭蓝牙GATT客户端
     */
    public void close() {
        if (null == mBluetoothGatt) {
            return;
        }
        // Frees the client's resources; setting the field null makes the next connect build a
        // fresh client.
        mBluetoothGatt.close();
        mBluetoothGatt = null;
    }

    /**
     * 检索GATT服务在当前连接列表支持设备。
     * 可以在调用discoverServices()成功后调用该方法。
     *
     * @return 支持GATT服务列表在远程设备上。未连接时返回null
     */
    public List<BluetoothGattService> getSupportedGattServices() {
        if (null == mBluetoothGatt) {
            return null;
        }
        return mBluetoothGatt.getServices();
    }

    /**
     * 读取指定的BLE特征。
     * 结果可以检索调用
     * BluetoothGattCallback#onCharacteristicRead（）
     *
     * @param characteristic 指定的特征来读取
     */
    public boolean readCharacteristic(BluetoothGattCharacteristic characteristic) {
        if (null == mBluetoothAdapter || null == mBluetoothGatt) {
            Log.w(TAG, "BluetoothAdapter not initialized");
            return false;
        }
        // Returns false when the request could not be started; the value arrives later in
        // onCharacteristicRead.
        return mBluetoothGatt.readCharacteristic(characteristic);
    }

    /**
     * 在BLE特征的通知或指示启用或禁用。
     * 如果启用值true，否则为false。
     *
     * @param characteristic 指定要启用/禁用通知特征
     */
    public void setCharacteristicNotification(BluetoothGattCharacteristic characteristic, boolean enabled) {
        if (null == mBluetoothAdapter || null == mBluetoothGatt) {
            Log.w(TAG, "BluetoothAdapter not initialized");
            return;
        }
        // Enables delivery locally only; the remote device usually also needs its client
        // configuration descriptor written through writeDescriptor before it sends notifications.
        mBluetoothGatt.setCharacteristicNotification(characteristic, enabled);
    }

    /**
     * 写入指定的BLE特征。
     * 结果可以检索调用
     * BluetoothGattCallback#onCharacteristicWrite（）
     *
     * @param characteristic 指定要写入的特征
     */
    public boolean writeCharacteristic(BluetoothGattCharacteristic characteristic) {
        if (null == mBluetoothAdapter || null == mBluetoothGatt) {
            Log.w(TAG, "BluetoothAdapter not initialized");
            return false;
        }
        // Sends the value already stored in the characteristic; the caller must set it beforehand.
        return mBluetoothGatt.writeCharacteristic(characteristic);
    }

    /**
     * 写入指定的描述者。
     * 结果可以检索调用
     * BluetoothGattCallback#onDescriptorWrite（）
     *
     * @param descriptor 描述者写
     */
    public boolean writeDescriptor(BluetoothGattDescriptor descriptor) {
        if (null == mBluetoothAdapter || null == mBluetoothGatt) {
            Log.w(TAG, "BluetoothAdapter not initialized");
            return false;
        }
        return mBluetoothGatt.writeDescriptor(descriptor);
    }

    /**
     * 调用此函数开始服务发现。 当
     * 服务发现完成
     * BluetoothGattCallback#onServicesDiscovered 回调将被触发。
     * 此时，可以读取。 {@link #getSupportedGattServices}返回
     * 设备支持的服务。 返回true，如果服务发现
     * 启动成功。
     */
    public boolean discoverServices() {
        if (null != mBluetoothGatt) {
            // Needs a connected client; the result is delivered to onServicesDiscovered of the
            // shadow callback.
            return mBluetoothGatt.discoverServices();
        }
        return false;
    }

    /**
     * 服务返回蓝牙地址
     *
     * @return 返回值
     */
    public String getBluetoothDeviceAddress() {
        return mBluetoothDeviceAddress;
    }
}
