/*
 * Encodes and decodes the outer wrapper33 frame: STX, SN, CTL, LEN, DATA and a BCC byte, all as
 * hex text. One constructor builds the frame from a command by fetching its data part from a
 * factory. The other slices a received string into the same fields. CTL packs a bag start bit and
 * a 7-bit bag index. getCTLFromBagParams rebuilds it from those two values for sending and for
 * checking, and it updates the CTL field as a side effect. The BCC, from DataTransfer.yihuo, spans
 * SN through DATA and leaves out STX.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.base;

import android.util.Log;

import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx33.base.Wx33_BaseCommand;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.BaseServiceFrame;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.DataTransfer;

public class Wx33_ServiceFrame extends BaseServiceFrame {

    private String STX="33";

    private int LEN;

    private Wx33_ServiceFrame_DataFrame DATA;

    private String BCC;

    private String SN="";

    private String CTL="";

    /**
     * With start tag 1 and index 0, getCTLFromBagParams produces CTL 80, a single first bag.
     */
    private int bagStartTag=1;

    private int bagIndex=0;

    private Wx33_BaseCommand command;

    public Wx33_BaseCommand getCommand() {
        return command;
    }

    public void setCommand(Wx33_BaseCommand command) {
        this.command = command;
    }

    /**
     * CTL stays empty until getFrameTotalString or check rebuilds it, so isHasNextFrame returns
     * true before then.
     */
    public Wx33_ServiceFrame(Wx33_BaseCommand command) {

        this.command=command;

        this.SN=command.getSn();

        setDATA(Wx33_ServiceFrame_DataFrame_Factory.create(command));

    }

    /**
     * Offsets after removing spaces are STX 0-2, SN 2-4, CTL 4-6 and LEN 6-8, then DATA up to the
     * last byte, which is BCC. setCTL has to run before the branch because it sets bagStartTag. A
     * following bag, tag 0, is parsed without a CMD byte. The LEN read here is replaced by setDATA
     * with the length of the parsed data.
     */
    public Wx33_ServiceFrame(String responseFrame) {

        responseFrame =responseFrame.replaceAll(" ","");

        setSTX(responseFrame.substring(0, 2));

        setSN(responseFrame.substring(2, 4));

        setCTL(responseFrame.substring(4, 6));

        setLEN(DataTransfer.hexStr2Num(responseFrame.substring(6, 8)));

        if(bagStartTag!=1){
            setDATA(new Wx33_ServiceFrame_DataFrame(responseFrame.substring(8, responseFrame.length() - 2),false));
        }
        else{
            setDATA(new Wx33_ServiceFrame_DataFrame(responseFrame.substring(8, responseFrame.length() - 2)));
        }

        setBCC(responseFrame.substring(responseFrame.length() - 2, responseFrame.length()));

    }

    public String getFrameTotalString() {

        String result = "";

        result += getSN();

        result += getCTLFromBagParams();
        // The length written is counted from the data string, not taken from LEN.
        result += DataTransfer.num2HexStr(getDATA().getFrameTotalString().length() / 2);
        result += getDATA().getFrameTotalString();

        // STX is outside the BCC input; it is only prepended to the result.
        this.setBCC(DataTransfer.yihuo(result));

        return getSTX() + result + getBCC();

    }

    /**
     * 校验BCC(只计算SN至DATA节点)
     * @return
     */
    public boolean check() {

        // The BCC is recomputed from the parsed fields. CTL comes from the bag start tag and index
        // rather than the received text, so both must round-trip. The result is compared with the
        // stored BCC ignoring case.
        String callBccStr = "";

        String tempResult="";

        tempResult += getSN();
        tempResult += getCTLFromBagParams();
        tempResult += DataTransfer.num2HexStr(getDATA().getFrameTotalString().length() / 2);
        tempResult += getDATA().getFrameTotalString();

        callBccStr += tempResult;

        String calBcc = DataTransfer.yihuo(callBccStr);
        Log.d("cz", "check bcc: calstr = " + callBccStr);
        Log.d("cz", "check bcc: calbcc = " + calBcc+", strBcc = "+getBCC());

        return calBcc.equalsIgnoreCase(getBCC());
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
        // LEN always follows the data part, overriding any value set earlier.
        setLEN(DATA.getFrameTotalString().length() / 2);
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
        // The first hex digit's leading bit is the start tag, so "81" gives 1. The remaining seven
        // bits of the byte are the index: "81" is 10000001, giving index 1, and "05" gives tag 0,
        // index 5.
        String bagStartTagStr=DataTransfer.hexNum2BinaryStr(CTL.substring(0,1));
        setBagStartTag(Integer.parseInt(bagStartTagStr.substring(0,1)));
        String bagIndexStr=DataTransfer.oneByteHexNum2BinaryStr8(CTL);
        setBagIndex(Integer.parseInt(bagIndexStr.substring(1),2));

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

    private String getCTLFromBagParams(){
        // The tag bit is placed in front of the seven index bits: tag 0 and index 5 give 0000101,
        // i.e. "05", which also overwrites CTL.
        String bagBitsStr=DataTransfer.num2BinaryStr7(getBagIndex());
        String CTLHexStr=DataTransfer.num2HexStr(Integer.parseInt(getBagStartTag()+bagBitsStr,2));
        CTL =CTLHexStr;
        return CTLHexStr;
    }

    @Override
    public boolean isHasNextFrame() {

        // 80 is a start bag with index 0 and 00 a following bag with index 0; every other CTL
        // means more frames follow.
        if(CTL.equalsIgnoreCase("80")){
            return false;
        }
        if(CTL.equalsIgnoreCase("00")){
            return false;
        }
        return true;
    }



}
