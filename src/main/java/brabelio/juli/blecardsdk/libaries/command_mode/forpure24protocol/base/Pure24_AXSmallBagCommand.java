/*
 * Small-bag command made when an AX command is split; it sends through the base execute and
 * afterwards logs when its command type is empty.
 */
package brabelio.juli.blecardsdk.libaries.command_mode.forpure24protocol.base;

import brabelio.juli.blecardsdk.libaries.common.CZLogUtil;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.BaseServiceFrame;

/**
 * AX命令拆包后的小包命令。
 **/
public abstract class Pure24_AXSmallBagCommand extends Pure24_BaseCommand {

    private static final String TAG = "Pure24_AXSmallBagCommand";

    public Pure24_AXSmallBagCommand(String mCommandName, String hexCommandStr) {
        super(mCommandName, hexCommandStr);
        // Counts as one piece until the splitter sets the real total.
        frame_total = 1;
    }

    @Override
    protected void init(BaseServiceFrame serviceFrame) {

    }

    @Override
    public void execute() {
        super.execute();
        String smallCMD = getCMD();
        // The check comes after sending, so an empty type is only logged and never stops the send.
        if (smallCMD.isEmpty()) {
            CZLogUtil.logd("cmd is empty");
        }
    }
}
