/*
 * Builds the pure 24 A0 command: a hex command string sent on one of two channels chosen by type.
 * The constructors hand the name and hex string to the base class. When init is given a service
 * frame, it writes the channel type into the frame's A0 data. getCMD returns the A0 code from
 * Pure24_CommandType.
 */
package com.dalviza.blecardsdk.libaries.command_mode.forpure24protocol;

import com.dalviza.blecardsdk.libaries.command_mode.forpure24protocol.base.Pure24_AXCommand;
import com.dalviza.blecardsdk.libaries.command_mode.forpure24protocol.base.Pure24_CommandType;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.BaseServiceFrame;
import com.dalviza.blecardsdk.libaries.protocol_mode.pure24protocol.base.Pure24_ServiceFrame;
import com.dalviza.blecardsdk.libaries.protocol_mode.pure24protocol.serviceframe_dataframe_data.send.Pure24_A0ServiceFrame_DataFrame_Data;

/**
 * A0 通道指令：把 APDU 送到 ICC（type 1）或 ESAM（type 2）
 */
public class Pure24_A0Command extends Pure24_AXCommand {
    /**
     * Defaults to 1. It reaches a frame only when init runs, so a setType call made after init has
     * run does not change that frame.
     */
    private int type = 1;

    public Pure24_A0Command() {
        super();
    }

    public Pure24_A0Command(String commandName, String hexCommandStr) {
        super(commandName, hexCommandStr);
    }

    public Pure24_A0Command(String commandName, String hexCommandStr, int type) {
        super(commandName, hexCommandStr);
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * 帧建好后把通道类型写进 A0 数据域（分包的后续小包不带该头）
     */
    @Override
    protected void init(BaseServiceFrame serviceFrame) {
        // The cast has no check, so the frame passed in must be a Pure24_ServiceFrame; any other
        // frame type throws ClassCastException.
        Object data = ((Pure24_ServiceFrame) serviceFrame).getDATA().getData();
        // Any other data object is left untouched, so the type is written only where the A0 data
        // class is present.
        if (data instanceof Pure24_A0ServiceFrame_DataFrame_Data) {
            ((Pure24_A0ServiceFrame_DataFrame_Data) data).setType(type);
        }
    }

    @Override
    public String getCMD() {
        return Pure24_CommandType.A0;
    }
}
