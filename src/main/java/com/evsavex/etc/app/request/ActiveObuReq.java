/*
 * Public-field holder of OBU and order values; flag defaults to 1.
 */
package com.evsavex.etc.app.request;

public class ActiveObuReq {
    public String activeUrlInner;
    public String activeUrlOut;
    public String etcModel;
    public int flag = 1;
    public String listNo;
    public String obuNo;
    public String orderId;
}
