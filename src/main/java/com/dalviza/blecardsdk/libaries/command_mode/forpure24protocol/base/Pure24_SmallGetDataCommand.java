/*
 * Marks the get-data commands the analyser adds for later fragments.
 */
package com.dalviza.blecardsdk.libaries.command_mode.forpure24protocol.base;

public class Pure24_SmallGetDataCommand extends Pure24_GetDataCommand {
}
