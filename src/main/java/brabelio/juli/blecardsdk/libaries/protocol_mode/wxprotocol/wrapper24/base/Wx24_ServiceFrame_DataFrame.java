/*
 * Holds the body of a service frame, a two-character CMD followed by a command-specific data part,
 * and delegates content, status and result queries to that data part. Outgoing bodies take CMD
 * from the command and data from the send-side factory. Received bodies are split from text and
 * dispatched on CMD to the receive-side factory, or, for frames after the first, wrapped whole in
 * a no-CMD data object. When no data object exists, every String-returning query gives an empty
 * string and isSuccess gives false.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.base;

import brabelio.juli.blecardsdk.libaries.command_mode.base.entitys.IFinalDataContext;
import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx24.base.Wx24_BaseCommand;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.IFrame;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.serviceframe_dataframe_data.get.Wx24NoCmdSmallBagServiceFrame_DataFrame_Data;

import java.util.List;

public class Wx24_ServiceFrame_DataFrame implements IFrame, IFinalDataContext {
    private String CMD;
    private Wx24_ServiceFrame_DataFrame_Data data;
    private Wx24_BaseCommand command;

    public Wx24_ServiceFrame_DataFrame(Wx24_BaseCommand command) {
        this.command = command;
        this.CMD = command.getCMD();
        this.setData(Wx24_ServiceFrame_DataFrame_Data_Factory.create(command));
    }

    /**
     * Splits received text such as "XY1234" into CMD "XY" and passes "1234" to the receive-side
     * factory; an unlisted CMD leaves data null.
     */
    public Wx24_ServiceFrame_DataFrame(String frameTotalStr) {
        this.setCMD(frameTotalStr.substring(0, 2));
        this.setData(Wx24_ServiceFrame_DataFrame_Data_Factory.create(frameTotalStr.substring(2), this.getCMD()));
    }

    public Wx24_ServiceFrame_DataFrame(String frameTotalStr, boolean hasCMD) {
        if (hasCMD) {
            this.setCMD(frameTotalStr.substring(0, 2));
            this.setData(Wx24_ServiceFrame_DataFrame_Data_Factory.create(frameTotalStr.substring(2), this.getCMD()));
        } else {
            // Continuation frames carry no CMD, so CMD is empty and getFrameTotalString emits only
            // the data text.
            this.setCMD("");
            this.setData(new Wx24NoCmdSmallBagServiceFrame_DataFrame_Data(frameTotalStr));
        }

    }


    public String getCMD() {
        return CMD;
    }

    public void setCMD(String CMD) {
        this.CMD = CMD;
    }

    public Wx24_ServiceFrame_DataFrame_Data getData() {
        return data;
    }

    public void setData(Wx24_ServiceFrame_DataFrame_Data data) {
        this.data = data;
    }


    @Override
    public String getFrameTotalString() {
        String result = "";
        if (null != this.getData()) {
            result = this.CMD + this.getData().getFrameTotalString();
        }
        return result;
    }

    @Override
    public String getFinalServiceData() {
        if (null == this.getData()) {
            return "";
        }
        return this.getData().getFinalData();
    }

    @Override
    public boolean check() {
        return true;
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
        if (null == this.getData()) {
            return "";
        }
        return this.getData().getFrameTotalString();
    }

    @Override
    public boolean isSuccess() {
        return null != this.getData() && this.getData().isSuccess();
    }

    @Override
    public String getSW1SW2() {
        if (null == getData()) {
            return "";
        }
        return getData().getSW1SW2();
    }
}
