/*
 * Asks the device for the reply data of a service command, using code AA. Its frame carries the
 * service command's rsctl name and the fragment index in frame_count, which starts at 0. The
 * response analyser appends each returned fragment to that service command's data.
 */
package com.dalviza.blecardsdk.libaries.command_mode.forpure24protocol.base;

import com.dalviza.blecardsdk.libaries.protocol_mode.base.BaseServiceFrame;
import com.dalviza.blecardsdk.libaries.protocol_mode.pure24protocol.base.Pure24_ServiceFrame;
import com.dalviza.blecardsdk.libaries.protocol_mode.pure24protocol.serviceframe_dataframe_data.send.Pure24_AAServiceFrame_DataFrame_Data;

public class Pure24_GetDataCommand extends Pure24_BaseCommand {
    private static final String TAG = "Pure24_GetDataCommand";

    protected Pure24_BaseCommand serviceCommand;

    public Pure24_GetDataCommand() {
        super();
        this.frame_count = 0;
    }

    @Override
    protected void init(BaseServiceFrame serviceFrame) {
        Pure24_ServiceFrame pure24_serviceFrame = (Pure24_ServiceFrame) serviceFrame;
        // Frame total is written as 0 for every get-data request.
        pure24_serviceFrame.setFRAME_TOTAL(0x00);
        Pure24_AAServiceFrame_DataFrame_Data frame_data =
                (Pure24_AAServiceFrame_DataFrame_Data) pure24_serviceFrame.getDATA().getData();
        // serviceCommand must be set before the frame is built, or this call throws
        // NullPointerException.
        frame_data.setRsctl(getServiceCommand().getRsctlName());
        frame_data.setFrame_count(getFrame_count());
    }

    @Override
    public String getCMD() {
        return Pure24_CommandType.AA;
    }

    public Pure24_BaseCommand getServiceCommand() {
        return serviceCommand;
    }

    public void setServiceCommand(Pure24_BaseCommand serviceCommand) {
        this.serviceCommand = serviceCommand;
    }
}
