/*
 * Wraps a received frame that has no command fields: the whole string is the payload, nothing is
 * parsed, and the status and check methods report success unconditionally.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.serviceframe_dataframe_data.get;

import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.base.Wx24_ServiceFrame_DataFrame_Data;

//无指令的小包，整帧即数据
public class Wx24NoCmdSmallBagServiceFrame_DataFrame_Data extends Wx24_ServiceFrame_DataFrame_Data {

    private static final String TAG = "ZeroAServiceFrame_DataF";
    /**
     * Assigns the frame field directly, with no null or length check.
     */
    public Wx24NoCmdSmallBagServiceFrame_DataFrame_Data(String frameTotalString) {
        this.frameTotalString = frameTotalString;
    }
    @Override
    public boolean isSuccess() {
        return true;
    }

    @Override
    public String getFinalData() {
        return frameTotalString;
    }

    /**
     * Ignores its argument, so getFinalData keeps returning the stored frame.
     */
    @Override
    public void setData(String data) {}

    @Override
    public String getFrameTotalString() {
        return frameTotalString;
    }

    @Override
    public int  getStatus() {
        return 0;
    }

    @Override
    public boolean  check() {
        return true;
    }

}
