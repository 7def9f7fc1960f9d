/*
 * Assembles one outgoing AX small-packet frame as a hex string. The parts are SN, a CTL byte
 * joining the start tag with a 7-bit packet index, LEN, CMD, the command's hex data, and a BCC
 * from DataTransfer.yihuo over all of these, with "33" prefixed. getFrameTotalString stores the
 * BCC. check rebuilds the same parts and compares against the stored value, so it can only match
 * after getFrameTotalString or setBCC has run.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.base;

import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx33.base.Wx33_AXSmallBagCommand;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.BaseServiceFrame;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.DataTransfer;

/**
 * AX小包 数据帧
 */

public class Wx33_SmallAxCommand_ServiceFrame extends BaseServiceFrame {
    private Wx33_AXSmallBagCommand command;


    public Wx33_SmallAxCommand_ServiceFrame(Wx33_AXSmallBagCommand command) {
        this.command = command;
    }

    /**
     * @return 33 SN CTL LEN CMD DataFrame_Data BCC
     */
    @Override
    public String getFrameTotalString() {
        StringBuilder builder = new StringBuilder();
        builder.append(command.getSn());

        //CTL
        builder.append(getCTLFromBagParams());

        //LEN
        //先得到数据域（data域）
        String dataframe_data_string = command.getHexCommandStr();
        // LEN counts bytes: hex text has two characters per byte, so a 10-character data string
        // gives 5.
        builder.append(DataTransfer.num2HexStr(dataframe_data_string.length() / 2));


        builder.append(command.getCMD());
        builder.append(dataframe_data_string);

        //BCC
        setBCC(DataTransfer.yihuo(builder.toString()));
        return "33" + builder.toString() + getBCC();
    }

    /**
     * 按 SN CTL LEN CMD DataFrame_Data 重新计算BCC，并与已保存的BCC比较
     */

    @Override
    public boolean check() {
        //得到sn部分
        StringBuilder builder = new StringBuilder();
        builder.append(command.getSn());
        builder.append(getCTLFromBagParams());

        String dataframe_data_string = command.getHexCommandStr();
        builder.append(DataTransfer.num2HexStr(dataframe_data_string.length() / 2));

        builder.append(command.getCMD());
        builder.append(dataframe_data_string);
        //BCC
        String BCC = DataTransfer.yihuo(builder.toString());
        // Returns false while BCC is still null.
        return BCC.equalsIgnoreCase(getBCC());
    }

    //CTL = 主标签 + 7位包序号，按二进制解析后转成16进制
    private String getCTLFromBagParams() {
        // Tag bits come first, then the seven index bits, and the joined text is parsed in base 2:
        // tag "1" with index 3 gives "10000011", which is 131.
        StringBuilder builder = new StringBuilder();

        //拼接主标签
        builder.append(command.getBagStartTag());

        //得到包序号(二进制字符串)不够7位的补0;
        String bagIndexBinaryString = DataTransfer.num2BinaryStr7(command.getBagIndex());
        //拼接到主标签后面
        builder.append(bagIndexBinaryString);

        //转换成16进制返回
        return DataTransfer.num2HexStr(Integer.parseInt(builder.toString(), 2));
    }

    private String BCC;

    public String getBCC() {
        return BCC;
    }

    public void setBCC(String BCC) {
        this.BCC = BCC;
    }


    /**
     * @return 是否有下包标签(如果有代表上传的命令，数据帧不完整，至少要二帧走完)
     */
    @Override
    public boolean isHasNextFrame() {
        // Always false, so each small packet is treated as a complete frame on its own.
        return false;
    }

}
