/*
 * Turns hex responses from the card's 0015 file and the OBU system-information file into
 * ETCCardInfo and ObuData. Offsets into the hex string count characters at two per byte, and a
 * trailing status word lies past the range used, so it is ignored. A string shorter than the
 * minimum makes substring throw.
 */
package com.evsavex.etc.app.etc;

import com.evsavex.etc.app.etc.bean.ETCCardInfo;
import com.evsavex.etc.app.etc.bean.ObuData;
import com.evsavex.etc.app.utils.ByteUtil;

/**
 * 卡片 0015 文件与 OBU 系统信息文件（ESAM EF01）的解析，规则与各省 OBU 管理器相同
 */
final class EtcFiles {
    private EtcFiles() {
    }

    /**
     * @param f15 读 0015 的响应（可带 9000），至少 43 字节
     */
    static ETCCardInfo card(String f15) {
        // Byte n sits at hex characters 2n to 2n+2. For example, cardType at chars 16–18 is byte
        // 8, and cardVersion is byte 9, the byte tested below.
        byte[] bytes = ByteUtil.hexToBin(f15);
        ETCCardInfo cardInfo = new ETCCardInfo();
        cardInfo.provider = ByteUtil.byteToString(bytes, 0, 8);
        cardInfo.vehicleNumber = ByteUtil.byteToString(bytes, 28, 12);
        cardInfo.cardType = f15.substring(16, 18);
        cardInfo.cardVersion = f15.substring(18, 20);
        cardInfo.cardId = f15.substring(20, 40);
        cardInfo.signedDate = f15.substring(40, 48);
        cardInfo.expiredDate = f15.substring(48, 56);
        cardInfo.userType = f15.substring(80, 82);
        // 卡片版本号含 0x40 时第 41、42 字节为车牌颜色、车型，否则第 42 字节为车牌颜色
        if ((bytes[9] & 0x40) == 0x40) {
            cardInfo.plateColor = f15.substring(82, 84);
            cardInfo.vehicleModel = f15.substring(84, 86);
        } else {
            cardInfo.plateColor = f15.substring(84, 86);
            cardInfo.vehicleModel = "00";
        }
        return cardInfo;
    }

    /**
     * @param ef01 读系统信息的响应（可带 9000），至少 27 字节
     */
    static ObuData obu(String ef01) {
        ObuData data = new ObuData();
        // The first 8 bytes are decoded as GBK, and every character outside U+4E00–U+9FA5 is
        // removed, so padding and any non-Chinese text disappear.
        data.supplier = ByteUtil.hexStr2Str(ef01.substring(0, 16), "gbk").replaceAll("[^\\u4E00-\\u9FA5]", "");
        data.type = ef01.substring(16, 18);
        data.version = ef01.substring(18, 20);
        data.obuNo = ef01.substring(20, 36);
        data.DateOfSigning = ef01.substring(36, 44);
        data.ExpirationData = ef01.substring(44, 52);
        // This is a single hex digit, the low nibble of byte 26, which is the last byte the
        // 27-byte minimum covers.
        data.obuTagStatus = ef01.substring(53, 54);
        return data;
    }
}
