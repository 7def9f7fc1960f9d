package etc.cgutech.bluetoothboxapi;

/**
 * Stand-in for the CG (cgutech) box SDK's global receiver: unsolicited device data and link events.
 */
public interface BluetoothGloableReceiver {
    void onRecv(byte[] data);

    void onConnect();

    void onDisconnect();
}
