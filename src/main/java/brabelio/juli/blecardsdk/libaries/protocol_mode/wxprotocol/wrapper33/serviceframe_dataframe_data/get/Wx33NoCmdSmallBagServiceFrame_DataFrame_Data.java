/*
 * Holds a frame string with no header to parse: the constructor stores it as frameTotalString, and
 * getFinalData and getFrameTotalString both return it unchanged. check and isSuccess always report
 * true, and getStatus always reports 0.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.serviceframe_dataframe_data.get;

import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.base.Wx33_ServiceFrame_DataFrame_Data;

import java.util.List;

public class Wx33NoCmdSmallBagServiceFrame_DataFrame_Data extends
		Wx33_ServiceFrame_DataFrame_Data {
	private static String TAG = "ZeroAServiceFrame_DataF";

	public Wx33NoCmdSmallBagServiceFrame_DataFrame_Data(
			String serviceFrame_dataFrame_data) {
		frameTotalString = serviceFrame_dataFrame_data;
	}

	@Override
	public String getFinalData() {
		return frameTotalString;
	}

	@Override
	public String getFrameTotalString() {
		return frameTotalString;
	}

	@Override
	public boolean check() {
		return true;
	}

	@Override
	public List<String> getFinalListData() {
		return null;
	}

	@Override
	public void setData(String data) {
	}

	@Override
	public void setFinalListData( List<String> list ){
	}

	@Override
	public boolean isSuccess() {
		return true;
	}

	@Override
	public int getStatus() {
		return 0;
	}
}
