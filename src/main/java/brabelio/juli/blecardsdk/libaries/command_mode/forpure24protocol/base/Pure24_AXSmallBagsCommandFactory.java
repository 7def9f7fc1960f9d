/*
 * Makes small-bag commands as anonymous subclasses whose getCMD returns the type given to create,
 * captured through the final parameter, so each piece reports its parent's command type.
 */
package brabelio.juli.blecardsdk.libaries.command_mode.forpure24protocol.base;

/**
 * 创建指定命令类型的小包命令。
 **/
public class Pure24_AXSmallBagsCommandFactory {


    public static Pure24_AXSmallBagCommand create(final String cmd, String commandName, String hexCommandStr) {
        return new Pure24_AXSmallBagCommand(commandName, hexCommandStr) {
            @Override
            public String getCMD() {
                return cmd;
            }
        };
    }
}
