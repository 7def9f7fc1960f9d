/*
 * Parses a reply body into status, data type, length and data using DataTransfer.splitStrings
 * instead of fixed substrings. The constructor splits once to read the three header fields. It
 * then splits again with the parsed length as the size of the last piece to extract data.
 * getFinalData returns data unchanged, the TLV list holds only what setFinalListData stored, and
 * check always returns true.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.serviceframe_dataframe_data.get;

import brabelio.juli.blecardsdk.libaries.ble.utils.BleLog;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.DataTransfer;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.base.Wx33_ServiceFrame_DataFrame_Data;

import java.util.List;

public class Wx33_B904ServiceFrame_DataFrame_Data extends
		Wx33_ServiceFrame_DataFrame_Data {
	private static String TAG = "Wx33_0AServiceFrame_DataFrame_Data";
	private int status = 1;
	private String rtsl = "";
	private int dataType = 0;
	private int len = 0;
	private String data = "";

	@Override
	public String getFinalData() {
		return data;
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

	public Wx33_B904ServiceFrame_DataFrame_Data(String serviceFrame_dataFrame_data) {
		super(serviceFrame_dataFrame_data);
		// Null or input shorter than eight characters stops parsing with status 1, dataType 0, len
		// 0 and empty data.
		if (serviceFrame_dataFrame_data == null
				|| serviceFrame_dataFrame_data.length() < 8) {
			BleLog.e(TAG, "响应报文不全  报文：" + serviceFrame_dataFrame_data);
			return;
		}
		// The first split uses size 1 for all four pieces, and only the first three, status, type
		// and length, are read from it.
		String[] string = DataTransfer.splitStrings(
				serviceFrame_dataFrame_data, 1, 1, 1, 1);
		status = DataTransfer
				.hexStr2Num(string[0]);
		dataType = DataTransfer.hexStr2Num(string[1]);
		len = DataTransfer.hexStr2Num(string[2]);
		// The first three sizes repeat the header layout, so index 3 is the data piece. Its size
		// comes from len, so the header decides how much becomes data, not the remaining input.
		data = DataTransfer.splitStrings(
				serviceFrame_dataFrame_data, 1, 1, 1, len)[3];
	}

}
