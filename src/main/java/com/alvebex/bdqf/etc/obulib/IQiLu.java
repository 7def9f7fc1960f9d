/*
 * Declares the operations an OBU reader implementation provides: connecting and disconnecting,
 * passing commands to the card or ESAM channels, reading card data and the two credit-loading
 * steps, with results reported as ServiceStatus or int codes.
 */
package com.alvebex.bdqf.etc.obulib;

public interface IQiLu {
	/**
	 * Interface fields are implicitly public static final, so these channel and LED selectors are
	 * compile-time constants.
	 */
	static int CHANNEL_TYPE_IC = 0;
	static int CHANNEL_TYPE_ESAM = 1;
	
	static int LED_TYPE_FRONT = 0;
	static int LED_TYPE_BACK = 1;
	
	// device information
	String DEV_ID = "devid";
	String BLE_NAME = "blename";
	String BLE_MAC = "mac";
	String BLE_ID = "bleid";
	String AAR_VER = "aar";
	String OBU_VER = "ver";
	String OBU_BATLEV = "batlev";
	String OBU_OBUID = "obuid";
	String OBU_OBUSN = "obusn";
	String OBU_OBUNUMB = "obunumb";
	String OBU_OBUACTSTATE = "obuactstate";
	void initialize();
	// 连接设备
	ServiceStatus connectDevice(String devid,String devmac);
	String cardCommand(String result);
	String easmCommand(String result);
	
	boolean isConnect();
	// 断开
	ServiceStatus disconnectDevice();
	
	ServiceStatus transCommand(boolean initSE,byte cmd,byte[] sendcommand,int length,byte[] recvcommand);
	ServiceStatus loadCreditGetMac1(String terminal,
			int tradeMoney, String tradeNumber, String tradeDate,
			String tradeTime, String keyID);
	// 读卡信息
	ServiceStatus getCardInfoMation(CardInformation cardinfo);
	//写卡
	ServiceStatus loadCreditWriteCard(String mac2);
	DeviceInformation getDeviceInformation();
	int connectDevice(String userid);
	ServiceStatus connectDevice();
	void releaseLocalContext();
	int CloseReader();
}
