/*
 * Declares the card operations that take an ActionCommand listener: device authentication from
 * device info, and reading the SN.
 */
package com.dalviza.blecardsdk.libaries.card_service.service.forwx24;

import com.dalviza.blecardsdk.libaries.command_mode.base.entitys.ActionCommand;

public interface Wx24CardFuncsInterfaces {
    void intAuthDev(String devInfo, ActionCommand.ActionListener listener);

    void getSN(ActionCommand.ActionListener listener);
}
