/*
 * Builds an outgoing frame that consists only of the command's rsctl name, taken once in the
 * constructor. It carries no data: setData ignores its argument, getFinalData returns null and
 * getStatus is fixed at 0.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.pure24protocol.serviceframe_dataframe_data.send;

import brabelio.juli.blecardsdk.libaries.command_mode.forpure24protocol.base.Pure24_BaseCommand;
import brabelio.juli.blecardsdk.libaries.protocol_mode.pure24protocol.base.Pure24_ServiceFrame_DataFrame_Data;

public class Pure24_A3ServiceFrame_DataFrame_Data extends Pure24_ServiceFrame_DataFrame_Data {

    private String rsctl;//业务帧序列号

    public Pure24_A3ServiceFrame_DataFrame_Data(Pure24_BaseCommand command) {
        this.command = command;
        this.setRsctl(command.getRsctlName());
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

    @Override
    public String getFrameTotalString() {
        String frameString = "";
        // Java string concatenation turns a null rsctl into the text "null" instead of throwing.
        frameString += this.getRsctl();
        return frameString;
    }
}
