/*
 * Parses a reply body whose header is a two-character status, a two-character data type and a
 * four-character length; the data after the header is split into TLV items. The constructor sets
 * every field and builds tlvList from data. getFinalData repeats the TLV parse on the current data
 * and returns its first item or an empty string. check always returns true.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.serviceframe_dataframe_data.get;

import brabelio.juli.blecardsdk.libaries.ble.utils.BleLog;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.DataTransfer;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.base.TlvUtil;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.base.Wx33_ServiceFrame_DataFrame_Data;

import java.util.List;

public class Wx33_B4ServiceFrame_DataFrame_Data extends
		Wx33_ServiceFrame_DataFrame_Data {
	private static String TAG = "Wx33_B4ServiceFrame_DataFrame_Data";
	private int status = 1;
	private int dataType = 0;
	private int len = 0;
	private String data = "";

	@Override
	public String getFinalData() {
		// Uses the current data, not tlvList, so the two can disagree after setData or
		// setFinalListData is called.
		List<String> list = TlvUtil.getWorkDatas(data);
		if (list.isEmpty()) {
			return "";
		}
		return list.get(0);
	}

	@Override
	public List<String> getFinalListData() {
		return tlvList;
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

	public Wx33_B4ServiceFrame_DataFrame_Data(String serviceFrame_dataFrame_data) {
		super(serviceFrame_dataFrame_data);
		// Eight characters are the minimum for the header. Null or shorter input leaves status 1,
		// dataType 0, len 0 and empty data, and tlvList is not assigned.
		if (serviceFrame_dataFrame_data == null
				|| serviceFrame_dataFrame_data.length() < 8) {
			BleLog.e(TAG, "响应报文不全  报文：" + serviceFrame_dataFrame_data);
			return;
		}
		status = DataTransfer
				.hexStr2Num(serviceFrame_dataFrame_data.substring(0, 2));
		dataType = DataTransfer.hexStr2Num(serviceFrame_dataFrame_data
				.substring(2, 4));
		len = DataTransfer.hexStr2Num(serviceFrame_dataFrame_data.substring(4,
				8));
		// Everything from the ninth character on becomes data and feeds TlvUtil.getWorkDatas. For
		// "00010003ABC", status comes from "00", dataType from "01", len from "0003" and data is
		// "ABC".
		data = serviceFrame_dataFrame_data.substring(8);
		tlvList = TlvUtil.getWorkDatas(data);
	}

}
