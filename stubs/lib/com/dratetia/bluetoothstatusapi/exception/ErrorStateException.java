package com.dratetia.bluetoothstatusapi.exception;

/**
 * Stand-in for the dratetia Bluetooth-state library's "not allowed in this state" error.
 */
public class ErrorStateException extends Exception {
    public ErrorStateException(String message) {
        super(message);
    }
}
