/*
 * Parses a reply body with an eight-character header: two characters of status, two of data type
 * and four of length. The data part is split into TLV items with TlvUtil.getWorkDatas. The
 * constructor fills every field once. Afterwards getFinalData parses data again for its first
 * item, and getFinalListData returns whatever list the constructor or setFinalListData left.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.serviceframe_dataframe_data.get;

import com.dalviza.blecardsdk.libaries.ble.utils.BleLog;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.DataTransfer;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.base.TlvUtil;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.base.Wx33_ServiceFrame_DataFrame_Data;

import java.util.List;

public class Wx33_B3ServiceFrame_DataFrame_Data extends
		Wx33_ServiceFrame_DataFrame_Data {
	private static String TAG = "Wx33_0AServiceFrame_DataFrame_Data";
	private int status = 1;
	private int dataType = 0;
	private int len = 0;
	private String data = "";
	/**
	 * Null until the constructor parses a long enough frame or setFinalListData is called.
	 * getFinalListData returns it as is.
	 */
	private List<String> tlvList;

	@Override
	public String getFinalData() {
		// Parses the current data again rather than using tlvList, so setData changes the result.
		// The first TLV item is returned, or an empty string when there is none.
		List<String> list = TlvUtil.getWorkDatas(data);
		if (list.isEmpty()) {
			return "";
		}
		return list.get(0);
	}

	public List<String> getFinalListData() {
		return tlvList;
	}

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

	public int getDataType() {
		return dataType;
	}

	public void setDataType(int dataType) {
		this.dataType = dataType;
	}

	@Override
	public boolean check() {
		return true;
	}

	public Wx33_B3ServiceFrame_DataFrame_Data(String serviceFrame_dataFrame_data) {
		super(serviceFrame_dataFrame_data);
		// Null or shorter input stops after logging. It leaves status 1, dataType 0, len 0, empty
		// data and tlvList null, so getFinalListData then returns null.
		if (serviceFrame_dataFrame_data == null
				|| serviceFrame_dataFrame_data.length() < 8) {
			BleLog.e(TAG, "响应报文不全  报文：" + serviceFrame_dataFrame_data);
			return;
		}
		status = DataTransfer
				.hexStr2Num(serviceFrame_dataFrame_data.substring(0, 2));
		dataType = DataTransfer.hexStr2Num(serviceFrame_dataFrame_data
				.substring(2, 4));
		// The four-character slice is the length field. For "00010004WXYZ", status comes from
		// "00", dataType from "01", len from "0004" and data is "WXYZ", which is then split into
		// tlvList.
		len = DataTransfer.hexStr2Num(serviceFrame_dataFrame_data.substring(4,
				8));
		data = serviceFrame_dataFrame_data.substring(8);
		tlvList = TlvUtil.getWorkDatas(data);
	}

}
