/*
 * Six strings naming the card, OBU, order, command type and random value.
 */
package com.evsavex.etc.app.request;

public class GetObuCmdReq {
    public String etcNo;
    public String obuNo;
    public String orderId;
    public String cmdType;
    public String randomValue;
    public String listNo;
}
