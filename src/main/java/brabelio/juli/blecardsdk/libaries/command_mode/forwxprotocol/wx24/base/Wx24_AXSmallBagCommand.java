/*
 * Base for one piece of a split wx24 frame. It keeps the name and body, its frame init does
 * nothing, and getCMD stays abstract so the factory supplies the code.
 */
package brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx24.base;

import brabelio.juli.blecardsdk.libaries.protocol_mode.base.BaseServiceFrame;

/**
 * 分包指令基类
 */
public abstract class Wx24_AXSmallBagCommand extends Wx24_BaseCommand {

    private static final String TAG = "Wx33_AXSmallBagCommand";

    public Wx24_AXSmallBagCommand(String name, String body) {
        super(name, body);
    }

    /**
     * 组帧
     */
    @Override
    protected void init(BaseServiceFrame frame) {
        // do nothing
    }
}
