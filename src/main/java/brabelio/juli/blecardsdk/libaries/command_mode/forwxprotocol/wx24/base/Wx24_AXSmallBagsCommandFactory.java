/*
 * Creates a split-piece command whose getCMD returns the captured cmd, so pieces of any command
 * type can share one class.
 */
package brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx24.base;

public class Wx24_AXSmallBagsCommandFactory {
    public static Wx24_AXSmallBagCommand create(String cmd, String name, String body){
        return new Wx24_AXSmallBagCommand(name, body) {
            @Override
            public String getCMD() {
                return cmd;
            }
        };
    }
}
