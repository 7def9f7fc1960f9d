/*
 * Checked exception that carries only a message for reader failures.
 */
package com.alvebex.bdqf.etc.obulib;

public class ReaderException extends Exception {
    public ReaderException(String message) {
        super(message);
    }
}
