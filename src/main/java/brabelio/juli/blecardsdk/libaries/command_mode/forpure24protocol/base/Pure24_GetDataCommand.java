/*
 * Requests one piece of a reply by piece number. init fills the AA data zone with the service
 * command's rsctl name and this command's frame_count, and the analyser appends each returned
 * piece to the service command's data.
 */
package brabelio.juli.blecardsdk.libaries.command_mode.forpure24protocol.base;

import brabelio.juli.blecardsdk.libaries.protocol_mode.base.BaseServiceFrame;
import brabelio.juli.blecardsdk.libaries.protocol_mode.pure24protocol.base.Pure24_ServiceFrame;
import brabelio.juli.blecardsdk.libaries.protocol_mode.pure24protocol.serviceframe_dataframe_data.send.Pure24_AAServiceFrame_DataFrame_Data;

/**
 * 纯24的读卡器，接收到一条指令会返回一包或者多包的数据事务响应。
 * 如果响应的是多包数据，需要自行下发对应要获取的包序号的数据事务请求。
 **/
public class Pure24_GetDataCommand extends Pure24_BaseCommand {

    private static final String TAG = "Pure24_GetDataCommand";
    protected Pure24_BaseCommand serviceCommand;

    public Pure24_GetDataCommand() {
        // The first request asks for piece 0; later pieces are requested by
        // Pure24_SmallGetDataCommand.
        frame_count = 0;
    }


    @Override
    protected void init(BaseServiceFrame serviceFrame) {
        Pure24_ServiceFrame mServiceFrame = (Pure24_ServiceFrame) serviceFrame;
        mServiceFrame.setFRAME_TOTAL(0);
        Pure24_AAServiceFrame_DataFrame_Data dataZone = (Pure24_AAServiceFrame_DataFrame_Data) mServiceFrame.getDATA().getData();
        // serviceCommand must be set before the frame is built, or this line throws a
        // NullPointerException.
        dataZone.setRsctl(getServiceCommand().getRsctlName());
        dataZone.setFrame_count(getFrame_count());
    }

    public Pure24_BaseCommand getServiceCommand() {
        return serviceCommand;
    }

    public void setServiceCommand(Pure24_BaseCommand serviceCommand) {
        this.serviceCommand = serviceCommand;
    }

    @Override
    public String getCMD() {
        return Pure24_CommandType.AA;
    }
}
