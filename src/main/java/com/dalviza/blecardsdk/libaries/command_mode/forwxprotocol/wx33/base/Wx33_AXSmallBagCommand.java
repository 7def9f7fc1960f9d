/*
 * Holds one piece of a split AX command, adding a start flag and a count of the pieces still to
 * follow; the parent AX command sets both while splitting.
 */
package com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx33.base;

import com.dalviza.blecardsdk.libaries.protocol_mode.base.BaseServiceFrame;

/**
 *
 * 33业务分包，通用类。
 */
public abstract class Wx33_AXSmallBagCommand extends Wx33_BaseCommand {

    private static final String TAG = "Wx33_AXSmallBagCommand";

    //1表示第一包，0表示非第一包
    private int bagStartTag = 1;
    //剩余分包数，0表示最后一包
    private int bagIndex = 0;


    /**
     * Pieces are always built with a name and hex string; the field defaults make an unconfigured
     * piece count as both first and last.
     */
    public Wx33_AXSmallBagCommand(String commandName, String hexCommandStr) {
        super(commandName, hexCommandStr);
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


    @Override
    protected void init(BaseServiceFrame frame) {
    }
}
