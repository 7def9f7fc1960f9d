/*
 * Makes a small-bag command whose getCMD returns the given cmd; the groupName argument becomes the
 * command name.
 */
package brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx33.base;

public class Wx33_AXSmallBagsCommandFactory {
    public static Wx33_AXSmallBagCommand create(final String cmd,  String groupName,String hexCommandStr) {

        return new Wx33_AXSmallBagCommand(groupName,  hexCommandStr){
            @Override
            public String getCMD() {
                return cmd;
            }
        };
    }
}
