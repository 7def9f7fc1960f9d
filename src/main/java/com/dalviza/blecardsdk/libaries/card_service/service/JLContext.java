/*
 * Supplies card handlers with the command sender, its result observer, the connected device and
 * the application context.
 */
package com.dalviza.blecardsdk.libaries.card_service.service;

import android.content.Context;

import com.dalviza.blecardsdk.libaries.ble.data.ScanResult;
import com.dalviza.blecardsdk.libaries.command_mode.base.entitys.CommandSender;

public interface JLContext {

    CommandSender getCommandSender();

    ScanResult getConnectDevice();

    CommandSender.ISendResultObserver getCommandSendResultObserver();

    Context getApplicationContext();
}
