/*
 * Wx24 command that reports code "A3" with no fields of its own; unlike A2 it can be built from a
 * description alone, which leaves the hex command string empty.
 */
package com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx24;

import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx24.base.Wx24_AXCommand;

public class Wx24_A3Command extends Wx24_AXCommand
{
    public Wx24_A3Command()
    {
    }

    public Wx24_A3Command(String description)
    {
        super(description);
    }

    public Wx24_A3Command(String description, String hexCommandStr)
    {
        super(description, hexCommandStr);
    }



    @Override
    public String getCMD()
    {
        return "A3";
    }
}
