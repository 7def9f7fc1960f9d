/*
 * Wraps a single side string value, with no behaviour attached.
 */
package com.evsavex.etc.app.bean;

public class Side {
    public String side;
}
