/*
 * Holds one 24-protocol frame as fields and converts between those fields and the hex string: STX,
 * RSCTL, frame count, frame total, LEN, the data part and BCC. One constructor parses a received
 * hex string, and the other builds an outgoing frame from a command, handing the data part to
 * Pure24_ServiceFrame_DataFrame. LEN is never parsed; setDATA derives it from the data part.
 * getFrameTotalString and check both recompute BCC with DataTransfer.yihuo over RSCTL through
 * DATA; the first stores the result and the second compares it with the held BCC.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.pure24protocol.base;

import com.dalviza.blecardsdk.libaries.command_mode.base.entitys.BaseXXXCommand;
import com.dalviza.blecardsdk.libaries.command_mode.forpure24protocol.base.Pure24_BaseCommand;
import com.dalviza.blecardsdk.libaries.common.CZLogUtil;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.BaseServiceFrame;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.DataTransfer;

public class Pure24_ServiceFrame extends   BaseServiceFrame {
    private Pure24_BaseCommand command;

    private String STX = "24" ;
    private String RSCTL ;
    private int FRAME_COUNT = 0 ;
    private int FRAME_TOTAL = 1 ;
    private int LEN ;
    private Pure24_ServiceFrame_DataFrame DATA ;
    private String BCC ;



    /**
     * Layout by hex character position: 0-2 STX, 2-4 RSCTL, 4-6 count, 6-8 total, 8-10 length
     * (skipped), 10 up to the last two the data part, and the last two BCC. For a 20-character
     * string the data part is characters 10 to 17 and BCC is 18 to 19. Spaces are removed first,
     * and these cuts then need at least 12 characters.
     */
    public Pure24_ServiceFrame(BaseXXXCommand command, String hexStr) {
        hexStr = hexStr.replaceAll(" ","");

        setSTX(hexStr.substring(0,2));
        setRSCTL(hexStr.substring(2,4));
        setFRAME_COUNT(DataTransfer.hexStr2Num(hexStr.substring(4,6)));
        setFRAME_TOTAL(DataTransfer.hexStr2Num(hexStr.substring(6,8)));

        // A non-first small bag is handed on without a leading CMD byte. First small bags and
        // whole frames both take their first data byte as CMD.
        if (command.isSmallBags()){
            if (command.isFirstSmallBag()){
                setDATA(new Pure24_ServiceFrame_DataFrame(hexStr.substring(10, hexStr.length() - 2)));
            }
            else{
                setDATA(new Pure24_ServiceFrame_DataFrame(hexStr.substring(10, hexStr.length() - 2),false));
            }
        }else {
            setDATA(new Pure24_ServiceFrame_DataFrame(hexStr.substring(10,hexStr.length()-2)));
        }

        setBCC(hexStr.substring(hexStr.length()-2,hexStr.length()));
    }


    public Pure24_ServiceFrame(Pure24_BaseCommand command) {
        this.command = command;

        setRSCTL(command.getRsctlName());
        setDATA(Pure24_ServiceFrame_DataFrame_Factory.create(command));
    }

    public String getSTX() {
        return STX;
    }

    public void setSTX(String STX) {
        this.STX = STX;
    }

    public String getRSCTL() {
        return RSCTL;
    }

    public void setRSCTL(String RSCTL) {
        this.RSCTL = RSCTL;
    }

    public int getFRAME_COUNT() {
        return FRAME_COUNT;
    }

    public void setFRAME_COUNT(int FRAME_COUNT) {
        this.FRAME_COUNT = FRAME_COUNT;
    }

    public int getFRAME_TOTAL() {
        return FRAME_TOTAL;
    }

    public void setFRAME_TOTAL(int FRAME_TOTAL) {
        this.FRAME_TOTAL = FRAME_TOTAL;
    }

    public int getLEN() {
        return LEN;
    }

    public void setLEN(int LEN) {
        this.LEN = LEN;
    }

    public Pure24_ServiceFrame_DataFrame getDATA() {
        return DATA;
    }

    public void setDATA(Pure24_ServiceFrame_DataFrame DATA) {
        this.DATA = DATA;
        // LEN is kept in bytes, so 8 hex characters of data give LEN 4.
        setLEN(DATA.getFrameTotalString().length()/2);
    }

    public String getBCC() {
        return BCC;
    }

    public void setBCC(String BCC) {
        this.BCC = BCC;
    }

    public Pure24_BaseCommand getCommand() {
        return command;
    }

    public void setCommand(Pure24_BaseCommand command) {
        this.command = command;
    }

    @Override
    public boolean isHasNextFrame() {
        return false;
    }

    @Override
    public String getFrameTotalString() {
        String FrameTotalString = "";

        FrameTotalString += getRSCTL();
        FrameTotalString += DataTransfer.num2HexStr(getFRAME_COUNT());
        FrameTotalString += DataTransfer.num2HexStr(getFRAME_TOTAL());
        FrameTotalString += DataTransfer.num2HexStr(DATA.getFrameTotalString().length()/2);
        FrameTotalString += getDATA().getFrameTotalString();


        // This overwrites the stored BCC. On a received frame, call check before this method, or
        // check compares against the recomputed value.
        BCC = DataTransfer.yihuo(FrameTotalString);

        return STX+FrameTotalString+getBCC() ;
    }

    @Override
    public boolean check() {
        String FrameTotalString = "";

        FrameTotalString += getRSCTL();
        FrameTotalString += DataTransfer.num2HexStr(getFRAME_COUNT());
        FrameTotalString += DataTransfer.num2HexStr(getFRAME_TOTAL());
        String dataFrameTotalString = getDATA().getFrameTotalString() ;
        FrameTotalString += DataTransfer.num2HexStr(dataFrameTotalString.length()/2);
        FrameTotalString += dataFrameTotalString ;

        CZLogUtil.tempLogd(this,"24协议帧校验(从RSCTL到DATA所有字节)："+FrameTotalString);

        return DataTransfer.yihuo(FrameTotalString).equals(getBCC());
    }
}
