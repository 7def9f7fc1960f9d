/*
 * Maps a two-character CMD code to the concrete data-field class for it. One create overload
 * builds outgoing data fields from a command object. The other wraps an incoming frame string,
 * choosing the class by the CMD argument the caller passes. Codes are compared ignoring case, and
 * only the listed codes produce an object; any other code returns null, so callers must check the
 * result. Outgoing and incoming codes live in separate chains, so a new command needs a branch in
 * the matching overload.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.base;

import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx33.base.Wx33_BaseCommand;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.serviceframe_dataframe_data.get.Wx33_1CServiceFrame_DataFrame_Data;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.serviceframe_dataframe_data.get.Wx33_B1_04ServiceFrame_DataFrame_Data;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.serviceframe_dataframe_data.get.Wx33_B2ServiceFrame_DataFrame_Data;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.serviceframe_dataframe_data.get.Wx33_B3ServiceFrame_DataFrame_Data;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.serviceframe_dataframe_data.get.Wx33_B4ServiceFrame_DataFrame_Data;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.serviceframe_dataframe_data.get.Wx33_B5ServiceFrame_DataFrame_Data;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.serviceframe_dataframe_data.get.Wx33_B7ServiceFrame_DataFrame_Data;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.serviceframe_dataframe_data.get.Wx33_B8ServiceFrame_DataFrame_Data;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.serviceframe_dataframe_data.get.Wx33_B904ServiceFrame_DataFrame_Data;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.serviceframe_dataframe_data.get.Wx33_BAServiceFrame_DataFrame_Data;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.serviceframe_dataframe_data.get.Wx33_BA_04ServiceFrame_DataFrame_Data;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.serviceframe_dataframe_data.get.Wx33_BC_04ServiceFrame_DataFrame_Data;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.serviceframe_dataframe_data.get.Wx33_BD_04ServiceFrame_DataFrame_Data;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.serviceframe_dataframe_data.get.Wx33_BEServiceFrame_DataFrame_Data;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.serviceframe_dataframe_data.send.Wx33_A1_04ServiceFrame_DataFrame_Data;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.serviceframe_dataframe_data.send.Wx33_A2ServiceFrame_DataFrame_Data;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.serviceframe_dataframe_data.send.Wx33_A3ServiceFrame_DataFrame_Data;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.serviceframe_dataframe_data.send.Wx33_A4ServiceFrame_DataFrame_Data;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.serviceframe_dataframe_data.send.Wx33_A5ServiceFrame_DataFrame_Data;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.serviceframe_dataframe_data.send.Wx33_A7ServiceFrame_DataFrame_Data;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.serviceframe_dataframe_data.send.Wx33_A8ServiceFrame_DataFrame_Data;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.serviceframe_dataframe_data.send.Wx33_A904ServiceFrame_DataFrame_Data;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.serviceframe_dataframe_data.send.Wx33_AAServiceFrame_DataFrame_Data;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.serviceframe_dataframe_data.send.Wx33_AB_04ServiceFrame_DataFrame_Data;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.serviceframe_dataframe_data.send.Wx33_AC_04ServiceFrame_DataFrame_Data;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.serviceframe_dataframe_data.send.Wx33_AD_04ServiceFrame_DataFrame_Data;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.serviceframe_dataframe_data.send.Wx33_AEServiceFrame_DataFrame_Data;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.serviceframe_dataframe_data.send.Wx33_C1ServiceFrame_DataFrame_Data;

/**
 * 对应于协议中 数据帧 的数据域(DataFrame_Data)
 */

