/*
 * Drives one OBU over BLE GATT and turns its 20-byte packets into whole request and response
 * frames. _open builds a BluetoothLeService, registers mGattCallback, and blocks on mLock until
 * the callbacks report the device connected and searchOBUCharacteristic has found the three OBU
 * characteristics. It then enables indications or notifications by writing the descriptor.
 * sendRequest builds an 8-byte header plus content, pads it to a multiple of 20, and writes one
 * chunk at a time, each waiting for onCharacteristicWrite. Incoming chunks pass through mBleFIFO,
 * where OnFirstPacket and OnLastPacket join them into frames for mWeixinFIFO, which waitResponse
 * pops. The caller's thread and the callbacks share every flag and error code in mLock, using
 * wait/notify.
 */
package com.alvebex.bdqf.etc.obulib.wx;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.util.Log;

import com.alvebex.bdqf.etc.obulib.AbstractLeObuService;
import com.alvebex.bdqf.etc.obulib.BluetoothLeService;
import com.alvebex.bdqf.etc.obulib.HexConvert;
import com.alvebex.bdqf.etc.obulib.ReaderException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.UUID;

/**
 * OBU服务
 */
public class QFLeObuService extends AbstractLeObuService {
    private static final String TAG = QFLeObuService.class.getSimpleName();
    /**
     * Set only by the constructor; it gates most debug logging, including hex dumps of each BLE
     * packet sent and received.
     */
    private final boolean VDBG;
    private BluetoothLeService mBluetoothLeService;
    private Context mContext = null;

    // 用来反映BLE连接的最新错误
    private int mBleStatus = 0;

    /**
     * Milliseconds. In sendRequest it bounds each single wait for a write callback; in _close it
     * bounds the whole wait for the disconnect callback.
     */
    private long mTimeout = 10000L;
    /**
     * Milliseconds; bounds the wait for the OBU characteristics and the wait for the descriptor
     * write in _open. setTimeout does not change it.
     */
    private long mConnectTimeout = 5000L;

    /**
     * These three fields are filled by searchOBUCharacteristic; _open and sendRequest use them
     * only after mObuConnected is true.
     */
    private BluetoothGattCharacteristic mWriteCharacteristic;
    private BluetoothGattCharacteristic mIndicateCharacteristic;
    private BluetoothGattCharacteristic mReadCharacteristic;

    /**
     * Every outgoing chunk is exactly this size, and the same value turns an incoming frame length
     * into the number of chunks to expect.
     */
    public final static int MAX_BLE_PACKET_SIZE = 20; // BLE每一包最大长度20个字节

    /**
     * Used both for outgoing requests and for parsed responses; on send, nSeq is ignored and the
     * header carries mFrameSN instead.
     */
    public static class BpFixHead {
        public int nSeq;     // 序号
        public int nCmdId;   // 命令标识
        public byte[] pContent;  // 数据内容
    }

    public QFLeObuService(Context myContext) {
        this(myContext, false);
    }

    public QFLeObuService(Context myContext, boolean bDebug) {
        VDBG = bDebug;
        mContext = myContext;
    }

    /**
     * Changes only mTimeout; calls already waiting keep the value they read.
     */
    public void setTimeout(long timeout) {
        mTimeout = timeout;
    }

    /*
     * 获取最近一次BLE连接状态回调中的状态码
     * Returns:
     *     0 - 正常
     *   other - 其它错误
     */
    public int getBleStatus() {
        return mBleStatus;
    }

    /**
     * Serves both as the monitor for wait/notify and as the store for all state shared with the
     * GATT callbacks.
     */
    class SyncObject {
        /**
         * Starts at 0, set from the frame header by OnFirstPacket, and reset to 1 after each
         * assembled frame or rejected header.
         */
        public int mBleExpectPacketCount;            // 蓝牙期望的包数量
        public boolean mServiceConnected = false;    // 蓝牙服务已经启动
        public boolean mDeviceConnected = false;     // 已经连接到蓝牙设备
        public boolean mObuConnected = false;        // 已经连接到OBU
        public boolean mIoPending = false;           // IO挂起
        /**
         * Code paths store 20 here before each wait, so a wait that ends with no callback leaves a
         * non-zero value and is treated as a failure.
         */
        public int mLastError = 0;                   // 最后一次错误码
        /**
         * Raw BLE chunks of the frame currently arriving; emptied each time a frame is assembled.
         */
        public Queue<byte[]> mBleFIFO = new LinkedList<>();       // BLE缓冲区
        /**
         * Fully assembled frames that waitResponse has not yet taken.
         */
        public Queue<byte[]> mWeixinFIFO = new LinkedList<>();    // 微信缓冲区
    }

