/*
 * Holds only the obuNo string; there are no methods or checks.
 */
package com.evsavex.etc.app.bean;

public class ZSObuOrderInfo {

    public String obuNo;

}
