/*
 * Holds the state for reassembling a reply that arrives in several packets: the expected length,
 * the text gathered so far and a packet counter. reset clears all three together.
 */
package com.dalviza.blecardsdk.libaries.command_mode.base.entitys;

import com.dalviza.blecardsdk.libaries.common.CZLogUtil;

/**
 * 分包数据临时保存类
 */
public class TempResult {
    private static final String TAG = "TempResult";
    private int nLength = 0;
    private String tempResult = "";
    private int bagIndex = 0;   //分包数量计算

    public void reset() {
        bagIndex = 0;
        nLength = 0;
        tempResult = "";
    }

    public void print(String s) {
        // Treats the reply as split when nLength exceeds half the gathered length; with nLength 20
        // and 16 gathered characters, 20 > 8, so the packet count is logged.
        if (nLength > tempResult.length() / 2)
            CZLogUtil.logd(this, "微信协议层返回数据,分包计数" + bagIndex + " , 数据：" + s);
        else
            CZLogUtil.logd(this, "微信协议层返回数据,无分包，整包数据：" + s);
    }

    public int getnLength() {
        return nLength;
    }

    public void setnLength(int nLength) {
        this.nLength = nLength;
    }

    public String getTempResult() {
        return tempResult;
    }

    public void setTempResult(String tempResult) {
        this.tempResult = tempResult;
    }

    public int getBagIndex() {
        return bagIndex;
    }

    public void setBagIndex(int bagIndex) {
        this.bagIndex = bagIndex;
    }
}
