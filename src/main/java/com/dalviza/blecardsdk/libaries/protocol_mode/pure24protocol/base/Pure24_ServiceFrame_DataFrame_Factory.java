/*
 * Builds the data part of an outgoing frame from a command through the command constructor of
 * Pure24_ServiceFrame_DataFrame.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.pure24protocol.base;

import com.dalviza.blecardsdk.libaries.command_mode.forpure24protocol.base.Pure24_BaseCommand;

public class Pure24_ServiceFrame_DataFrame_Factory {


    public static Pure24_ServiceFrame_DataFrame create( Pure24_BaseCommand command){
        return  new Pure24_ServiceFrame_DataFrame( command);
    }
}
