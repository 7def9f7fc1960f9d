/*
 * Wx24 command that reports code "A5" and carries an int action_type, which stays 0 when a
 * constructor does not set it.
 */
package com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx24;

import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx24.base.Wx24_AXCommand;

public class Wx24_A5Command extends Wx24_AXCommand
{
    private int action_type;

    public Wx24_A5Command()
    {
    }

    public Wx24_A5Command(String description, String hexCommandStr)
    {
        super(description, hexCommandStr);
    }

    public Wx24_A5Command(String description, int action_type)
    {
        super(description);
        this.action_type = action_type;
    }

    /**
     * Note the argument order: action_type comes before the hex string, the reverse of the
     * matching three-argument constructor in Wx24_A1Command.
     */
    public Wx24_A5Command(String description, int action_type, String hexCommandStr)
    {
        super(description, hexCommandStr);
        this.action_type = action_type;
    }

    public int getAction_type()
    {
        return action_type;
    }

    public void setAction_type(int action_type)
    {
        this.action_type = action_type;
    }

    @Override
    public String getCMD()
    {
        return "A5";
    }
}
