/*
 * Holds the CMD byte and the CMD-specific data part of a pure-24 frame. Outgoing instances take
 * CMD from a command. Received instances split the first two hex characters off as CMD and let
 * Pure24_ServiceFrame_DataFrame_Data_Factory pick the data type for it. getFrameTotalString joins
 * CMD and data back into hex, and the result getters pass straight through to the data part.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.pure24protocol.base;

import brabelio.juli.blecardsdk.libaries.command_mode.base.entitys.IFinalDataContext;
import brabelio.juli.blecardsdk.libaries.command_mode.forpure24protocol.base.Pure24_BaseCommand;
import brabelio.juli.blecardsdk.libaries.command_mode.forpure24protocol.base.Pure24_ShakeCommand;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.IFrame;
import brabelio.juli.blecardsdk.libaries.protocol_mode.pure24protocol.serviceframe_dataframe_data.get.Pure24NoCmdSmallBagServiceFrame_DataFrame_Data;

import java.util.List;

//CMD DATA
public class Pure24_ServiceFrame_DataFrame implements IFrame, IFinalDataContext {
    private Pure24_BaseCommand command;
    private String CMD;
    private Pure24_ServiceFrame_DataFrame_Data data;

    public Pure24_ServiceFrame_DataFrame(Pure24_BaseCommand command) {
        this.command = command;
        this.CMD = command.getCMD();
        this.setData(Pure24_ServiceFrame_DataFrame_Data_Factory.create(command));
    }

    //jieshouFrameTotalString 是最原始的接收ServiceFrame_DataFrame_Data
    public Pure24_ServiceFrame_DataFrame(String jieshouFrameTotalString) {
        // Given "0A9000", CMD becomes "0A" and the factory receives "9000".
        this.setCMD(jieshouFrameTotalString.substring(0, 2));
        this.setData(Pure24_ServiceFrame_DataFrame_Data_Factory.create(jieshouFrameTotalString.substring(2), this.getCMD()));
    }


    public Pure24_ServiceFrame_DataFrame(String jieshouFrameTotalString,boolean isFirstSmallBag) {
        if (isFirstSmallBag) {
            this.setCMD(jieshouFrameTotalString.substring(0, 2));
            this.setData(Pure24_ServiceFrame_DataFrame_Data_Factory.create(jieshouFrameTotalString.substring(2), this.getCMD()));
        }else {
            // Later small bags carry no CMD. CMD is set empty and the whole string becomes the
            // data, so getFrameTotalString adds no prefix.
            this.setCMD("");
            this.setData(new Pure24NoCmdSmallBagServiceFrame_DataFrame_Data(jieshouFrameTotalString));
        }
    }

    /**
     * The command is handed only to the factory and the field stays null, so getFrameTotalString
     * always prefixes CMD.
     */
    public Pure24_ServiceFrame_DataFrame(Pure24_BaseCommand command, String finalSendData) {
        this.setCMD(finalSendData.substring(0, 2));
        this.setData(Pure24_ServiceFrame_DataFrame_Data_Factory.create(command, finalSendData.substring(2), this.getCMD()));
    }

    public String getCMD() {
        return CMD;
    }

    public void setCMD(String CMD) {
        this.CMD = CMD;
    }

    public Pure24_ServiceFrame_DataFrame_Data getData() {
        return data;
    }

    public void setData(Pure24_ServiceFrame_DataFrame_Data data) {
        this.data = data;
    }

    @Override
    public String getFrameTotalString() {
        String result = "";
        // When the factory matched no CMD, data is null and this returns an empty string, while
        // the other getters dereference data directly.
        if (getData() != null) {
            // Only a shake command set through the command constructor omits CMD. Received frames
            // have no command and always prefix it.
            if (command instanceof Pure24_ShakeCommand) {
                result = getData().getFrameTotalString();
            } else {
                result = this.CMD + getData().getFrameTotalString();
            }

        }
        return result;
    }

    @Override
    public String getFinalServiceData() {
        return this.getData().getFinalData();
    }

    @Override
    public String getWorkData() {
        return getFinalServiceData();
    }

    @Override
    public List<String> getWorkDataTLV() {
        return null;
    }

    @Override
    public String getContent() {
        return this.getData().getFrameTotalString();
    }

    @Override
    public boolean isSuccess() {
        return this.getData().isSuccess();
    }

    @Override
    public String getSW1SW2() {
        return this.getData().getSW1SW2();
    }

    @Override
    public boolean check() {
        return true;
    }
}
