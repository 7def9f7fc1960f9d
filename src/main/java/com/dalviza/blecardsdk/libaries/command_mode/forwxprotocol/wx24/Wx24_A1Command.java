/*
 * Wx24 command whose code is always "A1" and that carries an int type defaulting to 1.
 * Constructors that take no type leave it at 1, and a hex command string, when given, is passed to
 * the base class unchanged.
 */
package com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx24;

import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx24.base.Wx24_AXCommand;

public class Wx24_A1Command extends Wx24_AXCommand
{
    private int type    = 1;

    public Wx24_A1Command()
    {
    }

    public Wx24_A1Command(String description, int type)
    {
        super(description);
        this.type = type;
    }

    public Wx24_A1Command(String description, String hexCommandStr)
    {
        super(description, hexCommandStr);
    }

    public Wx24_A1Command(String description, String hexCommandStr, int type)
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
        return "A1";
    }
}