    SyncObject mLock = new SyncObject();

    /**
     * Checks only the first service whose UUID matches the OBU service. nNeedCount rises once for
     * each characteristic match. On 3 it sets mObuConnected, clears the error and wakes _open. If
     * that service has fewer matches it records 29; if no service matches it records 30. In both
     * failure cases it notifies.
     */
    boolean searchOBUCharacteristic(List<BluetoothGattService> services) {
        if (services == null) return false;

        for (BluetoothGattService service : services) {
            if (service.getUuid().equals(ObuGattAttributes.OBU_SERVICE_UUID)) {
                int nNeedCount = 0;
                List<BluetoothGattCharacteristic> gattCharacteristics = service.getCharacteristics();
                for (BluetoothGattCharacteristic characteristic : gattCharacteristics) {
                    if (characteristic.getUuid().equals(ObuGattAttributes.OBU_WRITE_CHARACTERISTIC_UUID)) {
                        mWriteCharacteristic = characteristic;
                        nNeedCount++;
                    }
                    if (characteristic.getUuid().equals(ObuGattAttributes.OBU_INDICATE_CHARACTERISTIC_UUID)) {
                        mIndicateCharacteristic = characteristic;
                        nNeedCount++;
                    }
                    if (characteristic.getUuid().equals(ObuGattAttributes.OBU_READ_CHARACTERISTIC_UUID)) {
                        mReadCharacteristic = characteristic;
                        nNeedCount++;
                    }

                    // Checked inside the loop so the method returns as soon as the third match is
                    // seen.
                    if (3 == nNeedCount) {
                        synchronized (mLock) {
                            mLock.mObuConnected = true;
                            mLock.mLastError = 0;
                            mLock.notify();
                        }
                        return true;
                    }
                }

                synchronized (mLock) {
                    mLock.mLastError = 29;
                    mLock.notify();
                }

                return false;
            }
        }

        synchronized (mLock) {
            mLock.mLastError = 30;
            mLock.notify();
        }

        return false;
    }

    /**
     * Handed to the BluetoothLeService in _open; each callback updates mLock and wakes whichever
     * of _open, _close, sendRequest or waitResponse is waiting.
     */
    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            Log.d(TAG, "onConnectionStateChange");

            // Holds the raw status of every connection callback, success included, for
            // getBleStatus.
            mBleStatus = status;

            if (BluetoothGatt.GATT_SUCCESS == status) {
                if (BluetoothProfile.STATE_CONNECTED == newState) {
                    // 连接蓝牙设备成功
                    synchronized (mLock) {
                        mLock.mDeviceConnected = true;
                        mLock.mLastError = 20;
                        // Wakes the first wait in _open. Discovery is started only after this; its
                        // outcome arrives later in onServicesDiscovered.
                        mLock.notify();
                    }

                    if (false == mBluetoothLeService.discoverServices()) {
                        synchronized (mLock) {
                            // If this notify comes before _open starts its second wait, _open
                            // still waits up to mConnectTimeout and then throws, keeping code 25.
                            mLock.mLastError = 25;
                            mLock.notify();
                        }
                    }
                } else if (BluetoothProfile.STATE_DISCONNECTED == newState) {
                    // 断开蓝牙设备连接
                    if (mBluetoothLeService != null) {
                        // Closing here on disconnect means the same BluetoothLeService cannot be
                        // reused; _open always builds a new one.
                        mBluetoothLeService.disconnect();
                        mBluetoothLeService.close();
                    }
                    synchronized (mLock) {
                        mLock.mDeviceConnected = false;
                        mLock.mObuConnected = false;

                        //设备和OBU都没有连接上，将错误码改为24
                        mLock.mLastError = 24;
                        // Wakes the wait loop in _close, and any sendRequest loop, which then sees
                        // mDeviceConnected false.
                        mLock.notify();
                    }
                }
            } else {
                // 其它情况下GATT错误
                if (mBluetoothLeService != null) {
                    mBluetoothLeService.disconnect();
                    mBluetoothLeService.close();
                    Thread.yield();
                }
                synchronized (mLock) {
                    mLock.mDeviceConnected = false;
                    mLock.mObuConnected = false;

                    // 将错误码改为24
                    mLock.mLastError = 24;
                    mLock.notify();
                }
            }

        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (VDBG) Log.d(TAG, "onServicesDiscovered");

