/*
 * Builds a command with the init-response ID from WxEm and the given body, and marks it as needing
 * no response, so nothing waits for a reply after it is sent.
 */
package brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.commands;

import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.base.BaseWxCommand;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.WxEm;

public class WxAuthInitResponseCommand extends BaseWxCommand {

    public WxAuthInitResponseCommand(String name, String body) {
        super(name,
                WxEm.EmCmdID.ECI_RESP_INIT.getCode(),  //ECI_RESP_INIT
                body);
        this.body = body;
        setNeedResponse(false);
    }
}
