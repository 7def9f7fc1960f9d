/*
 * Builds the hex frame for one small-bag AX command straight from the command's fields, with no
 * separate data-part object. The frame is "24", RSCTL, frame count, frame total, payload length in
 * bytes, the payload and BCC.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.pure24protocol.base;

import com.dalviza.blecardsdk.libaries.command_mode.forpure24protocol.base.Pure24_AXSmallBagCommand;
import com.dalviza.blecardsdk.libaries.common.CZLogUtil;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.BaseServiceFrame;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.DataTransfer;

public class Pure24_SmallAxCommand_ServiceFrame extends BaseServiceFrame {
    private Pure24_AXSmallBagCommand command ;

    private String BCC ;


    public Pure24_SmallAxCommand_ServiceFrame(Pure24_AXSmallBagCommand command) {
        this.command = command ;
    }

    @Override
    public boolean isHasNextFrame() {
        return false;
    }

    @Override
    public String getFrameTotalString() {
        String FrameTotalString = "";

        FrameTotalString += command.getRsctlName() ;
        FrameTotalString += DataTransfer.num2HexStr(command.getFrame_count());
        FrameTotalString += DataTransfer.num2HexStr(command.getFrame_total());
        // The length counts bytes, so a 10-character payload gives 5.
        FrameTotalString += DataTransfer.num2HexStr(command.getHexCommandStr().length()/2);
        FrameTotalString += command.getHexCommandStr();


        // This only writes an error log for payloads starting with A001; the frame is built the
        // same way.
        if (command.getHexCommandStr().startsWith("A001")){
           CZLogUtil.tempLoge(this,"error here");
        }

        BCC = DataTransfer.yihuo(FrameTotalString);
        return  "24"+FrameTotalString+getBCC() ;
    }

    @Override
    public boolean check() {
        String FrameTotalString = "";

        FrameTotalString += command.getRsctlName() ;
        FrameTotalString += DataTransfer.num2HexStr(command.getFrame_count());
        FrameTotalString += DataTransfer.num2HexStr(command.getFrame_total());
        FrameTotalString += DataTransfer.num2HexStr(command.getHexCommandStr().length()/2);
        FrameTotalString += command.getHexCommandStr();


        // BCC is set only by getFrameTotalString, so before that call it is null and check returns
        // false.
        return DataTransfer.yihuo(FrameTotalString).equals(getBCC());
    }

    public String getBCC() {
        return BCC;
    }

    public void setBCC(String BCC) {
        this.BCC = BCC;
    }
}
