/*
 * Reads only a two-character status from the reply body. Data starts empty and is filled only
 * through setData. getFinalData returns data as stored. getFinalListData parses data into TLV
 * items with TlvUtil.getWorkDatas on every call, ignoring the list given to setFinalListData.
 * check always returns true.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.serviceframe_dataframe_data.get;

import brabelio.juli.blecardsdk.libaries.ble.utils.BleLog;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.DataTransfer;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.base.TlvUtil;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.base.Wx33_ServiceFrame_DataFrame_Data;

import java.util.List;

public class Wx33_B7ServiceFrame_DataFrame_Data extends
		Wx33_ServiceFrame_DataFrame_Data {
	private static String TAG = "Wx33_B5ServiceFrame_DataFrame_Data";
	private int status = 1;
	private String data = "";

	@Override
	public String getFinalData() {
		return data;
	}

	@Override
	public List<String> getFinalListData() {
		// Built from data each time, so it reflects the latest setData rather than tlvList.
		return TlvUtil.getWorkDatas(data);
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

	public Wx33_B7ServiceFrame_DataFrame_Data(String serviceFrame_dataFrame_data) {
		super(serviceFrame_dataFrame_data);
		if (serviceFrame_dataFrame_data == null
				|| serviceFrame_dataFrame_data.length() < 2) {
			BleLog.e(TAG, "响应报文不全  报文：" + serviceFrame_dataFrame_data);
			return;
		}
		status = DataTransfer
				.hexStr2Num(serviceFrame_dataFrame_data.substring(0, 2));
	}

}
