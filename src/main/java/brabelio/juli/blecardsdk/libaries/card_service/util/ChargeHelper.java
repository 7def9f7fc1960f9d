/*
 * Splits a charge-parameter string at fixed offsets into six pieces of 8, 4, 2, 2, 8 and 8
 * characters; input shorter than 32 characters throws, and anything past 32 is ignored.
 */
package brabelio.juli.blecardsdk.libaries.card_service.util;

/**
 * 圈存参数拆分辅助类:
 * 
 */
public class ChargeHelper {

	/**
	 * 从圈存参数串中抠出用于调用圈存方法的入口参数:
	 */
	public static String[] getChargeParamsFromHexStr(String chargeParams) {
		String[] params = new String[6];
		params[0] = chargeParams.substring(0, 8);
		params[1] = chargeParams.substring(8, 12);
		params[2] = chargeParams.substring(12, 14);
		params[3] = chargeParams.substring(14, 16);
		params[4] = chargeParams.substring(16, 24);
		params[5] = chargeParams.substring(24, 32);
		return params;
	}

}