public class Wx33_ServiceFrame_DataFrame_Data_Factory {
    /**
     * 根据命令创建相应的DataFrame_Data对象 （上传的命令）
     */
    public static Wx33_ServiceFrame_DataFrame_Data create(Wx33_BaseCommand baseCommand) {

        // Stays null when no branch matches; the chain is tested top to bottom and the first equal
        // code wins.
        Wx33_ServiceFrame_DataFrame_Data li = null;
        // baseCommand itself must be non-null. A null CMD makes every equalsIgnoreCase on a
        // literal return false, so the result is null.
        String CMD = baseCommand.getCMD();
        // Because case is ignored, "a2" and "A2" both select the A2 class.
        if ("A2".equalsIgnoreCase(CMD)) {
            li = new Wx33_A2ServiceFrame_DataFrame_Data(baseCommand);
        } else if ("A3".equalsIgnoreCase(CMD)) {
            li = new Wx33_A3ServiceFrame_DataFrame_Data(baseCommand);
        } else if ("A5".equalsIgnoreCase(CMD)) {
            li = new Wx33_A5ServiceFrame_DataFrame_Data(baseCommand);
        } else if ("A7".equalsIgnoreCase(CMD)) {
            li = new Wx33_A7ServiceFrame_DataFrame_Data(baseCommand);
        } else if ("AE".equalsIgnoreCase(CMD)) {
            li = new Wx33_AEServiceFrame_DataFrame_Data(baseCommand);
        } else if ("C1".equalsIgnoreCase(CMD)) {
            li = new Wx33_C1ServiceFrame_DataFrame_Data(baseCommand);
        } else if ("A8".equalsIgnoreCase(CMD)) {
            li = new Wx33_A8ServiceFrame_DataFrame_Data(baseCommand);
        } else if ("A4".equalsIgnoreCase(CMD)) {
            li = new Wx33_A4ServiceFrame_DataFrame_Data(baseCommand);
        } else if ("A9".equalsIgnoreCase(CMD)) {
            // The class chosen for a code is fixed by this chain, not by matching the code to the
            // class name: A9 builds the A904 class, and AB, AC, AD and A1 build classes with an
            // _04 suffix.
            li = new Wx33_A904ServiceFrame_DataFrame_Data(baseCommand);
        } else if ("AA".equalsIgnoreCase(CMD)) {
            li = new Wx33_AAServiceFrame_DataFrame_Data(baseCommand);
        } else if ("AB".equalsIgnoreCase(CMD)) {
            li = new Wx33_AB_04ServiceFrame_DataFrame_Data(baseCommand);
        } else if ("AC".equalsIgnoreCase(CMD)) {
            li = new Wx33_AC_04ServiceFrame_DataFrame_Data(baseCommand);
        } else if ("AD".equalsIgnoreCase(CMD)) {
            li = new Wx33_AD_04ServiceFrame_DataFrame_Data(baseCommand);
        } else if ("A1".equalsIgnoreCase(CMD)) {
            li = new Wx33_A1_04ServiceFrame_DataFrame_Data(baseCommand);
        }
        // Unlisted codes such as "A6" reach this point with li still null.
        return li;
    }

    /**
     * 根据命令和响应数据帧创建相应的DataFrame_Data对象
     * <p>
     * 交易成功时,的返回的数据
     */
    public static Wx33_ServiceFrame_DataFrame_Data create(String frameTotalString, String CMD) {
        // CMD comes from the caller and is not read from frameTotalString, so the class built
        // depends only on this argument, while the frame string is handed to the constructor
        // unchanged.
        Wx33_ServiceFrame_DataFrame_Data li = null;
        // A null CMD makes every comparison false and returns null.
        if ("B2".equalsIgnoreCase(CMD)) {
            li = new Wx33_B2ServiceFrame_DataFrame_Data(frameTotalString);
        } else if ("B3".equalsIgnoreCase(CMD)) {
            li = new Wx33_B3ServiceFrame_DataFrame_Data(frameTotalString);
        } else if ("B5".equalsIgnoreCase(CMD)) {
            li = new Wx33_B5ServiceFrame_DataFrame_Data(frameTotalString);
        } else if ("B7".equalsIgnoreCase(CMD)) {
            li = new Wx33_B7ServiceFrame_DataFrame_Data(frameTotalString);
        } else if ("BE".equalsIgnoreCase(CMD)) {
            li = new Wx33_BEServiceFrame_DataFrame_Data(frameTotalString);
        } else if ("1C".equalsIgnoreCase(CMD)) {
            li = new Wx33_1CServiceFrame_DataFrame_Data(frameTotalString);
        } else if ("B4".equalsIgnoreCase(CMD)) {
            li = new Wx33_B4ServiceFrame_DataFrame_Data(frameTotalString);
        } else if ("B8".equalsIgnoreCase(CMD)) {
            li = new Wx33_B8ServiceFrame_DataFrame_Data(frameTotalString);
        } else if ("B9".equalsIgnoreCase(CMD)) {
            // B9 builds the B904 class, following the same explicit mapping as the outgoing chain.
            li = new Wx33_B904ServiceFrame_DataFrame_Data(frameTotalString);
        } else if ("DA".equalsIgnoreCase(CMD)) {
            // DA builds Wx33_BAServiceFrame_DataFrame_Data, while BA below builds the BA_04 class.
            li = new Wx33_BAServiceFrame_DataFrame_Data(frameTotalString);
        } else if ("BA".equalsIgnoreCase(CMD)) {
            li = new Wx33_BA_04ServiceFrame_DataFrame_Data(frameTotalString);
        } else if ("BC".equalsIgnoreCase(CMD)) {
            li = new Wx33_BC_04ServiceFrame_DataFrame_Data(frameTotalString);
        } else if ("BD".equalsIgnoreCase(CMD)) {
            li = new Wx33_BD_04ServiceFrame_DataFrame_Data(frameTotalString);
        } else if ("B1".equalsIgnoreCase(CMD)) {
            li = new Wx33_B1_04ServiceFrame_DataFrame_Data(frameTotalString);
        }
        // Any code not listed, for example "B6", returns null here.
        return li;
    }
}
