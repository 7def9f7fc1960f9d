/*
 * Wraps the command constructor of Pure24_ServiceFrame_DataFrame, so the data part is chosen from
 * the command's CMD.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.pure24protocol.base;

import brabelio.juli.blecardsdk.libaries.command_mode.forpure24protocol.base.Pure24_BaseCommand;

public class Pure24_ServiceFrame_DataFrame_Factory {
    public static Pure24_ServiceFrame_DataFrame create(Pure24_BaseCommand command) {
        Pure24_ServiceFrame_DataFrame frame=new Pure24_ServiceFrame_DataFrame(command);
        return frame;
    }
}
