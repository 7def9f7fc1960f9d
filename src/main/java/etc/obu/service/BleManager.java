/*
 * Singleton that runs one BLE connection at a time. scanDevice gathers LE scan results for a fixed
 * time, and connectDevice opens GATT and reports through BleGattCallback. indicate and notify pick
 * a service's characteristics and write the CCCD to turn delivery on. That descriptor write and
 * every writeDevice frame share the ops queue, and opBusy keeps at most one GATT write outstanding
 * until its completion callback calls opDone. Incoming values reach the observer as
 * space-separated hex. A single Timer serves both the scan and connect timeouts, so scheduling one
 * cancels the other.
 */
package etc.obu.service;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.content.Context;
import android.util.Log;

import com.dalviza.blecardsdk.libaries.ble.conn.BleCharacterCallback;
import com.dalviza.blecardsdk.libaries.ble.conn.BleGattCallback;
import com.dalviza.blecardsdk.libaries.ble.data.ScanResult;
import com.dalviza.blecardsdk.libaries.ble.exception.BleException;
import com.dalviza.blecardsdk.libaries.ble.scan.ListScanCallback;
import com.dalviza.blecardsdk.libaries.command_mode.base.entitys.CommandSender;

import java.util.LinkedList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

/**
 * 聚利 SDK 的蓝牙层：扫描、GATT 连接、打开通知/指示、按序写入，设备回传的数据交给 ISendResultObserver。
 * GATT 同一时刻只允许一个写操作，写特征值与写描述符都经 ops 队列排队，收到写完成回调后再发下一个。
 */
public class BleManager {
    private static final String TAG = "BleManager";
    /**
     * The descriptor enable writes to switch notifications or indications on for the chosen
     * characteristic.
     */
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * Volatile so the double-checked locking in getInstance sees a fully built instance.
     */
    private static volatile BleManager instance;

    private final Context context;
    private CommandSender.ISendResultObserver observer;
    /**
     * Every GATT callback compares its gatt with this and ignores events from a connection that
     * closeGatt has already dropped.
     */
    private volatile BluetoothGatt curGatt;
    /**
     * Set true only on a successful STATE_CONNECTED; the connect timeout and the disconnect branch
     * read it to tell a lost link from a failed attempt.
     */
    private volatile boolean connected;
    /**
     * Chosen by enable and cleared by closeGatt; while null, writeDevice drops frames.
     */
    private BluetoothGattCharacteristic writeCharacteristic;
    /**
     * 0：数据来自指示（微信协议），1：来自通知（纯24协议）
     */
    private int changeType = 1;
    /**
     * Each entry is a one-element array holding either a BluetoothGattDescriptor or a byte[]
     * frame, and runNext tells them apart by type; guarded by locking the list itself.
     */
    private final LinkedList<Object[]> ops = new LinkedList<>();
    /**
     * True from the start of a write until its completion, or until a failed start, moves the
     * queue on.
     */
    private boolean opBusy;
    /**
     * Pending enable callback, taken and cleared by the first descriptor outcome, so it fires
     * once.
     */
    private BleCharacterCallback characterCallback;
    private Timer timer;
    /**
     * Kept so stopScan can stop the same callback; null when no scan runs.
     */
    private ScanCallback leScanCallback;

