/*
 * Builds an outgoing frame from an rsctl followed by a frame count in hex. The constructor stores
 * only the command, so setRsctl and setFrame_count must be called before getFrameTotalString for
 * the frame to carry real values. The frame holds no data: setData ignores its argument and
 * getFinalData returns null.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.pure24protocol.serviceframe_dataframe_data.send;

import brabelio.juli.blecardsdk.libaries.command_mode.forpure24protocol.base.Pure24_BaseCommand;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.DataTransfer;
import brabelio.juli.blecardsdk.libaries.protocol_mode.pure24protocol.base.Pure24_ServiceFrame_DataFrame_Data;

public class Pure24_AAServiceFrame_DataFrame_Data extends Pure24_ServiceFrame_DataFrame_Data {


    private String rsctl;//业务帧序列号
    /**
     * Defaults to 0 when it is not set, and that 0 is still converted and appended.
     */
    private int frame_count;//最大帧数

    public Pure24_AAServiceFrame_DataFrame_Data(Pure24_BaseCommand command) {
        this.command = command;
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
        return null;
    }

    @Override
    public int getStatus() {
        return 0;
    }

    public String getRsctl() {
        return rsctl;
    }

    public void setRsctl(String rsctl) {
        this.rsctl = rsctl;
    }

    public int getFrame_count() {
        return frame_count;
    }

    public void setFrame_count(int frame_count) {
        this.frame_count = frame_count;
    }

    @Override
    public String getFrameTotalString() {
        String frameString = "";
        // If setRsctl was never called, concatenation writes the text "null" here. Example: rsctl
        // "41" with a count of 3 gives "41" followed by num2HexStr(3).
        frameString += this.getRsctl();
        frameString += DataTransfer.num2HexStr(this.getFrame_count());
        return frameString;
    }
}
