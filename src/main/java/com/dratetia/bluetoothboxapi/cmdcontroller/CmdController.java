/*
 * Classifies channels and command bytes. isResponse checks a channel string against a fixed
 * comma-separated list of lowercase hex codes. The other two methods turn a stored hex command
 * into bytes with Utils.hexStringTobytes and compare it with the given data.
 */
package com.dratetia.bluetoothboxapi.cmdcontroller;

import com.dratetia.bluetoothstatusapi.utils.Utils;

import java.util.Arrays;

public class CmdController{
    // 通道  回复
    private static String channelData = "b0,b1,b2,b3,b4,b5,b6,c1,c2,c3,c4,c5,c6,c7,81,c0";
    // 开启监听的事件       开启监听
    private static String onCardCheckListenerCmd = "02";
    // 关闭监听事件    关闭监听
    private static String offCardCheckListenerCmd = "03";
    // 开启dsrc监听
    private static String onObuActionListener = "";

    public static boolean isResponse(String channel) {
        // The match is exact and case-sensitive: "b0" is true, while "B0" and "b" are false.
        boolean result = false;
        String[] channels = channelData.split(",");
        for (String ch : channels) {
            if (ch.equals(channel)) {
                result = true;
                break;
            }
        }
        return result;
    }

    public static boolean isCardCheckListener(byte[] data) {
        byte[] onCardRegister = Utils.hexStringTobytes(onCardCheckListenerCmd);
        byte[] offCardRegister = Utils.hexStringTobytes(offCardCheckListenerCmd);
        // True only for bytes equal to the "02" command. The "03" command and any other data both
        // give false.
        if (Arrays.equals(onCardRegister, data)) return true;
        else if (Arrays.equals(offCardRegister, data)) return false;
        return false;
    }

    public static boolean isObuActionListener(byte[] data) {
        // The stored command is converted on every call before the Arrays.equals comparison.
        return Arrays.equals(Utils.hexStringTobytes(onObuActionListener), data);
    }
}
