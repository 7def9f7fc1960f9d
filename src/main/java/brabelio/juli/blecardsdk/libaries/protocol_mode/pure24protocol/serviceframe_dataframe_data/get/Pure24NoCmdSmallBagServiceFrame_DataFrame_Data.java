/*
 * Wraps a received frame string without parsing it, for responses that arrive as small packets
 * with no command header. The constructor only stores the string, and both getFinalData and
 * getFrameTotalString return it unchanged. check and isSuccess always report true and getStatus
 * always reports 0, so callers get no failure signal from this type.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.pure24protocol.serviceframe_dataframe_data.get;

import brabelio.juli.blecardsdk.libaries.protocol_mode.pure24protocol.base.Pure24_ServiceFrame_DataFrame_Data;

public class Pure24NoCmdSmallBagServiceFrame_DataFrame_Data extends Pure24_ServiceFrame_DataFrame_Data {

    private static final String TAG = "ZeroAServiceFrame_DataF";

    public Pure24NoCmdSmallBagServiceFrame_DataFrame_Data(String frameString) {
        this.frameTotalString = frameString;
    }

    @Override
    public boolean check() {
        return true;
    }

    @Override
    public void setData(String data) {

    }

    @Override
    public String getFinalData() {
        return frameTotalString;
    }

    @Override
    public int getStatus() {
        return 0;
    }

    @Override
    public boolean isSuccess() {
        return true;
    }

    @Override
    public String getFrameTotalString() {
        return frameTotalString;
    }
}
