package com.evsavex.etc.stub.obu;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanResult;
import android.os.Looper;

import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.util.ReflectionHelpers;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Test glue (Robolectric): puts OBU device stand-ins on the air of the shadowed Bluetooth stack.
 */
public final class ObuRadio {
    private static final ExecutorService APP = Executors.newCachedThreadPool();
    private static final AtomicBoolean GARBLE = new AtomicBoolean();

    private ObuRadio() {
    }

    /**
     * Switches Bluetooth on and powers the device on: it gets its name, is found by LE scans, and
     * a GATT connection to its address reaches it.
     */
    public static BluetoothDevice show(ObuDevice dev) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice bd = adapter.getRemoteDevice(dev.getAddress());
        shadowOf(bd).setName(dev.getName());
        dev.powerOn();
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(dev.scanResult(bd));
        shadowOf(bd).setGattConnectionInterceptor(gatt -> {
            ShadowBluetoothGatt sg = shadowOf(gatt);
            for (BluetoothGattService s : dev.services()) {
                sg.addDiscoverableService(s);
            }
            sg.setGattCallback(dev.attach(gatt, new Air(sg.getGattCallback()), () -> sg.notifyConnection(dev.getAddress())));
        });
        return bd;
    }

    /** Powers the device off: it leaves the air, and LE scans no longer find it (the shadow's scanner has no call to drop a result). */
    public static void off(ObuDevice dev) {
        dev.powerOff();
        Set<ScanResult> results = ReflectionHelpers.getField(shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()), "scanResults");
        results.removeIf(r -> r.getDevice().getAddress().equals(dev.getAddress()));
    }

    /** The next notification a device sends reaches the app with its last data byte changed (a bad check byte). */
    public static void garbleNext() {
        GARBLE.set(true);
    }

    /** Between a device and the app's GATT callback: hands every event on, garbling a notification when asked. */
    private static final class Air extends BluetoothGattCallback {
        private final BluetoothGattCallback app;

        Air(BluetoothGattCallback app) {
            this.app = app;
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] v) {
            if (v.length > 1 && GARBLE.getAndSet(false)) {
                v[v.length - 2] ^= 0x01;
                c.setValue(v);
            }
            app.onCharacteristicChanged(g, c, v);
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            app.onConnectionStateChange(g, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            app.onServicesDiscovered(g, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            app.onCharacteristicWrite(g, c, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            app.onDescriptorWrite(g, d, status);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            app.onCharacteristicRead(g, c, status);
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            app.onMtuChanged(g, mtu, status);
        }
    }

    /**
     * Runs work off the main thread (as the app's io scheduler does) while the main thread keeps
     * its looper going and answers legacy LE scans with the devices in range; returns the result.
     */
    public static <T> T run(Callable<T> work, long timeoutMillis) throws Exception {
        Future<T> f = APP.submit(work);
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!f.isDone()) {
            if (System.currentTimeMillis() > end) {
                f.cancel(true);
                throw new AssertionError("timeout");
            }
            pump();
            Thread.sleep(5);
        }
        return f.get(1, TimeUnit.SECONDS);
    }

    /** One turn: main-looper work, then an advertisement of every device in range. */
    public static void pump() {
        shadowOf(Looper.getMainLooper()).idle();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        for (BluetoothAdapter.LeScanCallback cb : shadowOf(adapter).getLeScanCallbacks()) {
            for (ObuDevice d : ObuDevice.nearby()) {
                cb.onLeScan(adapter.getRemoteDevice(d.getAddress()), d.getRssi(), d.advertisement());
            }
        }
    }
}
