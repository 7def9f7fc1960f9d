/*
 * Builds a Wx33_ServiceFrame_DataFrame directly from a command, giving callers one entry point for
 * frame construction.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.base;

import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx33.base.Wx33_BaseCommand;

/**
 * 根据命令创建数据帧
 */
public class Wx33_ServiceFrame_DataFrame_Factory {
    public static Wx33_ServiceFrame_DataFrame create(Wx33_BaseCommand baseCommand){
        return new Wx33_ServiceFrame_DataFrame(baseCommand);
    }
}
