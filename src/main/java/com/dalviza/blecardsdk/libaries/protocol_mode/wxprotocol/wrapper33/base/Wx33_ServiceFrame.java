/*
 * Represents a 33 frame made of STX, SN, CTL, LEN, DATA and a BCC byte. One constructor builds an
 * outgoing frame from a command, taking SN and a DATA object from the factory; the other parses a
 * received hex string. CTL is tied to two fields, the start bit bagStartTag and the 7-bit
 * bagIndex. Parsing splits CTL into them, while getFrameTotalString and check rebuild CTL from
 * them. setDATA recomputes LEN each time DATA changes.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.base;

import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx33.base.Wx33_BaseCommand;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.BaseServiceFrame;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.DataTransfer;

public class Wx33_ServiceFrame extends BaseServiceFrame {
    private String STX = "33";       //固定值 33。
    private int LEN;                //DATA 部分长度（字节）
    private String SN = "";                    //包序号。
    private String CTL = "";                   //控制字。
    private int bagStartTag = 1;//控制字bit8
    private int bagIndex = 0;//bit1-bit7为包序号  0
    private Wx33_ServiceFrame_DataFrame DATA;    //数据。
    private String BCC;     //校验码。 SN，CTL，LEN，DATA各字节异或作为结果。
    private Wx33_BaseCommand command;

    public Wx33_ServiceFrame(Wx33_BaseCommand command) {
        this.command = command;

        SN = command.getSn();

        setDATA(Wx33_ServiceFrame_DataFrame_Factory.create(command));
    }



    public Wx33_ServiceFrame(String tService) {
        tService = tService.replaceAll(" ", "");

        setSTX(tService.substring(0, 2));

        setSN(tService.substring(2, 4));

        // Must run before the bagStartTag test below, since setCTL sets bagStartTag from CTL's top
        // bit.
        setCTL(tService.substring(4, 6));

        // This parsed LEN is overwritten when setDATA recomputes it from DATA.
        setLEN(DataTransfer.hexStr2Num(tService.substring(6, 8)));

        // CTL 80 (top bit 1) sends DATA through the constructor that splits off a CMD byte; CTL 05
        // (top bit 0) uses the no-CMD payload instead.
        if (bagStartTag != 1){
            //数据中不带CMD
            setDATA(new Wx33_ServiceFrame_DataFrame(tService.substring(8, tService.length() - 2),false));
        }else{
            //数据中带CMD
            setDATA(new Wx33_ServiceFrame_DataFrame(tService.substring(8, tService.length() - 2)));
        }


        setBCC(tService.substring(tService.length() - 2, tService.length()));


    }

    public Wx33_BaseCommand getCommand() {
        return command;
    }

    public void setCommand(Wx33_BaseCommand command) {
        this.command = command;
    }

    @Override
    public String getFrameTotalString() {

        String needChangeString = "";
        needChangeString += SN;
        // Rebuilds CTL from bagStartTag and bagIndex and writes it back into the CTL field.
        needChangeString += getCTLFromBagParams();//设置CTL数据
        String data = getDATA().getFrameTotalString();
        String lenValue = DataTransfer.num2HexStr(data.length()/2);
        needChangeString += lenValue;
        needChangeString += getDATA().getFrameTotalString();

        // The check byte covers SN, CTL, LEN and DATA but not STX.
        String bcc = DataTransfer.yihuo(needChangeString);
        setBCC(bcc);
        return STX + needChangeString + getBCC();
    }

    @Override
    public boolean check() {
        // Recomputes the check byte the same way as getFrameTotalString. A parsed frame passes
        // only if re-serialising its DATA reproduces the received bytes and the BCC matches.
        String needChangeString = "";
        needChangeString += SN;
        needChangeString += getCTLFromBagParams();//设置CTL数据
        String frameTotalString = getDATA().getFrameTotalString();
        String lenValue = DataTransfer.num2HexStr(frameTotalString.length()/2);
        needChangeString += lenValue;
        needChangeString += frameTotalString;
        String expectedBcc = DataTransfer.yihuo(needChangeString);

        return expectedBcc.equals(getBCC());
    }

    public String getSTX() {
        return STX;
    }

    public void setSTX(String STX) {
        this.STX = STX;
    }

    public int getLEN() {
        return LEN;
    }

    public void setLEN(int LEN) {
        this.LEN = LEN;
    }

    public Wx33_ServiceFrame_DataFrame getDATA() {
        return DATA;
    }

    public void setDATA(Wx33_ServiceFrame_DataFrame DATA) {
        this.DATA = DATA;

        //设置  LEN
        setLEN(getDATA().getFrameTotalString().length() / 2);

    }

    public String getBCC() {
        return BCC;
    }

    public void setBCC(String BCC) {
        this.BCC = BCC;
    }

    public String getSN() {
        return SN;
    }

    public void setSN(String SN) {
        this.SN = SN;
    }

    public String getCTL() {
        return CTL;
    }

    public void setCTL(String CTL) {
        this.CTL = CTL;
        // bagStartTag is the leading binary digit of CTL's first hex character: 80 gives 1, 05
        // gives 0.
        int bts = Integer.parseInt(DataTransfer.hexNum2BinaryStr(CTL.substring(0, 1)).substring(0, 1));
        setBagStartTag(bts);


        // bagIndex is the low seven bits: 85 is 10000101, so bagIndex is 5.
        int bindex = Integer.parseInt(DataTransfer.oneByteHexNum2BinaryStr8(CTL).substring(1), 2);
        setBagIndex(bindex);
    }

    public int getBagStartTag() {
        return bagStartTag;
    }

    public void setBagStartTag(int bagStartTag) {
        this.bagStartTag = bagStartTag;
    }

    public int getBagIndex() {
        return bagIndex;
    }

    public void setBagIndex(int bagIndex) {
        this.bagIndex = bagIndex;
    }

    /**
     * 由bagStartTag(bit8)和bagIndex(bit1-bit7)生成控制字，并保存到CTL
     * @return 控制字
     */
    private String getCTLFromBagParams() {
        String s = DataTransfer.num2BinaryStr7(getBagIndex());
        // With a seven-digit index, start bit 1 and index 5 give 1 followed by 0000101, which is
        // 133, hex 85.
        int i = Integer.parseInt(getBagStartTag()+s, 2);

        CTL = DataTransfer.num2HexStr(i);
        return CTL;
    }

    @Override
    public boolean isHasNextFrame() {
        // Only 80 and 00 return false; any other CTL returns true. On a command-built frame CTL
        // stays empty until getFrameTotalString or check fills it, so calling this earlier returns
        // true.
        if (CTL.equals("80")) {
            return false;
        } else if (CTL.equals("00")) {
            return false;
        } else {
            return true;
        }

    }
}
