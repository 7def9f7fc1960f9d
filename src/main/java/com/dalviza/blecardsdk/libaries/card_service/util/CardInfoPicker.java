/*
 * Splits the hex string returned by the read-basic-card-info command into ten fields at fixed
 * character offsets. getAsciiElements calls getAsciiElement for each index from 0 to 9. toString
 * pairs those results line by line with elementNames. Some fields are returned as raw hex, some
 * are decoded to text, and the plate colour is mapped to a name.
 */
package com.dalviza.blecardsdk.libaries.card_service.util;

import com.dalviza.blecardsdk.libaries.protocol_mode.base.DataTransfer;

/**
 * 解析卡片信息（读取CPU卡基本信息命令返回的）的字符串
 */

@Deprecated
public class CardInfoPicker {
    /**
     * Offsets into DATA count hex characters, two per byte. The input must be at least 86
     * characters long, or the substring calls throw.
     */
    private String DATA = "";

    private String[] elementNames = {"发卡方标识", "卡片类型", "卡片版本号", "卡片网络编号", "用户卡内部编号", "启用时间", "到期时间", "车牌号码", "用户类型", "车牌颜色"};

    public CardInfoPicker(String cardInfoStr) {
        DATA = cardInfoStr;
    }


    /**
     * 获取单个元素，这个元素已经是Ascii了
     */
    public String getAsciiElement(int index) {
        String result = "";

        // An index outside 0 to 9 matches no case and returns an empty string.
        switch (index) {
            case 0:
                result = DataTransfer.hexToAsciiStringSubXXByFlag(DATA.substring(0, 8), 0, 1);
                break;
            case 1:
                result = substringNormal(16, 18);
                break;
            case 2:
                result = substringNormal(18, 20);
                break;
            case 3:
                result = substringNormal(20, 24);
                break;
            case 4:
                result = substringNormal(24, 40);
                break;
            case 5:
                result = substringNormal(40, 48);
                break;
            case 6:
                result = substringNormal(48, 56);
                break;
            case 7:
                // The plate field spans 24 hex characters, which is 12 bytes. Trailing zero
                // characters are removed with delRight0Char before decoding with hex2Native.
                result = substring2Ascii(56, 80);
                break;
            case 8:
                result = substring2Ascii(80, 82);
                break;
            case 9:
                result = substringNormal(82, 86);
                // The four-digit colour code maps 0000 to blue, 0001 to yellow, 0002 to black and
                // 0003 to white. Any other code, such as "0004", is returned as raw hex.
                if (result.equals("0000")) {
                    result = "蓝色";
                } else if (result.equals("0001")) {
                    result = "黄色";
                } else if (result.equals("0002")) {
                    result = "黑色";
                } else if (result.equals("0003")) {
                    result = "白色";
                }
                break;
        }
        return result;
    }


    /**
     * 获取所有元素
     */
    public String[] getAsciiElements() {
        // The array is sized from elementNames, whose ten entries line up with switch cases 0 to
        // 9.
        String[] results = new String[elementNames.length];
        for (int i = 0; i < elementNames.length; i++) {
            results[i] = getAsciiElement(i);
        }
        return results;
    }


    private String substring2Ascii(int startIndex, int endIndex) {
        return DataTransfer.hex2Native(DataTransfer.delRight0Char(DATA.substring(startIndex, endIndex)));
    }

    private String substringNormal(int startIndex, int endIndex) {
        return DATA.substring(startIndex, endIndex);
    }


    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        String[] result = getAsciiElements();

        for (int i = 0; i < result.length; i++) {
            stringBuilder.append(elementNames[i] + ":" + result[i]);
            if (i != result.length - 1) {
                stringBuilder.append("\n");
            }
        }

        return stringBuilder.toString();
    }

}
