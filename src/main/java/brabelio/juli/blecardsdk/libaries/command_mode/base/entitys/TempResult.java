/*
 * Holds the state of a response that may arrive in several packets: nLength, the accumulated
 * tempResult text and the bagIndex packet count. reset returns all three to their starting values
 * so the next response begins empty.
 */
package brabelio.juli.blecardsdk.libaries.command_mode.base.entitys;

import brabelio.juli.blecardsdk.libaries.common.CZLogUtil;

public class TempResult {
    private static final String TAG = "TempResult";
    private int nLength = 0;
    private String tempResult = "";
    private int bagIndex = 0;

    public void reset() {
        this.bagIndex = 0;
        this.nLength = 0;
        this.tempResult = "";
    }

    public void print(String result) {
        // Logged as split when nLength exceeds half the accumulated text length, e.g. nLength 20
        // with 30 characters gives 20 > 15.
        if (this.nLength > tempResult.length()/2) {

            CZLogUtil.logd(this, "微信协议层返回数据,分包计数" + bagIndex + " , 数据：" + result);
        } else {
            CZLogUtil.logd(this, "微信协议层返回数据,无分包，整包数据：" + result);
        }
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
