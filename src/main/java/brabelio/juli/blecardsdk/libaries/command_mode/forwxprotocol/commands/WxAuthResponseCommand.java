/*
 * Builds a command with the auth-response ID and the given body; unlike the init response, it
 * leaves the inherited need-response setting as it is.
 */
package brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.commands;

import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.base.BaseWxCommand;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.WxEm;

public class WxAuthResponseCommand extends BaseWxCommand {

    public WxAuthResponseCommand(String name, String body) {
        super(name,
                WxEm.EmCmdID.ECI_RESP_AUTH.getCode(), //ECI_RESP_AUTH
                body);
        this.body = body;
    }
}
