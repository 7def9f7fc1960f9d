/*
 * Callback with no arguments, for an OBU LED flash event.
 */
package com.dratetia.bluetoothboxapi.bean;

public interface OnObuFlashLedListener {
    void onListener();
}
