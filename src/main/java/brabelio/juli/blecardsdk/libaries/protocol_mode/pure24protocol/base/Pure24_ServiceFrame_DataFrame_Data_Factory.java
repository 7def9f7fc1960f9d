/*
 * Maps a CMD string to the concrete data part, with one overload for outgoing commands and two for
 * received data. An unmatched CMD yields null, and Pure24_ServiceFrame_DataFrame copes with that
 * only in getFrameTotalString.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.pure24protocol.base;

import brabelio.juli.blecardsdk.libaries.command_mode.forpure24protocol.base.Pure24_BaseCommand;
import brabelio.juli.blecardsdk.libaries.command_mode.forpure24protocol.base.Pure24_CommandType;
import brabelio.juli.blecardsdk.libaries.protocol_mode.pure24protocol.serviceframe_dataframe_data.get.Pure24_0AServiceFrame_DataFrame_Data;
import brabelio.juli.blecardsdk.libaries.protocol_mode.pure24protocol.serviceframe_dataframe_data.get.Pure24_1AServiceFrame_DataFrame_Data;
import brabelio.juli.blecardsdk.libaries.protocol_mode.pure24protocol.serviceframe_dataframe_data.get.Pure24_3AServiceFrame_DataFrame_Data;
import brabelio.juli.blecardsdk.libaries.protocol_mode.pure24protocol.serviceframe_dataframe_data.get.Pure24_BBServiceFrame_DataFrame_Data;
import brabelio.juli.blecardsdk.libaries.protocol_mode.pure24protocol.serviceframe_dataframe_data.send.Pure24_A0ServiceFrame_DataFrame_Data;
import brabelio.juli.blecardsdk.libaries.protocol_mode.pure24protocol.serviceframe_dataframe_data.send.Pure24_A1ServiceFrame_DataFrame_Data;
import brabelio.juli.blecardsdk.libaries.protocol_mode.pure24protocol.serviceframe_dataframe_data.send.Pure24_A3ServiceFrame_DataFrame_Data;
import brabelio.juli.blecardsdk.libaries.protocol_mode.pure24protocol.serviceframe_dataframe_data.send.Pure24_AAServiceFrame_DataFrame_Data;
import brabelio.juli.blecardsdk.libaries.protocol_mode.pure24protocol.serviceframe_dataframe_data.send.Pure24_ShakeHandServiceFrame_DataFrame_Data;

/**
 * 按CMD创建发送和接收的ServiceFrame_DataFrame_Data
 */
public class Pure24_ServiceFrame_DataFrame_Data_Factory {
    /**
     * Chooses by command.getCMD(), ignoring case: SHAKE, A0, AA, A1 and A3 each get their own send
     * type.
     */
    public static Pure24_ServiceFrame_DataFrame_Data create(Pure24_BaseCommand command) {//创建发送
        Pure24_ServiceFrame_DataFrame_Data data = null;
        if ("SHAKE".equalsIgnoreCase(command.getCMD())) {
            data = new Pure24_ShakeHandServiceFrame_DataFrame_Data(command);
        } else if ("A0".equalsIgnoreCase(command.getCMD())) {
            data = new Pure24_A0ServiceFrame_DataFrame_Data(command);
        } else if ("AA".equalsIgnoreCase(command.getCMD())) {
            data = new Pure24_AAServiceFrame_DataFrame_Data(command);
        } else if ("A1".equalsIgnoreCase(command.getCMD())) {
            data = new Pure24_A1ServiceFrame_DataFrame_Data(command);
        } else if ("A2".equalsIgnoreCase(command.getCMD())) {
        } else if ("A3".equalsIgnoreCase(command.getCMD())) {
            data = new Pure24_A3ServiceFrame_DataFrame_Data(command);
        }
        return data;
    }

    /**
     * For received data without a command; the overload below then passes null to the 0A type.
     */
    public static Pure24_ServiceFrame_DataFrame_Data create(String returnDatas, String cMD) {
        return create(null, returnDatas, cMD);
    }

    /**
     * Here cMD is the CMD byte already split off by the caller, and returnDatas is the rest of the
     * data. Only the 0A type also receives the command.
     */
    public static Pure24_ServiceFrame_DataFrame_Data create(Pure24_BaseCommand command, String returnDatas, String cMD) {
        Pure24_ServiceFrame_DataFrame_Data data = null;
        // The Pure24_CommandType constants are compared ignoring case, so upper- and lower-case
        // hex in a received frame both match.
        if (Pure24_CommandType.ZERO_A.equalsIgnoreCase(cMD)) {//0A
            data = new Pure24_0AServiceFrame_DataFrame_Data(command, returnDatas);
        } else if ("BB".equalsIgnoreCase(cMD) || "SHAKE".equals(cMD)) {//BB
            data = new Pure24_BBServiceFrame_DataFrame_Data(returnDatas);
        } else if (Pure24_CommandType.ONE_A.equalsIgnoreCase(cMD)) {//1a
            data = new Pure24_1AServiceFrame_DataFrame_Data(returnDatas);
        } else if (Pure24_CommandType.TWO_A.equalsIgnoreCase(cMD)) {//2a

        } else if (Pure24_CommandType.THREE_A.equalsIgnoreCase(cMD)) {//3a
            data = new Pure24_3AServiceFrame_DataFrame_Data(returnDatas);
        }
        return data;
    }
}
