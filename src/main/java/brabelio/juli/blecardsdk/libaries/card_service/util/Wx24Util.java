/*
 * Computes a CRC8 over data for Wx24 card traffic, seeded with the value stored in TaskForWx24
 * under BUNDLE_KEY_CRC8_RANDOM when one is present.
 */
package brabelio.juli.blecardsdk.libaries.card_service.util;

import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx24.base.TaskForWx24;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.DataTransfer;

public class Wx24Util {
	
	/**
	 * 计算24卡通信(加密)-CRC8校验值的辅助算法:
	 */
	public static String calCRC8(String data) {
		// 未保存随机种子时使用默认crc8种子0xFF:
		Integer crc8 = (Integer) TaskForWx24.get(TaskForWx24.BUNDLE_KEY_CRC8_RANDOM);
		// The stored value is cast to Integer, so a value of another type under that key throws
		// ClassCastException.
		if(crc8 == null){
			return DataTransfer.calCRC8(0xFF, data);
		}else{
			return DataTransfer.calCRC8(crc8, data);
		}
	}

}
