/*
 * Lazily created singleton that turns a command into the service frame used for sending, choosing
 * the frame class from the command's runtime type.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.pure24protocol.base;

import com.dalviza.blecardsdk.libaries.command_mode.base.entitys.BaseXXXCommand;
import com.dalviza.blecardsdk.libaries.command_mode.forpure24protocol.base.Pure24_AXSmallBagCommand;
import com.dalviza.blecardsdk.libaries.command_mode.forpure24protocol.base.Pure24_BaseCommand;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.BaseProtocol;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.BaseServiceFrame;

public class Pure24_Protocol extends BaseProtocol {
    private static Pure24_Protocol instance ;

    private Pure24_Protocol(){

    }

    public static Pure24_Protocol getInstance(){
        if (instance==null){
            synchronized (Pure24_Protocol.class){
                if (instance==null) instance = new Pure24_Protocol() ;
            }
        }
        return instance ;
    }


    @Override
    public BaseServiceFrame getFinalSendFrame(BaseXXXCommand command) {
        BaseServiceFrame sendServiceFrame = null ;

        // Small-bag AX commands get a frame built straight from their own count, total and hex
        // payload. Every other command is cast to Pure24_BaseCommand, so an object of neither type
        // throws ClassCastException here.
        if (command instanceof Pure24_AXSmallBagCommand){
            sendServiceFrame = new Pure24_SmallAxCommand_ServiceFrame((Pure24_AXSmallBagCommand)command) ;
        }else {
            sendServiceFrame = new Pure24_ServiceFrame((Pure24_BaseCommand) command) ;
        }
        return sendServiceFrame;
    }
}
