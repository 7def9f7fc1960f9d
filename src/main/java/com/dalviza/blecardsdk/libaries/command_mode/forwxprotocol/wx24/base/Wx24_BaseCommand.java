/*
 * Shared state for Wx24 commands: the hex command string, a data string, the rsctl name, a CRC8
 * flag, and the piece index and piece count used when a frame is split.
 */
package com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx24.base;

import com.dalviza.blecardsdk.libaries.command_mode.base.entitys.BaseXXXCommand;

public abstract class Wx24_BaseCommand extends BaseXXXCommand
{
    /**
     * The defaults describe an unsplit command as piece 0 of 1; the splitter overwrites both for
     * each small bag.
     */
    protected int    frame_count = 0;
    protected int    frame_total = 1;
    /**
     * Starts empty; the two-argument constructor runs the one-argument constructor first and then
     * sets it.
     */
    protected String hexCommandStr    = "";

    protected String data = "";

    /**
     * For AX commands, TaskForWx24.Builder.addCommand sets this to one of "A0" through "A7", and
     * each small bag copies it.
     */
    protected String rsctlName;
    private   boolean hasCRC8;

    public Wx24_BaseCommand()
    {

    }

    public Wx24_BaseCommand(String description)
    {
        super(description);
    }

    public Wx24_BaseCommand(String description, String hexCommandStr)
    {
        this(description);
        this.hexCommandStr = hexCommandStr;
    }

    public int getFrame_count()
    {
        return frame_count;
    }

    public void setFrame_count(int frame_count)
    {
        this.frame_count = frame_count;
    }

    public int getFrame_total()
    {
        return frame_total;
    }

    public void setFrame_total(int frame_total)
    {
        this.frame_total = frame_total;
    }

    public boolean isHasCRC8()
    {
        return hasCRC8;
    }

    public void setHasCRC8(boolean hasCRC8)
    {
        this.hasCRC8 = hasCRC8;
    }

    public String getHexCommandStr()
    {
        return hexCommandStr;
    }

    public void setHexCommandStr(String hexCommandStr)
    {
        this.hexCommandStr = hexCommandStr;
    }



    public String getData()
    {
        return data;
    }

    public void setData(String data)
    {
        this.data = data;
    }

    public String getRsctlName()
    {
        return rsctlName;
    }

    public void setRsctlName(String rsctlName)
    {
        this.rsctlName = rsctlName;
    }


}
