/*
 * Produces rolling service numbers from a pre-incremented counter, so the first call gives 1 →
 * "A1" and the eighth gives 8 % 8 → "A0".
 */
package com.dalviza.blecardsdk.libaries.command_mode.base;

/**
 * 服务号生成
 * 服务号取值为A0-A7 循环增长
 */
public class RsctlMaker {

    private static int serviceCount = 0;

    /**
     * 获取下一条数据的发送 服务号
     */
    public static String get() {
        StringBuilder buider = new StringBuilder();
        buider.append('A');
        return buider.append(++serviceCount % 8).toString();
    }
}
