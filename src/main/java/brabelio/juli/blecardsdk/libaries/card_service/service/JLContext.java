/*
 * What a card handler needs from its host: the connected device, the command sender with its
 * result observer, and the application context.
 */
package brabelio.juli.blecardsdk.libaries.card_service.service;

import android.content.Context;

import brabelio.juli.blecardsdk.libaries.ble.data.ScanResult;
import brabelio.juli.blecardsdk.libaries.command_mode.base.entitys.CommandSender;

public interface JLContext {

    /*发送过程参数*/
    ScanResult getConnectDevice();

    CommandSender getCommandSender();

    CommandSender.ISendResultObserver getCommandSendResultObserver();

    Context getApplicationContext();

}
