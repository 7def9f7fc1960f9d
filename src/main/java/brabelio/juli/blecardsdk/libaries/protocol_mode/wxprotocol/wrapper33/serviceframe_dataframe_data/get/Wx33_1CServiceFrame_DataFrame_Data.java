/*
 * Parses a reply body whose first two characters hold a status and whose next two hold a length,
 * and keeps the rest as data. All parsing happens once, in the constructor. getFinalData then
 * returns data as stored, and the TLV list is only what setFinalListData put there. check always
 * returns true.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.serviceframe_dataframe_data.get;

import brabelio.juli.blecardsdk.libaries.ble.utils.BleLog;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.DataTransfer;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.base.Wx33_ServiceFrame_DataFrame_Data;

import java.util.List;

public class Wx33_1CServiceFrame_DataFrame_Data extends
		Wx33_ServiceFrame_DataFrame_Data {
	private static String TAG = "Wx33_0AServiceFrame_DataFrame_Data";
	/**
	 * Starts at 1. It stays 1, with len 0 and data empty, when the constructor rejects the input
	 * as too short.
	 */
	private int status = 1;
	private int len = 0;
	private String data = "";

	@Override
	public String getFinalData() {
		return data;
	}

	@Override
	public void setFinalListData(List<String> list) {
		this.tlvList = list;
	}

	@Override
	public String getFrameTotalString() {
		return frameTotalString;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getLen() {
		return len;
	}

	public void setLen(int len) {
		this.len = len;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	@Override
	public boolean check() {
		return true;
	}

	@Override
	public List<String> getFinalListData() {
		return tlvList;
	}

	public Wx33_1CServiceFrame_DataFrame_Data(String serviceFrame_dataFrame_data) {
		super(serviceFrame_dataFrame_data);
		// Fewer than four characters cannot hold both header fields, and substring would throw on
		// them, so parsing stops after logging and the defaults remain.
		if (serviceFrame_dataFrame_data == null
				|| serviceFrame_dataFrame_data.length() < 4) {
			BleLog.e(TAG, "响应报文不全  报文：" + serviceFrame_dataFrame_data);
			return;
		}
		status = DataTransfer
				.hexStr2Num(serviceFrame_dataFrame_data.substring(0, 2));
		len = DataTransfer.hexStr2Num(serviceFrame_dataFrame_data.substring(2,
				4));
		// Data is everything after the fourth character. For example, "0003ABCDEF" gives status
		// from "00", len from "03" and data "ABCDEF". The parsed len is stored but does not limit
		// data.
		data = serviceFrame_dataFrame_data.substring(4);
	}

}
