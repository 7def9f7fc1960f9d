/*
 * Models one pure-24 frame as hex text: STX, RSCTL, frame count, frame total, length, data and
 * check byte. One constructor parses a received string into these fields. The other builds an
 * outgoing frame from a command, taking its data part from Pure24_ServiceFrame_DataFrame_Factory.
 * LEN follows whatever data is set through setDATA. getFrameTotalString recomputes the length and
 * check byte from the current fields and stores the check byte that check later compares against.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.pure24protocol.base;

import brabelio.juli.blecardsdk.libaries.command_mode.base.entitys.BaseXXXCommand;
import brabelio.juli.blecardsdk.libaries.command_mode.forpure24protocol.base.Pure24_BaseCommand;
import brabelio.juli.blecardsdk.libaries.common.CZLogUtil;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.BaseServiceFrame;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.DataTransfer;

//[STX RSCTL FRAME_CNT FRAME_TOTAL LEN DATA SBCC]
public class Pure24_ServiceFrame extends BaseServiceFrame {
    private Pure24_BaseCommand command;
    private String STX = "24";
    private String RSCTL;
    private int FRAME_COUNT = 0;
    private int FRAME_TOTAL = 1;
    private int LEN;
    private Pure24_ServiceFrame_DataFrame DATA;
    private String BCC;

    //把接收到的帧数据拆分成各个字段
    public Pure24_ServiceFrame(BaseXXXCommand command, String jieshouFrameTotalString) {
        // Spaces are stripped so the fixed offsets address bytes at two hex characters each. For
        // example, "24 10 00 01 03 A1DDEE 5F" gives STX 24, RSCTL 10, count 0, total 1, data
        // A1DDEE and check byte 5F. The length byte at characters 8-10 is skipped, and LEN is
        // recomputed from the data.
        jieshouFrameTotalString = jieshouFrameTotalString.replaceAll(" ", "");
        this.setSTX(jieshouFrameTotalString.substring(0, 2));
        this.setRSCTL(jieshouFrameTotalString.substring(2, 4));
        this.setFRAME_COUNT(DataTransfer.hexStr2Num(jieshouFrameTotalString.substring(4, 6)));
        this.setFRAME_TOTAL(DataTransfer.hexStr2Num(jieshouFrameTotalString.substring(6, 8)));
        // Only a later small bag is parsed without a leading CMD byte; first small bags and
        // ordinary frames both treat the first data byte as CMD.
        if (command.isSmallBags()) {//当协议是小包时
            if (command.isFirstSmallBag()) {
                this.setDATA(new Pure24_ServiceFrame_DataFrame(jieshouFrameTotalString.substring(10, jieshouFrameTotalString.length() - 2)));
            } else {
                this.setDATA(new Pure24_ServiceFrame_DataFrame(jieshouFrameTotalString.substring(10, jieshouFrameTotalString.length() - 2),false));
            }
        }else {
            this.setDATA(new Pure24_ServiceFrame_DataFrame(jieshouFrameTotalString.substring(10, jieshouFrameTotalString.length() - 2)));
        }
        this.setBCC(jieshouFrameTotalString.substring(jieshouFrameTotalString.length() - 2, jieshouFrameTotalString.length()));
    }

    /**
     * The outgoing frame keeps the default STX 24, count 0 and total 1, and BCC stays null until
     * getFrameTotalString runs.
     */
    public Pure24_ServiceFrame(Pure24_BaseCommand command) {
        this.command = command;
        this.RSCTL = command.getRsctlName();
        this.setDATA(Pure24_ServiceFrame_DataFrame_Factory.create(command));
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
        // LEN is the length in bytes, so a data part "A1DDEE" gives 3.
        this.setLEN(DATA.getFrameTotalString().length() / 2);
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
    public String getFrameTotalString() {
        String result = "";

        result = result + getRSCTL();
        result = result + DataTransfer.num2HexStr(getFRAME_COUNT());
        result = result + DataTransfer.num2HexStr(getFRAME_TOTAL());
        result = result + DataTransfer.num2HexStr(DATA.getFrameTotalString().length() / 2);
        result = result + getDATA().getFrameTotalString();
        // The check byte covers RSCTL through DATA but not STX. It is stored so that a later check
        // on the same frame can compare against it.
        this.setBCC(DataTransfer.yihuo(result));


        result = STX + result + this.getBCC();


        return result;
    }

    @Override
    public boolean check() {
        // Rebuilds the same span as getFrameTotalString. For an outgoing frame, BCC is null until
        // getFrameTotalString has run, and the comparison then returns false.
        String result = "";

        result = result + getRSCTL();
        result = result + DataTransfer.num2HexStr(getFRAME_COUNT());
        result = result + DataTransfer.num2HexStr(getFRAME_TOTAL());
        String dataString = getDATA().getFrameTotalString();
        result = result + DataTransfer.num2HexStr(dataString.length() / 2);
        result = result + dataString;

        CZLogUtil.tempLogd(this, "24协议帧校验(从RSCTL到DATA所有字节)：" + result);

        String a = DataTransfer.yihuo(result);
        // Besides an exact match, a computed DB is also accepted when the received check byte is
        // DE.
        if ("DB".equalsIgnoreCase(a) && "DE".equalsIgnoreCase(this.getBCC())) {
            return true;
        }
        if (a.equalsIgnoreCase(this.getBCC())) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isHasNextFrame() {
        return false;
    }
}
