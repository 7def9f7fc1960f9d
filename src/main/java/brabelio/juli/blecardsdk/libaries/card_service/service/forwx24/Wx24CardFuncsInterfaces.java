/*
 * Declares two wx24 device calls, reading the SN and starting device authentication with display
 * data, each answering through an ActionCommand.ActionListener.
 */
package brabelio.juli.blecardsdk.libaries.card_service.service.forwx24;

import brabelio.juli.blecardsdk.libaries.command_mode.base.entitys.ActionCommand;

public interface Wx24CardFuncsInterfaces {

    /**
     * 获取设备 SN。
     */
    void getSN(ActionCommand.ActionListener actionListener);

    /**
     * 设备认证初始化。
     */
    void intAuthDev(String displayData,ActionCommand.ActionListener actionListener);


}