    private BleManager(Context context) {
        // Uses the application context where there is one, so a passed Activity is not held by the
        // singleton.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Only the first call's context is used; later contexts are ignored.
     */
    public static BleManager getInstance(Context context) {
        if (instance == null) {
            synchronized (BleManager.class) {
                if (instance == null) {
                    instance = new BleManager(context);
                }
            }
        }
        return instance;
    }

    public void setCommandSendResultObserver(CommandSender.ISendResultObserver observer) {
        this.observer = observer;
    }

    public boolean isConnected() {
        return connected && curGatt != null;
    }

    /**
     * Replaces the gatt without closing the old one or changing connected.
     */
    public void setCurGatt(BluetoothGatt gatt) {
        this.curGatt = gatt;
    }

    /**
     * Only logs; no permission handling happens here.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.d(TAG, "onRequestPermissionsResult requestCode=" + requestCode);
    }

    /**
     * LE 扫描 callback.getTimeoutMillis() 毫秒后结束，结果一次性交给 onScanComplete；蓝牙不可用时立即结束
     */
    public void scanDevice(final ListScanCallback callback, Activity activity) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // The scanner is null when there is no adapter or Bluetooth is off; the scan then ends at
        // once with no results.
        final BluetoothLeScanner scanner = adapter != null && adapter.isEnabled() ? adapter.getBluetoothLeScanner() : null;
        if (scanner == null) {
            callback.finish();
            return;
        }
        // Drops any earlier scan first, so leScanCallback refers only to this one.
        stopScan();
        leScanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, android.bluetooth.le.ScanResult result) {
                // A result may carry no scan record; null is passed on then.
                byte[] record = result.getScanRecord() != null ? result.getScanRecord().getBytes() : null;
                callback.onDeviceFound(new ScanResult(result.getDevice(), result.getRssi(), record));
            }

