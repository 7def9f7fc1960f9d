/*
 * Builds a Wx33_ServiceFrame_DataFrame for an outgoing command; it is stateless and gives a new
 * object on each call.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.base;

import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx33.base.Wx33_BaseCommand;

public class Wx33_ServiceFrame_DataFrame_Factory
{

    public static Wx33_ServiceFrame_DataFrame create(Wx33_BaseCommand command)
    {
        return new Wx33_ServiceFrame_DataFrame(command);
    }
}
