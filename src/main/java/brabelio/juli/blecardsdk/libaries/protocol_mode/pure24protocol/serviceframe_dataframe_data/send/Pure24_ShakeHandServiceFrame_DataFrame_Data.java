/*
 * Builds a handshake frame whose whole content is the command's hex string, with no header, type
 * or length. getFrameTotalString and getFinalData therefore return the same string, and setData
 * replaces both at once.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.pure24protocol.serviceframe_dataframe_data.send;

import brabelio.juli.blecardsdk.libaries.command_mode.forpure24protocol.base.Pure24_BaseCommand;
import brabelio.juli.blecardsdk.libaries.protocol_mode.pure24protocol.base.Pure24_ServiceFrame_DataFrame_Data;

public class Pure24_ShakeHandServiceFrame_DataFrame_Data extends Pure24_ServiceFrame_DataFrame_Data {

    private String data;

    public Pure24_ShakeHandServiceFrame_DataFrame_Data(Pure24_BaseCommand command) {
        this.command = command;
        this.setData(command.getHexCommandStr());
    }

    @Override
    public boolean check() {
        return true;
    }

    @Override
    public String getFinalData() {
        return data;
    }

    @Override
    public String getFrameTotalString() {
        return data;
    }

    @Override
    public void setData(String data) {
        this.data = data;
    }

    @Override
    public int getStatus() {
        return 0;
    }
}
