/*
 * Sends one piece of a split AX command. It extends Pure24_BaseCommand rather than
 * Pure24_AXCommand, so its execute goes straight to the inherited send without re-splitting, and
 * afterwards it only logs when the command code is empty.
 */
package com.dalviza.blecardsdk.libaries.command_mode.forpure24protocol.base;

import com.dalviza.blecardsdk.libaries.common.CZLogUtil;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.BaseServiceFrame;

public abstract class Pure24_AXSmallBagCommand extends Pure24_BaseCommand {
    private static final String TAG = "Pure24_AXSmallBagCommand";

    public Pure24_AXSmallBagCommand(String commandName, String hexCommandStr) {
        super(commandName, hexCommandStr);
        this.frame_total = 1;
    }


    @Override
    protected void init(BaseServiceFrame serviceFrame) {

    }

    @Override
    public void execute() {
        super.execute();
        if (getCMD().isEmpty()) {
            CZLogUtil.logd("cmd is empty");
        }
    }
}
