/*
 * Defines the protocol contract: turn a command into the frame that is sent to the card.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.base;

import com.dalviza.blecardsdk.libaries.command_mode.base.entitys.BaseXXXCommand;

public abstract class BaseProtocol {
    /**
     * 通讯写的协议
     * @param commandData
     * @return
     */
    public abstract BaseServiceFrame getFinalSendFrame(BaseXXXCommand commandData);



}
