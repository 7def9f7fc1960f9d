/*
 * Handshake command with code SHAKE that leaves its frame as built; the response analyser skips
 * frame validation for its reply and appends the reply payload to its data.
 */
package com.dalviza.blecardsdk.libaries.command_mode.forpure24protocol.base;

import com.dalviza.blecardsdk.libaries.protocol_mode.base.BaseServiceFrame;

public class Pure24_ShakeCommand extends Pure24_BaseCommand {
    public Pure24_ShakeCommand() {
        super();
    }

    public Pure24_ShakeCommand(String commandName, String commandStr) {
        super(commandName, commandStr);
    }

    @Override
    public String getCMD() {
        return Pure24_CommandType.SHAKE;
    }

    @Override
    protected void init(BaseServiceFrame serviceFrame) {
    }
}