            @Override
            public void onScanFailed(int errorCode) {
                Log.e(TAG, "scan failed " + errorCode);
                stopScan();
                callback.finish();
            }
        };
        scanner.startScan(leScanCallback);
        // Replaces any pending timer, including a connect timeout. Math.max in schedule makes a
        // zero timeout end the scan after 1 ms.
        schedule(new TimerTask() {
            @Override
            public void run() {
                stopScan();
                callback.finish();
            }
        }, callback.getTimeoutMillis());
    }

    private void stopScan() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // getBluetoothLeScanner returns null while Bluetooth is off, so there is nothing to stop
        // then.
        if (leScanCallback != null && adapter != null && adapter.getBluetoothLeScanner() != null) {
            adapter.getBluetoothLeScanner().stopScan(leScanCallback);
        }
        leScanCallback = null;
    }

    /**
     * 扫描 timeoutMillis 内名称以 filterNames 之一开头（不分大小写）的设备，连接信号最强的一个
     */
    public void connectDeviceWithFilterName(final String[] filterNames, final long timeoutMillis, final boolean autoConnect,
                                            final BleGattCallback callback) {
        // scanDevice does not use its activity, so null is passed.
        scanDevice(new ListScanCallback(timeoutMillis) {
            @Override
            public void onScanComplete(ScanResult[] results) {
                ScanResult best = null;
                // Keeps the strongest match and the first on ties. Example: "OBU-1" at -70 and
                // "obu-2" at -55 with filter "OBU" gives obu-2, since -55 > -70. Unnamed devices
                // never match.
                for (ScanResult r : results) {
                    String name = r.getDevice().getName();
                    for (String f : filterNames) {
                        if (name != null && name.toLowerCase().startsWith(f.toLowerCase())
                                && (best == null || r.getRssi() > best.getRssi())) {
                            best = r;
                        }
                    }
                }
                if (best == null) {
                    callback.onConnectError(new BleException(BleException.ERROR_CODE_OTHER, "未找到设备"));
                } else {
                    connectDevice(best, timeoutMillis, autoConnect, callback);
                }
            }
        }, null);
    }

    /**
     * 连接设备；timeoutMillis 内未连上则断开并回调 onConnectError。连上后自动发现服务。
     */
    public synchronized void connectDevice(ScanResult scanResult, long timeoutMillis, boolean autoConnect,
                                           final BleGattCallback callback) {
        // A new connection starts with no scan running, no old gatt, and an empty write queue.
        stopScan();
        closeGatt();
        final BluetoothDevice device = scanResult.getDevice();
        BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                if (gatt != curGatt) {
                    return;
                }
                // Success cancels the connect timeout. If discoverServices cannot start,
                // onConnectError follows onConnectSuccess.
                if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                    cancelTimer();
                    connected = true;
                    callback.onConnectSuccess(gatt, status);
                    if (!gatt.discoverServices()) {
                        callback.onConnectError(new BleException(BleException.ERROR_CODE_GATT, "发现服务失败"));
                    }
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    // Read before closeGatt clears it; it decides between onDisConnected for a
                    // lost link and onConnectError for a failed attempt.
                    boolean wasConnected = connected;
                    cancelTimer();
                    closeGatt();
                    if (wasConnected) {
                        callback.onDisConnected(gatt, status, new BleException(BleException.ERROR_CODE_GATT, "连接断开 status=" + status));
                    } else {
                        callback.onConnectError(new BleException(BleException.ERROR_CODE_GATT, "连接失败 status=" + status));
                    }
                }
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                if (gatt != curGatt) {
                    return;
                }
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    callback.onServicesDiscovered(gatt, status);
                } else {
                    callback.onConnectError(new BleException(BleException.ERROR_CODE_GATT, "发现服务失败 status=" + status));
                }
            }

            @Override
            public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
                byte[] value = characteristic.getValue();
                if (gatt == curGatt && value != null && observer != null) {
                    // The value is sent as spaced hex, tagged with the changeType set by the last
                    // indicate or notify call.
                    observer.onChange(spacedHex(value), changeType);
                }
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                if (gatt != curGatt) {
                    return;
                }
                // Starts the next queued write before the observer hears of this one.
                opDone();
                if (observer != null) {
                    observer.onWrite();
                }
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
                if (gatt != curGatt) {
                    return;
                }
                // Cleared before the call, so a later descriptor write cannot fire it again.
                BleCharacterCallback cb = characterCallback;
                characterCallback = null;
                if (cb != null) {
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        cb.onSuccess(descriptor.getCharacteristic());
                    } else {
                        cb.onFailure(new BleException(BleException.ERROR_CODE_GATT, "打开通知失败 status=" + status));
                    }
                }
                // The queue moves on only after the enable outcome has been reported.
                opDone();
            }
        };
        connected = false;
        // curGatt takes the new gatt here; callbacks from earlier gatts no longer match it.
        curGatt = device.connectGatt(context, autoConnect, gattCallback, BluetoothDevice.TRANSPORT_LE);
        // If STATE_CONNECTED has not arrived by timeoutMillis, the gatt is closed and a timeout
        // error is reported.
        schedule(new TimerTask() {
            @Override
            public void run() {
                if (!connected) {
                    closeGatt();
                    callback.onConnectError(new BleException(BleException.ERROR_CODE_TIMEOUT, "连接超时"));
                }
            }
        }, timeoutMillis);
    }

    public synchronized void disconnectDevice() {
        // Cancelling first keeps a pending connect timeout from reporting after a deliberate
        // disconnect.
        cancelTimer();
        closeGatt();
    }

    private synchronized void closeGatt() {
        BluetoothGatt gatt = curGatt;
        // Cleared before disconnect, so the closing gatt's own callbacks fail the curGatt check.
        curGatt = null;
        connected = false;
        writeCharacteristic = null;
        // A fresh connection's first write must start at once, so the queue is emptied and opBusy
        // is reset.
        synchronized (ops) {
            ops.clear();
            opBusy = false;
        }
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
        }
    }

    /**
     * 打开服务下可指示特征值的指示（微信协议），设备数据以 changeType 0 上报
     */
    public void indicate(String serviceUuid, BluetoothGatt gatt, BleCharacterCallback callback) {
        enable(serviceUuid, gatt, callback, BluetoothGattCharacteristic.PROPERTY_INDICATE,
                BluetoothGattDescriptor.ENABLE_INDICATION_VALUE, 0);
    }

    /**
     * 打开服务下可通知特征值的通知（纯24协议），设备数据以 changeType 1 上报
     */
    public void notify(String serviceUuid, BluetoothGatt gatt, BleCharacterCallback callback) {
        enable(serviceUuid, gatt, callback, BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE, 1);
    }

    private void enable(String serviceUuid, BluetoothGatt gatt, BleCharacterCallback callback, int property,
                        byte[] cccdValue, int type) {
        BluetoothGattService service = gatt == null ? null : gatt.getService(UUID.fromString(serviceUuid));
        BluetoothGattCharacteristic target = null;
        BluetoothGattCharacteristic writable = null;
        if (service != null) {
            // Takes, in service order, the first characteristic with the wanted property and the
            // first that allows writing with or without response; both may be the same one.
            for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
                if (target == null && (c.getProperties() & property) != 0) {
                    target = c;
                }
                if (writable == null && (c.getProperties() & (BluetoothGattCharacteristic.PROPERTY_WRITE
                        | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0) {
                    writable = c;
                }
            }
        }
        BluetoothGattDescriptor descriptor = target == null ? null : target.getDescriptor(CCCD);
        // Nothing changes on failure: onInitiatedResult(false), then onFailure.
        if (descriptor == null || writable == null) {
            callback.onInitiatedResult(false);
            callback.onFailure(new BleException(BleException.ERROR_CODE_OTHER, "服务或特征值不存在：" + serviceUuid));
            return;
        }
        // The passed gatt becomes current, and frames go to the writable characteristic found
        // here.
        curGatt = gatt;
        writeCharacteristic = writable;
        changeType = type;
        // Only local routing is switched on here; on false a warning is logged and the descriptor
        // is still written.
        if (!gatt.setCharacteristicNotification(target, true)) {
            Log.w(TAG, "setCharacteristicNotification false");
        }
        descriptor.setValue(cccdValue);
        characterCallback = callback;
        // Reports that the write was queued; the real outcome arrives later through
        // onDescriptorWrite or a failed start.
        callback.onInitiatedResult(true);
        enqueue(new Object[]{descriptor});
    }

    /**
     * 写一帧到设备的写特征值；前一帧的写完成回调到达后才写下一帧
     */
    public void writeDevice(String hex) {
        if (writeCharacteristic == null || curGatt == null) {
            Log.e(TAG, "未连接设备，丢弃：" + hex);
            return;
        }
        // StringToBytes strips spaces, so "24 1A" and "241A" send the same two bytes.
        enqueue(new Object[]{EncodingUtil.StringToBytes(hex)});
    }

    /**
     * The GATT call runs outside the lock; only the caller that flips opBusy from false starts the
     * queue.
     */
    private void enqueue(Object[] op) {
        synchronized (ops) {
            ops.add(op);
            if (opBusy) {
                return;
            }
            opBusy = true;
        }
        runNext();
    }

    /**
     * Called on each completion. It keeps opBusy true while entries remain, so a concurrent
     * enqueue only appends.
     */
    private void opDone() {
        synchronized (ops) {
            opBusy = false;
            if (ops.isEmpty()) {
                return;
            }
            opBusy = true;
        }
        runNext();
    }

    private void runNext() {
        Object[] op;
        synchronized (ops) {
            // An empty queue clears opBusy, so the next enqueue starts writing again.
            op = ops.poll();
            if (op == null) {
                opBusy = false;
                return;
            }
        }
        BluetoothGatt gatt = curGatt;
        boolean started = false;
        if (gatt != null && op[0] instanceof BluetoothGattDescriptor) {
            started = gatt.writeDescriptor((BluetoothGattDescriptor) op[0]);
        } else if (gatt != null && writeCharacteristic != null) {
            writeCharacteristic.setValue((byte[]) op[0]);
            started = gatt.writeCharacteristic(writeCharacteristic);
        }
        // A write that never started gets no completion callback, so a descriptor's pending
        // callback gets onFailure here and opDone moves the queue on.
        if (!started) {
            Log.e(TAG, "写入失败");
            BleCharacterCallback cb = op[0] instanceof BluetoothGattDescriptor ? characterCallback : null;
            if (cb != null) {
                characterCallback = null;
                cb.onFailure(new BleException(BleException.ERROR_CODE_GATT, "打开通知失败"));
            }
            opDone();
        }
    }

    private synchronized void schedule(TimerTask task, long delayMillis) {
        cancelTimer();
        // Daemon thread, so a pending timeout does not keep the process alive.
        timer = new Timer("BleManager-timeout", true);
        timer.schedule(task, Math.max(1, delayMillis));
    }

    private synchronized void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * {0x24, 0x1A} -> "24 1A"
     */
    private static String spacedHex(byte[] value) {
        // Adds a space after each pair except the last: "241A0B" becomes "24 1A 0B".
        return EncodingUtil.bytesToHexString(value).replaceAll("(..)(?!$)", "$1 ");
    }
}
