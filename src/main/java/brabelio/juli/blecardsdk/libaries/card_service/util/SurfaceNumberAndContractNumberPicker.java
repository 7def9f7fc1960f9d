/*
 * Parses a length-prefixed string in the constructor: a two-character count, then twice that many
 * characters of contract number, then another two-character count and the surface number. For
 * example, with "02ABCD01EF" and counts read as 2 and 1, the contract number is "ABCD" (characters
 * 2 to 6) and the surface number "EF" (characters 8 to 10). toString prints only these two values.
 */
package brabelio.juli.blecardsdk.libaries.card_service.util;

import brabelio.juli.blecardsdk.libaries.protocol_mode.base.DataTransfer;

/**
 * 合同号和表面号信息抠取类:
 * 
 */
public class SurfaceNumberAndContractNumberPicker {

	private String MAC;
	private int lenOfContactNumber;// 合同号长度
	private String contactNumber;// 合同号字符串
	private int lenOfSurfaceNumber;// 表面号长度
	private String surfaceNumber;// 表面号字符串

	private String name;// 姓名
	private int lenOfName;
	
	private String DATA = "";

	public SurfaceNumberAndContractNumberPicker(String result) {
		super();
		DATA = result;

		lenOfContactNumber = DataTransfer.hexStr2Num(result.substring(0, 2));
		contactNumber = result.substring(2, 2 + lenOfContactNumber * 2);
		lenOfSurfaceNumber = DataTransfer.hexStr2Num(result.substring(2 + lenOfContactNumber
						* 2, 2 + lenOfContactNumber * 2 + 2));
		surfaceNumber = result.substring(2 + lenOfContactNumber * 2 + 2,
				2 + lenOfContactNumber * 2 + 2 + lenOfSurfaceNumber * 2);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("合同号:" + contactNumber + "\n表面号:" + surfaceNumber + "\n");
		return sb.toString();
	}
	
	
}
