/*
 * Gives the AC reply its own type and leaves all parsing to the B3 reply parser through the
 * constructor.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.serviceframe_dataframe_data.get;

/**
 * AC（ESAM 通道）指令的应答，格式与 B3 相同：status、dataType、len(2)、TLV 数据
 */
public class Wx33_BCServiceFrame_DataFrame_Data extends Wx33_B3ServiceFrame_DataFrame_Data {

	public Wx33_BCServiceFrame_DataFrame_Data(String serviceFrame_dataFrame_data) {
		super(serviceFrame_dataFrame_data);
	}
}
