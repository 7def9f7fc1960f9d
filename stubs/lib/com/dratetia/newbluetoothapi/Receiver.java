package com.dratetia.newbluetoothapi;

/**
 * Stand-in for the dratetia Bluetooth library's data receiver: an answer arrives on a channel
 * (its first byte, e.g. "B4") with the rest as data.
 */
public interface Receiver {
    boolean onRecv(String channel, byte[] data);

    boolean onSendTimeout(byte[] data);
}
