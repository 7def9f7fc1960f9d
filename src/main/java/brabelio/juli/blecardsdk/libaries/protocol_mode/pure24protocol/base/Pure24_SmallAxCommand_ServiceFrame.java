/*
 * Builds an outgoing small-bag frame directly from a Pure24_AXSmallBagCommand: STX 24, RSCTL,
 * frame count, frame total, payload byte length, the hex payload and a check byte.
 * getFrameTotalString computes and stores the check byte. check recomputes it from the command, so
 * it returns true only after getFrameTotalString has run on the same instance.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.pure24protocol.base;

import brabelio.juli.blecardsdk.libaries.command_mode.forpure24protocol.base.Pure24_AXSmallBagCommand;
import brabelio.juli.blecardsdk.libaries.common.CZLogUtil;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.BaseServiceFrame;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.DataTransfer;

//24 26 01 9A 100013D7 43 24FFCA0005
public class Pure24_SmallAxCommand_ServiceFrame extends BaseServiceFrame {

    private Pure24_AXSmallBagCommand command;
    private String BCC;


    public Pure24_SmallAxCommand_ServiceFrame(Pure24_AXSmallBagCommand command) {
        this.command = command;

    }


    @Override
    public String getFrameTotalString() {
        String result = "";


        result = result + command.getRsctlName();
        result = result + DataTransfer.num2HexStr(command.getFrame_count());
        result = result + DataTransfer.num2HexStr(command.getFrame_total());
        // The length is hex characters over two, so payload "A0FFCA" gives 3.
        result = result + DataTransfer.num2HexStr(command.getHexCommandStr().length() / 2);
        result = result + command.getHexCommandStr();


        if (command.getHexCommandStr().startsWith("A001") ){
            CZLogUtil.tempLoge(this,"error here");
        }

        // The check byte covers everything between STX and itself.
        this.setBCC(DataTransfer.yihuo(result));


        result = "24" + result + this.getBCC();

        return result;
    }

    @Override
    public boolean check() {
        String result = "";

        result = result + command.getRsctlName();
        result = result + DataTransfer.num2HexStr(command.getFrame_count());
        result = result + DataTransfer.num2HexStr(command.getFrame_total());
        String hexCommandStr = command.getHexCommandStr();
        result = result + DataTransfer.num2HexStr(hexCommandStr.length() / 2);
        result = result + hexCommandStr;

        // If the command's fields changed after getFrameTotalString, the recomputed byte differs
        // and check returns false.
        String a = DataTransfer.yihuo(result);
        if (a.equalsIgnoreCase(this.getBCC())) {
            return true;
        } else {
            return false;
        }
    }

    public String getBCC() {
        return BCC;
    }

    public void setBCC(String BCC) {
        this.BCC = BCC;
    }

    @Override
    public boolean isHasNextFrame() {
        return false;
    }
}
