/*
 * Callback invoked with one string message for an OBU action.
 */
package com.dratetia.bluetoothboxapi.bean;

public interface OnObuActionListener {
    void onListener(String msg);
}
