/*
 * Callback handed to the SDK to report a lost BLE connection.
 */
package norsalin.obu.service;

public interface OnBleConnectedChanged {
    /**
     * 当断开连接时触发
     */
    void onDisConnected();
}
