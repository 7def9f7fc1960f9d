package com.evsavex.etc.stub.obu;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for an ETC OBU with its user card: one device model (ICC + ESAM, see Chip) that
 * answers over the air in the framing of the SDK that talks to it (Air), or directly for the
 * stand-ins of vendor SDKs that are not in the tree (icc()/esam()).
 * Devices that are "powered on" are in range: vendor stand-ins connect to them by address or take
 * the nearest one; the Robolectric radio glue of the tests hands their GATT services to the app.
 */
public class ObuDevice {

    /** How the device talks over GATT. */
    public enum Air {
        /** 聚利 pure 24 protocol on service fee9 (notify). */
        JL_PURE24,
        /** 0x33 frames with Cx commands on service fee7 (fec7 write, fec8 indicate). */
        ARTC,
        /** QF frames on service ffe0, one characteristic ffe1 (write + notify). */
        QF,
        /** No GATT: reached through a vendor stand-in only. */
        NONE
    }

    private static final List<ObuDevice> NEARBY = new CopyOnWriteArrayList<>();

    private final String name;
    private final String address;
    private final Air air;
    private int rssi = -55;
    private volatile boolean cardInserted = true;
    public final Chip icc = new Chip(true);
    public final Chip esam = new Chip(false);
    private GattPeer peer;

    public ObuDevice(String name, String address, Air air) {
        this.name = name;
        this.address = address.toUpperCase();
        this.air = air;
        Profiles.userCard(icc);
        Profiles.esam(esam);
        // Each device its own card and OBU numbers: both end in four digits taken from its address.
        byte[] end = Hex.bytes(String.format("%04d", Math.floorMod(this.address.hashCode(), 10000)));
        System.arraycopy(end, 0, icc.file("1001", "0015"), 18, 2);
        System.arraycopy(end, 0, esam.file("3F00", "EF01"), 16, 2);
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public Air getAir() {
        return air;
    }

    public int getRssi() {
        return rssi;
    }

    public ObuDevice setRssi(int rssi) {
        this.rssi = rssi;
        return this;
    }

    /** Puts the device in range. */
    public ObuDevice powerOn() {
        if (!NEARBY.contains(this)) {
            NEARBY.add(this);
        }
        return this;
    }

    public void powerOff() {
        NEARBY.remove(this);
        if (peer != null) {
            peer.drop();
        }
    }

    public static List<ObuDevice> nearby() {
        return new ArrayList<>(NEARBY);
    }

    public static void clear() {
        for (ObuDevice d : nearby()) {
            d.powerOff();
        }
    }

    /** The device in range with this address (any case, with or without colons), or null. */
    public static ObuDevice find(String address) {
        if (address == null) {
            return null;
        }
        String bare = address.replace(":", "");
        for (ObuDevice d : NEARBY) {
            if (d.address.replace(":", "").equalsIgnoreCase(bare)) {
                return d;
            }
        }
        return null;
    }

    /** The device in range with the strongest signal, or null. */
    public static ObuDevice nearest() {
        ObuDevice best = null;
        for (ObuDevice d : NEARBY) {
            if (best == null || d.rssi > best.rssi) {
                best = d;
            }
        }
        return best;
    }

    public boolean isCardInserted() {
        return cardInserted;
    }

    public ObuDevice setCardInserted(boolean inserted) {
        this.cardInserted = inserted;
        if (inserted) {
            icc.reset();
        }
        return this;
    }

    /** APDU to the user card; null when no card is inserted. */
    public String icc(String apdu) {
        return cardInserted ? icc.transmit(apdu) : null;
    }

    /** APDU to the OBU's ESAM. */
    public String esam(String apdu) {
        return esam.transmit(apdu);
    }

    /** Card number as printed: network number + internal number of file 0015 (20 digits). */
    public String cardNo() {
        return Hex.str(icc.file("1001", "0015"), 10, 10);
    }

    /** OBU contract serial number of the ESAM system info (16 hex digits). */
    public String obuNo() {
        return Hex.str(esam.file("3F00", "EF01"), 10, 8);
    }

    /** Device serial number reported by the device-information commands (8 ASCII chars). */
    public String sn() {
        return obuNo().substring(8);
    }

    /** Plate number in file 0015 (GBK, zero padded). */
    public String plate() {
        return Profiles.text(icc.file("1001", "0015"), 28, 12);
    }

    public ObuDevice setPlate(String plate) {
        Profiles.putText(icc.file("1001", "0015"), 28, 12, plate);
        return this;
    }

    public ObuDevice setBalance(long fen) {
        icc.setBalance(fen);
        return this;
    }

    // ---- over the air ----

    /** The GATT services the device exposes (empty for Air.NONE). */
    public synchronized List<BluetoothGattService> services() {
        return peer().services();
    }

    /**
     * Called by the radio glue when the app opens a GATT connection to this device. appCallback is
     * the app's callback; the returned callback is the one the phone's Bluetooth stack must report
     * to (it hands completed writes to the device). connector marks the link up (e.g. the shadow's
     * notifyConnection); null makes the device report STATE_CONNECTED itself.
     */
    public synchronized BluetoothGattCallback attach(BluetoothGatt gatt, BluetoothGattCallback appCallback, Runnable connector) {
        return peer().attach(gatt, appCallback, connector);
    }

    private GattPeer peer() {
        if (peer == null) {
            switch (air) {
                case JL_PURE24:
                    peer = new JlPure24Peer(this);
                    break;
                case ARTC:
                    peer = new ArtcPeer(this);
                    break;
                case QF:
                    peer = new QfPeer(this);
                    break;
                default:
                    peer = new GattPeer(this);
            }
        }
        return peer;
    }

    /** Advertising data: flags, the 16-bit service UUID and the complete local name. */
    public byte[] advertisement() {
        String uuid = air == Air.JL_PURE24 ? "E9FE" : air == Air.ARTC ? "E7FE" : air == Air.QF ? "E0FF" : null;
        byte[] n = name.getBytes(StandardCharsets.US_ASCII);
        byte[] head = uuid == null ? Hex.bytes("020106") : Hex.bytes("0201060303" + uuid);
        return Hex.concat(head, new byte[]{(byte) (n.length + 1), 0x09}, n);
    }

    /** An LE scan result for this device as seen by the phone. */
    @SuppressWarnings("deprecation")
    public ScanResult scanResult(BluetoothDevice device) {
        return new ScanResult(device, ScanRecord.parseFromBytes(advertisement()), rssi, System.nanoTime());
    }

    @Override
    public String toString() {
        return "ObuDevice{" + name + ", " + address + ", " + air + "}";
    }
}
