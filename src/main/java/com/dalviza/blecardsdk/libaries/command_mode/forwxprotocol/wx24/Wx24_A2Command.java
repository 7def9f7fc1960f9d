/*
 * Wx24 command that reports code "A2" and keeps no state of its own; the description and hex
 * command string go straight to the base class.
 */
package com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx24;

import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx24.base.Wx24_AXCommand;

public class Wx24_A2Command extends Wx24_AXCommand
{
    public Wx24_A2Command()
    {
    }

    public Wx24_A2Command(String description, String hexCommandStr)
    {
        super(description, hexCommandStr);
    }



    @Override
    public String getCMD()
    {
        return "A2";
    }
}
