/*
 * Declares one operation: an initialize command whose result goes to an ActionCommand listener.
 */
package com.dalviza.blecardsdk.libaries.card_service.service.forwx33;

import com.dalviza.blecardsdk.libaries.command_mode.base.entitys.ActionCommand;

public interface Wx33CardFuncsInterfaces {

    void initializeCommand(ActionCommand.ActionListener listener);
}
