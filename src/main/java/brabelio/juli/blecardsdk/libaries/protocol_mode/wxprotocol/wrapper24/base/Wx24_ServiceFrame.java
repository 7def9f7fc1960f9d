/*
 * Represents one frame as the hex text STX + frame count + frame total + data length + data + BCC,
 * and converts between that text and its fields. Built from a command, it gets its data part from
 * Wx24_ServiceFrame_DataFrame_Factory. Built from received text, it slices fixed two-character
 * header fields and hands the body to Wx24_ServiceFrame_DataFrame. setDATA keeps LEN in step with
 * the data, getFrameTotalString rebuilds the text and refreshes BCC, and check recomputes BCC to
 * compare it with the stored one.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.base;

import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx24.base.Wx24_BaseCommand;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.BaseServiceFrame;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.DataTransfer;

public class Wx24_ServiceFrame extends BaseServiceFrame {

    /**
     * The defaults describe a single-frame message, frame 0 of a total of 1, with start marker
     * "24".
     */
    private String STX = "24";
    private int FRAME_COUNT = 0;
    private int FRAME_TOTAL = 1;
    private int LEN;
    private Wx24_ServiceFrame_DataFrame DATA;
    private String BCC;
    private Wx24_BaseCommand command;

    public Wx24_ServiceFrame(Wx24_BaseCommand command) {
        this.command = command;
        setDATA(Wx24_ServiceFrame_DataFrame_Factory.create(command));

    }

    /**
     * Expects a layout in which STX, count, total and length each take two characters, the data
     * runs from index 8 up to the last two characters, and BCC is those last two. For a
     * 20-character input, the data is characters 8 to 17 and BCC is characters 18 and 19.
     */
    public Wx24_ServiceFrame(String finalsendData) {
        finalsendData = finalsendData.replaceAll(" ", "");
        this.setSTX(finalsendData.substring(0, 2));
        this.setFRAME_COUNT(DataTransfer.hexStr2Num(finalsendData.substring(2, 4)));
        this.setFRAME_TOTAL(DataTransfer.hexStr2Num(finalsendData.substring(4, 6)));
        // setDATA below recomputes LEN from the data it receives, so the length read from the
        // header here is replaced.
        this.setLEN(DataTransfer.hexStr2Num(finalsendData.substring(6, 8)));
        // Frames after the first (count above 0) are built with hasCMD false, so their body is
        // kept whole instead of having a two-character CMD split off.
        if (this.getFRAME_COUNT() > 0) {
            this.setDATA(new Wx24_ServiceFrame_DataFrame(finalsendData.substring(8, finalsendData.length() - 2), false));
        } else {
            this.setDATA(new Wx24_ServiceFrame_DataFrame(finalsendData.substring(8, finalsendData.length() - 2)));
        }
        this.setBCC(finalsendData.substring(finalsendData.length() - 2, finalsendData.length()));
    }

    public String getSTX() {
        return STX;
    }

    public void setSTX(String STX) {
        this.STX = STX;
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
        return this.LEN;
    }

    public void setLEN(int LEN) {
        this.LEN = LEN;
    }

    public Wx24_ServiceFrame_DataFrame getDATA() {
        return DATA;
    }

    public void setDATA(Wx24_ServiceFrame_DataFrame DATA) {
        this.DATA = DATA;
        // LEN counts bytes, so a data string of 6 hex characters gives LEN 3.
        this.setLEN(DATA.getFrameTotalString().length() / 2);
    }

    public String getBCC() {
        return BCC;
    }

    public void setBCC(String BCC) {
        this.BCC = BCC;
    }

    public Wx24_BaseCommand getCommand() {
        return command;
    }

    public void setCommand(Wx24_BaseCommand command) {
        this.command = command;
    }

    /**
     * Builds the text from the current fields and stores the resulting BCC as a side effect. For a
     * frame built from a command, BCC stays null until this runs, so call it before check.
     */
    @Override
    public String getFrameTotalString() {
        String frameTotalString = "";
        frameTotalString += DataTransfer.num2HexStr(this.getFRAME_COUNT());
        frameTotalString += DataTransfer.num2HexStr(this.getFRAME_TOTAL());
        frameTotalString += DataTransfer.num2HexStr(this.getDATA().getFrameTotalString().length() / 2);

        frameTotalString += this.getDATA().getFrameTotalString();
        String bcc = DataTransfer.yihuo(frameTotalString);
        this.setBCC(bcc);
        return this.STX + frameTotalString + this.getBCC();
    }

    /**
     * Rebuilds the same byte run as getFrameTotalString without touching BCC and compares
     * case-insensitively, so a received BCC of "ab" matches a computed "AB".
     */
    @Override
    public boolean check() {
        String frameTotalString = "";
        frameTotalString += DataTransfer.num2HexStr(this.getFRAME_COUNT());
        frameTotalString += DataTransfer.num2HexStr(this.getFRAME_TOTAL());
        String tempDataStr = this.getDATA().getFrameTotalString();
        frameTotalString += DataTransfer.num2HexStr(tempDataStr.length() / 2);
        frameTotalString += tempDataStr;
        String bcc = DataTransfer.yihuo(frameTotalString);
        return bcc.equalsIgnoreCase(this.getBCC());
    }

    /**
     * With count 0 and total 3 this gives 1 < 3, which is true; with count 2 it gives 3 < 3, which
     * is false. The last frame is therefore the one numbered total minus one.
     */
    @Override
    public boolean isHasNextFrame() {
        return this.getFRAME_COUNT() + 1 < this.getFRAME_TOTAL() ? true : false;
    }
}
