/*
 * Abstract command for one piece of a split Wx24 frame; its init hook does nothing, and
 * Wx24_AXSmallBagsCommandFactory supplies concrete instances with getCMD.
 */
package com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx24.base;

import com.dalviza.blecardsdk.libaries.protocol_mode.base.BaseServiceFrame;

public abstract class Wx24_AXSmallBagCommand extends Wx24_BaseCommand
{
    private static final String TAG = "Wx33_AXSmallBagCommand";

    public Wx24_AXSmallBagCommand(String description, String hexCommandStr)
    {
        super(description, hexCommandStr);
    }

    @Override
    protected void init(BaseServiceFrame frame)
    {

    }

}
