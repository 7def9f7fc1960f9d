/*
 * Holds the id, random value, date fields and an int cosProvider; toString exists for logging
 * them.
 */
package com.evsavex.etc.app.request;

public class GetCmdReq {
	public String id;
	public String netId;
	public String randomValue;  //"randomValue":"890253AF",
	public String enableTime; //"enableTime":"2029229707",
	public String etcNo; //"etcNo":"3269389713",
	public String expireTime; //"expireTime":"2627435648",
	public int cosProvider;

	/**
	 * Field order differs from declaration order. cosProvider prints unquoted as a number, the
	 * strings are single-quoted, and an unset string shows as 'null'.
	 */
	@Override
	public String toString() {
		return "GetCmdReq{" +
				"cosProvider=" + cosProvider +
				", enableTime='" + enableTime + '\'' +
				", etcNo='" + etcNo + '\'' +
				", expireTime='" + expireTime + '\'' +
				", id='" + id + '\'' +
				", randomValue='" + randomValue + '\'' +
				", netId='" + netId + '\'' +
				'}';
	}
}
