/*
 * Two strings: an order id, and a reason that may stay null.
 */
package com.evsavex.etc.app.request;

public class OrderIdReq {
	public String  orderId;
	public String refuseReason;//拒绝原因 带了为拒绝,不带为通过审核
}
