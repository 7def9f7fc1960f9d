/*
 * Public-field holder of device, order and date values; flag starts at 1, and every other field
 * stays null until set.
 */
package com.evsavex.etc.app.request;

public class FinishReq {
	public String id;
	public int flag = 1;
	public String expireTime;
	public String ltwasteSN;
	public String obuNo;
	public String netId;
	public String writelsh;
	public String devicePlate;
	public String enableTime; //表示发行者生效时间，该时间为4字节BCD码，例如，0x20030301，代表2003年3月1日生效。
	public String etcNo;
	public String etcOrderId;
	public String etcModel;


}
