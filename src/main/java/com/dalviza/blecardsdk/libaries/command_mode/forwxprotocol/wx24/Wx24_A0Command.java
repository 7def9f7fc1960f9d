/*
 * Defines the A0 command of the WeChat 24 wrapper: a hex command string plus a channel type.
 * getCMD returns the literal code "A0".
 */
package com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx24;

import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx24.base.Wx24_AXCommand;

/**
 * Command with code "A0"：APDU 通道，type 1 为 ICC，2 为 ESAM
 */
public class Wx24_A0Command extends Wx24_AXCommand
{
    /**
     * Defaults to 1. No method in this class writes it into a frame, so callers read it through
     * getType.
     */
    private int type = 1;

    public Wx24_A0Command()
    {
    }

    public Wx24_A0Command(String description, String hexCommandStr)
    {
        super(description, hexCommandStr);
    }

    public Wx24_A0Command(String description, String hexCommandStr, int type)
    {
        super(description, hexCommandStr);
        this.type = type;
    }

    public int getType()
    {
        return type;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    @Override
    public String getCMD()
    {
        return "A0";
    }
}