            if (BluetoothGatt.GATT_SUCCESS == status) {
                // The result is reported through mLock by searchOBUCharacteristic, not through a
                // return value.
                searchOBUCharacteristic(mBluetoothLeService.getSupportedGattServices());
            } else {
                if (VDBG) Log.w(TAG, "onServicesDiscovered received: " + status);
                synchronized (mLock) {
                    // _open clears mIoPending before connecting, so a failed discovery does not
                    // wake _open's OBU wait. That wait runs to mConnectTimeout and then fails with
                    // code 20.
                    if (mLock.mIoPending) {
                        mLock.mLastError = 26;
                        mLock.mIoPending = false;
                        mLock.notifyAll();
                    }
                }
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt,
                                         BluetoothGattCharacteristic characteristic,
                                         int status) {

            Log.d(TAG, "onCharacteristicRead");
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt,
                                            BluetoothGattCharacteristic characteristic) {
            // The value is copied into a new array before it is queued, so each FIFO entry has its
            // own bytes.
            int nlen = characteristic.getValue().length;
            byte[] pBuf = new byte[nlen];
            System.arraycopy(characteristic.getValue(), 0, pBuf, 0, nlen);
            if (VDBG) Log.d(TAG, "BLE-RX " + HexConvert.bytes2Hex(pBuf));

            synchronized (mLock) {
                mLock.mBleFIFO.add(pBuf);
                // The first chunk of a frame sets the expected count. If its header is invalid,
                // OnFirstPacket empties the FIFO and sets the count to 1. The size check below is
                // then 0 >= 1, so the chunk is simply dropped.
                if (1 == mLock.mBleFIFO.size()) {
                    OnFirstPacket();
                }

                // Example: a header length of 30 gives 2 expected chunks, so the second chunk
                // triggers assembly. A one-chunk frame is assembled by the same call that read its
                // header.
                if (mLock.mBleFIFO.size() >= mLock.mBleExpectPacketCount) {
                    OnLastPacket();
                }
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt,
                                          BluetoothGattCharacteristic characteristic,
                                          int status) {
            synchronized (mLock) {
                // Cleared on every write callback, pending or not, so sendRequest's loop ends. A
                // non-success status becomes 28, which sendRequest returns as -28.
                mLock.mIoPending = false;
                mLock.mLastError = (status == BluetoothGatt.GATT_SUCCESS)
                        ? 0
                        : 28;
                mLock.notifyAll();
            }
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt,
                                      BluetoothGattDescriptor descriptor,
                                      int status) {
            synchronized (mLock) {
                // Acts only while _open is waiting on its descriptor write; other descriptor
                // callbacks leave the state alone.
                if (mLock.mIoPending) {
                    mLock.mLastError = (status == BluetoothGatt.GATT_SUCCESS)
                            ? 0
                            : 28;
                    mLock.mIoPending = false;
                    mLock.notifyAll();
                }
            }
        }

        @Override
        public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {

            if (VDBG) Log.d(TAG, "onReliableWriteCompleted =" + status);

        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {

            if (VDBG) Log.d(TAG, "onReadRemoteRssi =" + status);

        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {

            if (VDBG) Log.d(TAG, "onMtuChanged =" + status);

        }
    };

    /**
     * Called only from onCharacteristicChanged while mLock is held, so the inner synchronized
     * blocks re-enter the same monitor. The callers ignore the return value.
     */
    int OnFirstPacket() {
        int fifoSize = mLock.mBleFIFO.size();
        if (fifoSize < 1) return 0;

        byte[] firstPkt = mLock.mBleFIFO.peek();
        // A valid first chunk is at least 8 bytes long and starts with 0xFE then 0x01, the same
        // markers sendRequest writes.
        if ((firstPkt.length < 8)
                || ((0xFF & firstPkt[0]) != 0xFE)
                || (firstPkt[1] != 1)) {

            synchronized (mLock) {
                mLock.mBleFIFO.clear();  // 清除BLE接收缓冲区
                mLock.mBleExpectPacketCount = 1;
            }
            return 0;
        }

        // Bytes 2–3 are a big-endian length for the whole frame including its 8-byte header, as in
        // sendRequest.
        int nBpPktSize = ((0xFF & firstPkt[2]) << 8) | (0xFF & firstPkt[3]);

        synchronized (mLock) {
            // Ceiling division: a length of 8 gives 7/20+1 = 1, 40 gives 39/20+1 = 2, and 41 gives
            // 40/20+1 = 3.
            mLock.mBleExpectPacketCount = (nBpPktSize - 1) / MAX_BLE_PACKET_SIZE + 1;
        }

        return 1;
    }

    /**
     * Joins every queued chunk in arrival order into one array, padding included, and hands it to
     * waitResponse through mWeixinFIFO. The declared length is not used to trim it.
     */
    int OnLastPacket() {
        ByteBuffer buffer;

        synchronized (mLock) {
            Queue<byte[]> fifo = mLock.mBleFIFO;
            int fifoSize = fifo.size();

            int totalLength = 0;
            for (byte[] pkt : fifo) {
                totalLength += pkt.length;
            }
            buffer = ByteBuffer.allocate(totalLength);

            while (fifoSize > 0) {
                buffer.put(fifo.poll());
                fifoSize--;
            }
            ((Buffer) buffer).flip();

            byte[] item = new byte[buffer.limit()];
            buffer.get(item);

            mLock.mBleExpectPacketCount = 1;  //为下一个微信包准备

            mLock.mWeixinFIFO.add(item);
            // Wakes a waitResponse blocked on an empty mWeixinFIFO.
            mLock.notify();  // 通知应用上层
        }

        return 0;
    }

    /**
     * Returns at once if already open to the same address, matched without regard to case;
     * otherwise it closes and reconnects. It then waits in three stages: device connected, OBU
     * characteristics found, descriptor written. On failure it closes and throws ReaderException,
     * keeping in mLastError the code seen before the close.
     */
    void _open(BluetoothDevice bondedDevice, String strAddress) throws ReaderException {

        if (isOpen()) {
            if (mBluetoothLeService != null) {
                if ((bondedDevice != null) && (bondedDevice.getAddress().compareToIgnoreCase(mBluetoothLeService.getBluetoothDeviceAddress()) == 0)) {
                    return;
                }

                if (strAddress != null && !strAddress.isEmpty() && (strAddress.compareToIgnoreCase(mBluetoothLeService.getBluetoothDeviceAddress()) == 0)) {
                    return;
                }
            }

            _close();
        }

        // Every flag and both queues are reset so nothing from an earlier connection leaks into
        // this one.
        mBleStatus = 0;
        synchronized (mLock) {
            mLock.mServiceConnected = false;
            mLock.mDeviceConnected = false;
            mLock.mObuConnected = false;
            mLock.mIoPending = false;
            mLock.mLastError = 0;
            mLock.mBleFIFO.clear();
            mLock.mWeixinFIFO.clear();
        }

        mBluetoothLeService = null;
        mBluetoothLeService = new BluetoothLeService(mContext);
        synchronized (mLock) {
            if (!mBluetoothLeService.isValid()) {
                throw new ReaderException("创建蓝牙服务失败!");
            }

            // mServiceConnected is set only after the callback is registered, so isOpen reports
            // true from this point even before any device connects.
            mBluetoothLeService.setShadowGattCallback(mGattCallback);

            mLock.mServiceConnected = true;
        }

        synchronized (mLock) {
            // Marks the connect stage as in progress; the connection callback overwrites it.
            mLock.mLastError = 20;
        }

        if (bondedDevice != null) {
            if (!mBluetoothLeService.connect(bondedDevice)) {
                if (VDBG) Log.d(TAG, "连接到蓝牙设备失败!");
                _close();
                synchronized (mLock) {
                    mLock.mLastError = 23;
                }
                throw new ReaderException("连接蓝牙设备失败");
            }
        } else if (strAddress != null) {
            if (!mBluetoothLeService.connect(strAddress)) {
                if (VDBG) Log.d(TAG, "连接到蓝牙设备失败!");
                _close();
                synchronized (mLock) {
                    mLock.mLastError = 23;
                }
                throw new ReaderException("连接蓝牙设备失败");
            }
        } else {
            throw new ReaderException("没有指定设备!");
        }

        // 等待蓝牙设备连接成功
        synchronized (mLock) {
            if (mLock.mDeviceConnected == false) {
                try {
                    // This wait has no timeout and relies on onConnectionStateChange to notify on
                    // success or failure.
                    mLock.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        if (mLock.mDeviceConnected == false) {
            // _close can trigger the disconnect callback, which sets 24. Saving and restoring the
            // code lets the caller see the cause of the failed connect.
            int lastError = mLock.mLastError;
            if (VDBG) Log.d(TAG, "mLock.mDeviceConnected = false");
            _close();
            synchronized (mLock) {
                mLock.mLastError = lastError;
            }
            throw new ReaderException("连接蓝牙设备错误!");
        }

        // 等待OBU连接成功
        synchronized (mLock) {
            if (mLock.mObuConnected == false) {
                try {
                    mLock.wait(mConnectTimeout);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        if ((mLock.mObuConnected == false) || (null == mIndicateCharacteristic)) {
            if (VDBG) Log.d(TAG, "false == mLock.mObuConnected || null == mNotifyCharacteristic");
            int lastError = mLock.mLastError;
            _close();
            synchronized (mLock) {
                mLock.mLastError = lastError;
            }
            throw new ReaderException("没有找到OBU属性!");
        }

        //启用BLE接口读OBU的应答
        mBluetoothLeService.setCharacteristicNotification(mIndicateCharacteristic, true);

        BluetoothGattDescriptor descriptor = null;

        // Indication is chosen when the characteristic supports both modes; both branches write
        // the same descriptor UUID.
        if ((mIndicateCharacteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0) {
            descriptor = mIndicateCharacteristic.getDescriptor(UUID.fromString(ObuGattAttributes.DESCRIPTOR_INDICATION));
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
        } else if ((mIndicateCharacteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
            descriptor = mIndicateCharacteristic.getDescriptor(UUID.fromString(ObuGattAttributes.CLIENT_CHARACTERISTIC_CONFIG));
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        } else {
            _close();
            throw new ReaderException("OBU属性不支持 Notify 或Indicate模式");
        }

        synchronized (mLock) {
            mLock.mLastError = 20;
            // mIoPending must be true before the write, or onDescriptorWrite ignores its callback.
            // The 20 makes a timeout count as a failure.
            mLock.mIoPending = true;
        }

        mBluetoothLeService.writeDescriptor(descriptor);

        // 等待描述符写入完成
        synchronized (mLock) {
            if (mLock.mIoPending) {
                try {
                    mLock.wait(mConnectTimeout);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        // A success callback sets 0. A timeout leaves 20, a failed write 28, and abort 36; each of
        // these throws.
        if (mLock.mLastError != 0) {
            int lastError = mLock.mLastError;
            _close();
            synchronized (mLock) {
                mLock.mLastError = lastError;
            }
            throw new ReaderException("设置蓝牙读回调失败!");
        }
    }

    /**
     * Asks the device to disconnect and waits, up to mTimeout in total, for the callback to clear
     * mDeviceConnected. If it is still set, closes anyway, clears the flags and throws. Otherwise
     * it closes and clears the flags normally.
     */
    void _close() throws ReaderException {
        if (mBluetoothLeService != null) {
            try {
                mBluetoothLeService.disconnect();
            } catch (Exception e) {
                if (VDBG) Log.d(TAG, "disconnect() error");
                e.printStackTrace();
            }

            if (mLock.mDeviceConnected) {
                synchronized (mLock) {
                    long startTime = System.currentTimeMillis();
                    // The loop guards against early wakeups; the elapsed-time check ends it once
                    // mTimeout has passed.
                    while (mLock.mDeviceConnected) {
                        try {
                            mLock.wait(mTimeout);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        if ((System.currentTimeMillis() - startTime) > mTimeout)
                            break;
                    }
                }

                if (mLock.mDeviceConnected) {
                    mBluetoothLeService.close();
                    synchronized (mLock) {
                        mLock.mDeviceConnected = false;
                        mLock.mObuConnected = false;
                    }
                    // Cleared before throwing so that isOpen reports closed even when the
                    // disconnect failed.
                    mLock.mServiceConnected = false;
                    throw new ReaderException("断开设备失败!");
                }
            }

            mBluetoothLeService.close();

            synchronized (mLock) {
                mLock.mDeviceConnected = false;
                mLock.mObuConnected = false;
            }
        } else {
            if (VDBG) Log.d(TAG, "没有本地服务...");
        }

        // Ensures mServiceConnected is cleared on every normal return, so the next _open starts
        // from scratch.
        if (mLock.mServiceConnected) {
            if (mBluetoothLeService != null) {
                mBluetoothLeService.close();
            }
            mLock.mServiceConnected = false;
        }
    }

    /**
     * <pre>
     * 打开指定的蓝牙设备(已知蓝牙地址, 可能会耗费较多时间)
     * </pre>
     *
     * @param strAddress 蓝牙设备地址(例如:"00:11:22:33:44:55")
     * @throws ReaderException
     */
    public void open(String strAddress) throws ReaderException {
        _open(null, strAddress);
    }

    /**
     * <pre>
     * 打开指定的蓝牙设备(已配对成功)
     * </pre>
     *
     * @param bondedDevice 配对成功后得到的设备信息
     * @throws ReaderException
     */
    public void open(BluetoothDevice bondedDevice) throws ReaderException {
        _open(bondedDevice, null);
    }

    public void close() throws ReaderException {
        _close();
    }

    /**
     * True from service creation in _open until _close. It does not show that the device or the
     * OBU is connected.
     */
    public boolean isOpen() {
        return mLock.mServiceConnected;
    }

    /**
     * Starts at 3, so the first frame carries 4. At 0xFFFF it wraps to 0, which is skipped, giving
     * 1.
     */
    private int mFrameSN = 3;

    /**
     * Returns 0 once every chunk is acknowledged, or a negative error code. Requires an open
     * connection and non-null pContent. Only one chunk is in flight at a time.
     */
    public int sendRequest(BpFixHead request) {
        byte[] frame = null;

        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream(1024);
            // Written into a 16-bit field. Example: 12 content bytes give 20 and one chunk; 13
            // give 21, padded with 19 zeros to 40 bytes, or two chunks.
            int nCommandLength = request.pContent.length + 8;

            mFrameSN = (mFrameSN + 1) & 0xFFFF;
            if (0 == mFrameSN) mFrameSN = 1;

            int seqNO = request.nSeq;   // 业务层序列号
            // The protocol sequence number replaces the caller's nSeq in the header.
            seqNO = mFrameSN;   // 协议层顺序号

            // Only the first 8 bytes of this array are written to the frame.
            byte[] header = new byte[MAX_BLE_PACKET_SIZE];

            header[0] = (byte) 0xFE;   // 包起始字节
            header[1] = 0x01;   // TAG
            header[2] = (byte) ((nCommandLength >> 8) & 0xFF);    // 数据域长度
            header[3] = (byte) (nCommandLength & 0xFF);
            header[4] = (byte) ((request.nCmdId >> 8) & 0xFF);
            header[5] = (byte) (request.nCmdId & 0xFF);
            header[6] = (byte) ((seqNO >> 8) & 0xFF);
            header[7] = (byte) (seqNO & 0xFF);

            bos.write(header, 0, 8);

            bos.write(request.pContent);

            // 补齐到BLE包长度的整数倍
            if (nCommandLength % MAX_BLE_PACKET_SIZE != 0) {
                int fillCount = MAX_BLE_PACKET_SIZE - (nCommandLength % MAX_BLE_PACKET_SIZE);
                for (int i = 0; i < fillCount; i++) {
                    bos.write(0);
                }
            }

            frame = bos.toByteArray();

        } catch (IOException e) {
            if (VDBG) Log.d(TAG, e.getMessage());
            return -28;
        }

        int offSet = 0;
        // The frame length is always a multiple of 20, so each copy of 20 bytes stays in bounds.
        while (offSet < frame.length) {
            byte[] bleTxPkt = new byte[MAX_BLE_PACKET_SIZE];
            System.arraycopy(frame, offSet, bleTxPkt, 0, MAX_BLE_PACKET_SIZE);
            offSet += MAX_BLE_PACKET_SIZE;

            // for debug
            if (VDBG) Log.d(TAG, "BLE-TX " + HexConvert.bytes2Hex(bleTxPkt));

            // Setting pending and 20 before the write lets onCharacteristicWrite, abort or a
            // disconnect decide the outcome of the wait.
            synchronized (mLock) {
                mLock.mIoPending = true;
                mLock.mLastError = 20;

                mWriteCharacteristic.setValue(bleTxPkt);
                if (!mBluetoothLeService.writeCharacteristic(mWriteCharacteristic)) {
                    if (VDBG) Log.d(TAG, "写入数据失败!");
                    return -28;
                }

                // Each wait is bounded by mTimeout, but the loop repeats while the device stays
                // connected. It ends only on the write callback, abort, or a disconnect.
                while (mLock.mIoPending) {
                    try {
                        mLock.wait(mTimeout);
                    } catch (InterruptedException e1) {
                        e1.printStackTrace();
                        mLock.mIoPending = false;
                        return -39;
                    } catch (Exception e) {
                        // 捕捉异常，继续等待
                        if (VDBG)
                            e.printStackTrace();
                    }
                    // A disconnect ends the wait; the callback has set 24, so the method returns
                    // -24.
                    if (!mLock.mDeviceConnected) {
                        mLock.mIoPending = false;
                        break;
                    }
                }

                if (mLock.mLastError != 0) {
                    // Codes are returned negated: a failed write status gives -28, and abort gives
                    // -36.
                    return -mLock.mLastError;
                }
            }
        }
        return 0;
    }

    /**
     * Waits once for up to waitTime milliseconds, where 0 means no limit in Object.wait. Returns
     * null if no frame has arrived, including after an interrupt or an abort.
     */
    public BpFixHead waitResponse(long waitTime) {
        BpFixHead bpRecevedFrame;

        synchronized (mLock) {
            if (mLock.mWeixinFIFO.size() < 1) {
                try {
                    mLock.wait(waitTime);
                } catch (InterruptedException e1) {
                }
            }
            if (mLock.mWeixinFIFO.size() < 1) {
                return null;
            }

            byte[] receivedPacket = mLock.mWeixinFIFO.poll();
            bpRecevedFrame = new BpFixHead();
            int receivedPacketLength = receivedPacket.length;
            // Command ID and sequence are big-endian at bytes 4–7, the layout sendRequest uses.
            // pContent is every byte after the header, trailing padding included.
            bpRecevedFrame.nCmdId = ((0xFF & receivedPacket[4]) << 8) | (0xFF & receivedPacket[5]);
            bpRecevedFrame.nSeq = ((0xFF & receivedPacket[6]) << 8) | (0xFF & receivedPacket[7]);
            bpRecevedFrame.pContent = new byte[receivedPacketLength - 8];
            System.arraycopy(receivedPacket, 8, bpRecevedFrame.pContent, 0, receivedPacketLength - 8);
        }
        return bpRecevedFrame;
    }

    /**
     * Clears mIoPending and sets 36 before waking all waiters. sendRequest then returns -36,
     * _open's descriptor wait throws, and waitResponse returns null if no frame is queued.
     */
    public void abort() {
        synchronized (mLock) {
            mLock.mIoPending = false;
            mLock.mLastError = 36;
            mLock.notifyAll();
        }

        if (VDBG) Log.d(TAG, "中断OBU上的读写操作!");
    }
}
