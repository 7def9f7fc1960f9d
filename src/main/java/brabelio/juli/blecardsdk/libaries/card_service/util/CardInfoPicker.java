/*
 * Holds one card-information string and cuts it into ten items, each taken from fixed character
 * offsets and returned as text. getAsciiElement picks one item by index, getAsciiElements collects
 * indices 0 to 9 in the order of elementNames, and toString pairs each label with its value, one
 * per line. Every call reads the DATA string set once in the constructor, so it must be at least
 * 86 characters long for all items, or substring throws.
 */
package brabelio.juli.blecardsdk.libaries.card_service.util;

import brabelio.juli.blecardsdk.libaries.protocol_mode.base.DataTransfer;

/**
 * 卡片基本信息抠取类:
 * 
 */
@Deprecated
public class CardInfoPicker {

	private String DATA = "";
	/**
	 * The ten labels line up with switch cases 0 to 9; a label added without a matching case would
	 * get an empty value.
	 */
	private String[] elementNames = { "发卡方标识", "卡片类型", "卡片版本号",
			"卡片网络编号", "用户卡内部编号", "启用时间", "到期时间", "车牌号码", "用户类型", "车牌颜色" };

	public CardInfoPicker(String result) {
		super();
		DATA = result;
	}

	/**
	 * 按序号取出对应的信息项,序号越界时返回空串:
	 */
	public String getAsciiElement(int index) {
		String result = "";
		switch (index) {
		// Item 0 takes characters 0 to 8, and no item reads characters 8 to 16.
		case 0: {
			// 发卡方标识
			result = DataTransfer.hexToAsciiStringSubXXByFlag(
					DATA.substring(0, 8), 0, 1);
			break;
		}
		case 1: {
			// 卡片类型
			result = substringNormal(16, 18);
			break;
		}
		case 2: {
			// 卡片版本号
			result = substringNormal(18, 20);
			break;
		}
		case 3: {
			// 卡片网络编号
			result = substringNormal(20, 24);
			break;
		}
		case 4: {
			// 用户卡内部编号
			result = substringNormal(24, 40);
			break;
		}
		case 5: {
			// 启用时间
			result = substringNormal(40, 48);
			break;
		}
		case 6: {
			// 到期时间
			result = substringNormal(48, 56);
			break;
		}
		case 7: {
			// 车牌号码
			result = substring2Ascii(56, 80);
			break;
		}
		case 8: {
			// 用户类型
			result = substring2Ascii(80, 82);
			break;
		}
		case 9: {
			// 车牌颜色
			result = substringNormal(82, 86);
			// Only codes 0000 to 0003, letters in any case, become a color name; any other four
			// characters are returned as read.
			if (result.equalsIgnoreCase("0000")) {
				result = "蓝色";
			} else if (result.equalsIgnoreCase("0001")) {
				result = "黄色";
			} else if (result.equalsIgnoreCase("0002")) {
				result = "黑色";
			} else if (result.equalsIgnoreCase("0003")) {
				result = "白色";
			}
			break;
		}
		default:
			break;
		}
		return result;
	}

	public String[] getAsciiElements() {
		String[] r = new String[elementNames.length];
		for (int i = 0; i < elementNames.length; i++) {
			r[i] = getAsciiElement(i);
		}
		return r;
	}

	private String substring2Ascii(int start, int end) {
		return DataTransfer.hex2Native(DataTransfer.delRight0Char(DATA
				.substring(start, end)));
	}

	private String substringNormal(int start, int end) {
		return DATA.substring(start, end);
	}

	@Override
	public String toString() {
		// 拼接输出:
		StringBuilder sb = new StringBuilder();
		String[] elements = getAsciiElements();
		for (int i = 0; i < elements.length; i++) {
			sb.append(elementNames[i] + ":" + elements[i]);
			// No newline follows the last item, so the text does not end with one.
			if (i != (elements.length - 1)) {
				sb.append("\n");
			}
		}
		return sb.toString();
	}

}
