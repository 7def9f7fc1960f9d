/*
 * Callback invoked with one string message for a card check.
 */
package com.dratetia.bluetoothboxapi.bean;

public interface OnCardCheckListener {
    void onListener(String msg);
}
