/*
 * Holds an order id, a history-order flag and an int innerStatus.
 */
package com.evsavex.etc.app.responses;

public class OrderIdRes {


    public String orderId;

    public boolean hadHistoryOrder;
    public int innerStatus;
}
