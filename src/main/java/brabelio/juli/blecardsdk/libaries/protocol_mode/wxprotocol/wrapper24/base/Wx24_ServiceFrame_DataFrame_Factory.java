/*
 * Creates the body of an outgoing service frame by passing the command straight to the
 * Wx24_ServiceFrame_DataFrame constructor.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.base;

import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx24.base.Wx24_BaseCommand;

public class Wx24_ServiceFrame_DataFrame_Factory {
    public static Wx24_ServiceFrame_DataFrame create(Wx24_BaseCommand command) {
        return new Wx24_ServiceFrame_DataFrame(command);
    }
}
