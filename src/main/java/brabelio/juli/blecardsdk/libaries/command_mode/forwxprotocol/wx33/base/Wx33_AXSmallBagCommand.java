/*
 * Holds one piece of an AX frame that was too long to send whole, plus two markers set by
 * Wx33_AXCommand: a start tag that is 1 on the first piece and a countdown index that reaches 0 on
 * the last piece.
 */
package brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx33.base;

import brabelio.juli.blecardsdk.libaries.protocol_mode.base.BaseServiceFrame;


public abstract class Wx33_AXSmallBagCommand extends Wx33_BaseCommand {

    private static final String TAG = "Wx33_AXSmallBagCommand";
    private int bagStartTag = 1;
    private int bagIndex = 0;

    public Wx33_AXSmallBagCommand(String commandName, String hexCommandStr) {
        super(commandName, hexCommandStr);
    }

    public int getBagStartTag() {
        return bagStartTag;
    }

    public void setBagStartTag(int bagStartTag) {
        this.bagStartTag = bagStartTag;
    }

    public int getBagIndex() {
        return bagIndex;
    }

    public void setBagIndex(int bagIndex) {
        this.bagIndex = bagIndex;
    }

    @Override
    protected void init(BaseServiceFrame serviceFrame) {

    }
}
