/*
 * Abstract base for a frame's data field. The one-argument constructor keeps the whole hex string
 * from CMD through SW1SW2 and takes CMD from its first two characters. Subclasses supply parsing
 * and result access through the abstract methods.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.base;

import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx33.base.Wx33_BaseCommand;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.IFrame;

import java.util.List;

/**
 * 异或33协议 数据帧的数据域(DataFrame_Data)基类
 */
public abstract class Wx33_ServiceFrame_DataFrame_Data implements IFrame {

    protected String frameTotalString;//从CMD开始到SW1SW2的所有字符串

    protected String CMD;


    //做相应处理以后的数据
    protected List<String> tlvList;

    //交易命令，如果是下命令的
    protected Wx33_BaseCommand command;

    /**
     * Leaves frameTotalString and CMD null, so getSW1SW2 throws until a string is supplied.
     */
    public Wx33_ServiceFrame_DataFrame_Data() {
    }

    public Wx33_ServiceFrame_DataFrame_Data(String frameTotalString) {
        this.frameTotalString = frameTotalString;
        // A null string throws NullPointerException, and one shorter than two characters throws
        // StringIndexOutOfBoundsException.
        this.CMD = frameTotalString.substring(0, 2);//前两位是CMD
    }

    @Override
    public String getFrameTotalString() {
        return frameTotalString;
    }


    public String getCMD() {
        return CMD;
    }

    public void setCMD(String CMD) {
        this.CMD = CMD;
    }

    /**
     * @return 数据帧中的状态码(SW1SW2，即最后四位)
     */
    public String getSW1SW2() {
        // Needs at least four characters; for "B2010203ABCD" it returns "ABCD".
        return frameTotalString.substring(frameTotalString.length() - 4);
    }

    public boolean isSuccess() {
        return true;
    }

    public abstract void setData(String data);

    public abstract String getFinalData();

    public abstract List<String> getFinalListData();

    public abstract void setFinalListData(List<String> tlvList);

    public abstract int getStatus();
}
