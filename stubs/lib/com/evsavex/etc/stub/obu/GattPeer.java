package com.evsavex.etc.stub.obu;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The GATT side of the OBU stand-in: its services are handed to the app's BluetoothGatt; each write
 * the app completes on a characteristic reaches onWrite on the device's own radio thread, after the
 * app has seen the write complete; answers go back as characteristic-changed callbacks.
 * Subclasses add the framing of one SDK.
 */
class GattPeer {
    static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    final ObuDevice device;
    private final List<BluetoothGattService> services = new ArrayList<>();
    private final ExecutorService radio = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "obu-stub-radio");
        t.setDaemon(true);
        return t;
    });
    private volatile BluetoothGatt gatt;
    private volatile BluetoothGattCallback callback;

    GattPeer(ObuDevice device) {
        this.device = device;
    }

    static UUID uuid16(String hex4) {
        return UUID.fromString("0000" + hex4.toLowerCase() + "-0000-1000-8000-00805f9b34fb");
    }

    /** A characteristic of the device; push() sends a device-side value change to the app. */
    final class Ch extends BluetoothGattCharacteristic {
        Ch(String uuid16, int properties) {
            super(uuid16(uuid16), properties, PERMISSION_READ | PERMISSION_WRITE);
            if ((properties & (PROPERTY_NOTIFY | PROPERTY_INDICATE)) != 0) {
                addDescriptor(new BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_READ
                        | BluetoothGattDescriptor.PERMISSION_WRITE));
            }
        }

        void push(byte[] value) {
            BluetoothGatt g = gatt;
            BluetoothGattCallback cb = callback;
            if (g == null || cb == null) {
                return;
            }
            setValue(value);
            // as the stack does: the new callback, whose default calls the deprecated one
            cb.onCharacteristicChanged(g, this, value.clone());
        }
    }

    /**
     * Stands between the phone's Bluetooth stack and the app's callback: events reach the app on the
     * device's radio thread, in order, as they would from the Bluetooth stack; after a completed
     * write the device handles what was written.
     */
    final class Radio extends BluetoothGattCallback {
        private int state = BluetoothProfile.STATE_DISCONNECTED;

        /** Link state changes arrive once each and later, not inside the call that caused them. */
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            final BluetoothGattCallback cb = callback;
            radio.execute(() -> {
                if (cb != null && newState != state) {
                    state = newState;
                    cb.onConnectionStateChange(g, status, newState);
                }
            });
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            final BluetoothGattCallback cb = callback;
            radio.execute(() -> {
                if (cb != null) {
                    cb.onServicesDiscovered(g, status);
                }
            });
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            final byte[] value = c.getValue() == null ? null : c.getValue().clone();
            final BluetoothGattCallback cb = callback;
            radio.execute(() -> {
                if (cb != null) {
                    cb.onCharacteristicWrite(g, c, status);
                }
                if (value != null && c instanceof Ch) {
                    pause(5);
                    try {
                        onWrite((Ch) c, value);
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            final byte[] value = d.getValue();
            final BluetoothGattCallback cb = callback;
            radio.execute(() -> {
                if (cb != null) {
                    cb.onDescriptorWrite(g, d, status);
                }
                if (value != null && value.length > 0 && value[0] != 0 && d.getCharacteristic() instanceof Ch) {
                    onSubscribe((Ch) d.getCharacteristic());
                }
            });
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            BluetoothGattCallback cb = callback;
            if (cb != null) {
                cb.onCharacteristicRead(g, c, status);
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            BluetoothGattCallback cb = callback;
            if (cb != null) {
                cb.onMtuChanged(g, mtu, status);
            }
        }
    }

    BluetoothGattService service(String uuid16, Ch... chs) {
        BluetoothGattService s = new BluetoothGattService(uuid16(uuid16), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        for (Ch c : chs) {
            s.addCharacteristic(c);
        }
        services.add(s);
        return s;
    }

    List<BluetoothGattService> services() {
        return services;
    }

    /** Starts a link; returns the callback the phone's stack must report to (see Radio). */
    BluetoothGattCallback attach(BluetoothGatt gatt, BluetoothGattCallback callback, Runnable connector) {
        this.gatt = gatt;
        this.callback = callback;
        onConnect();
        radio.execute(() -> {
            pause(20);
            if (connector != null) {
                connector.run();
            } else {
                callback.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
            }
        });
        return new Radio();
    }

    /** The device went out of range: the link drops. */
    void drop() {
        BluetoothGatt g = gatt;
        BluetoothGattCallback cb = callback;
        gatt = null;
        callback = null;
        if (g != null && cb != null) {
            radio.execute(() -> cb.onConnectionStateChange(g, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED));
        }
    }

    /** A new link: reset per-link state. */
    void onConnect() {
        device.icc.reset();
        device.esam.reset();
    }

    /** The app enabled notifications/indications on ch. */
    void onSubscribe(Ch ch) {
    }

    /** The app wrote value to ch (runs on the device's radio thread). */
    void onWrite(Ch ch, byte[] value) {
    }

    static void pause(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
