/*
 * Holds the data section of a wrapper33 frame, a CMD byte followed by a command-specific data
 * object, for both sending and receiving. Built from a command, it takes CMD and data from the
 * command. Built from a response, the first byte becomes CMD and the rest is parsed by a factory
 * keyed on that CMD. When the CMD is absent, as in following small bags, CMD is empty and a
 * Wx33NoCmdSmallBagServiceFrame_DataFrame_Data gets the whole string. Most accessors forward to
 * the data object and throw NullPointerException when it is null.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.base;

import brabelio.juli.blecardsdk.libaries.command_mode.base.entitys.IFinalDataContext;
import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx33.base.Wx33_BaseCommand;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.IFrame;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.serviceframe_dataframe_data.get.Wx33NoCmdSmallBagServiceFrame_DataFrame_Data;

import java.util.List;

public class Wx33_ServiceFrame_DataFrame implements IFrame, IFinalDataContext {
    private String CMD;

    private Wx33_ServiceFrame_DataFrame_Data data;

    private Wx33_BaseCommand command;

    public Wx33_ServiceFrame_DataFrame(Wx33_BaseCommand command) {
        this.command = command;
        CMD = command.getCMD();

        setData(Wx33_ServiceFrame_DataFrame_Data_Factory.create(command));
    }

    public Wx33_ServiceFrame_DataFrame(String responseFrame) {
        setCMD(responseFrame.substring(0,2));
        setData(Wx33_ServiceFrame_DataFrame_Data_Factory.create(responseFrame.substring(2),getCMD()));
    }

    /**
     * With isHasCMD true this behaves like the single-argument constructor; false means the string
     * has no CMD byte, so none is cut off.
     */
    public Wx33_ServiceFrame_DataFrame(String responseFrame,boolean isHasCMD) {

        if(isHasCMD){
            setCMD(responseFrame.substring(0, 2));
            setData(Wx33_ServiceFrame_DataFrame_Data_Factory.create(responseFrame.substring(2), getCMD()));
        }
        else{
            setCMD("");
            setData(new Wx33NoCmdSmallBagServiceFrame_DataFrame_Data(responseFrame));
        }
    }


    public String getCMD() {
        return CMD;
    }

    public void setCMD(String CMD) {
        this.CMD = CMD;
    }

    public Wx33_ServiceFrame_DataFrame_Data getData() {
        return data;
    }

    public void setData(Wx33_ServiceFrame_DataFrame_Data data) {
        this.data = data;
    }

    @Override
    public String getFrameTotalString() {
        String result = null;

        if(getData()!=null){
            result = CMD + getData().getFrameTotalString();
        }
        else{// 发送时,若data为null,则只发命令
            // A send with no data object emits only the CMD byte, e.g. "A2".
            result = CMD ;
        }
        return result;
    }

    public String getFinalServiceData() {
        return getData().getFinalData();
    }


    @Override
    public String getWorkData() {
        return getFinalServiceData();
    }

    @Override
    public String getContent() {
        return getData().getFrameTotalString();
    }

    public boolean isSuccess() {
        return getData().isSuccess();
    }
    public String getSW1SW2(){
        return getData().getSW1SW2();
    }

    @Override
    public List<String> getWorkDataTLV(){
        return getData().getFinalListData();
    }


    @Override
    public boolean check() {
        return true;
    }
}
