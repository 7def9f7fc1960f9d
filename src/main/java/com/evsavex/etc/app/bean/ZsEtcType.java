/*
 * Two constants, car then truck, so ordinal() gives 0 and 1 and name() returns the lowercase
 * identifiers.
 */
package com.evsavex.etc.app.bean;

public enum ZsEtcType {
    car, truck
}
