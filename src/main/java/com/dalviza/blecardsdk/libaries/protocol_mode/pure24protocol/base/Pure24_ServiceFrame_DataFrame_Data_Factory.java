/*
 * Maps a CMD string to the Pure24_ServiceFrame_DataFrame_Data subclass for it, in two directions:
 * outgoing bodies built from a command, and incoming bodies parsed from hex text. Both return null
 * for any CMD they do not list, including the empty A2 and TWO_A branches, so callers have to
 * handle that null.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.pure24protocol.base;

import com.dalviza.blecardsdk.libaries.command_mode.forpure24protocol.base.Pure24_BaseCommand;
import com.dalviza.blecardsdk.libaries.command_mode.forpure24protocol.base.Pure24_CommandType;
import com.dalviza.blecardsdk.libaries.protocol_mode.pure24protocol.serviceframe_dataframe_data.get.Pure24_0AServiceFrame_DataFrame_Data;
import com.dalviza.blecardsdk.libaries.protocol_mode.pure24protocol.serviceframe_dataframe_data.get.Pure24_1AServiceFrame_DataFrame_Data;
import com.dalviza.blecardsdk.libaries.protocol_mode.pure24protocol.serviceframe_dataframe_data.get.Pure24_3AServiceFrame_DataFrame_Data;
import com.dalviza.blecardsdk.libaries.protocol_mode.pure24protocol.serviceframe_dataframe_data.get.Pure24_BBServiceFrame_DataFrame_Data;
import com.dalviza.blecardsdk.libaries.protocol_mode.pure24protocol.serviceframe_dataframe_data.send.Pure24_A0ServiceFrame_DataFrame_Data;
import com.dalviza.blecardsdk.libaries.protocol_mode.pure24protocol.serviceframe_dataframe_data.send.Pure24_A1ServiceFrame_DataFrame_Data;
import com.dalviza.blecardsdk.libaries.protocol_mode.pure24protocol.serviceframe_dataframe_data.send.Pure24_A3ServiceFrame_DataFrame_Data;
import com.dalviza.blecardsdk.libaries.protocol_mode.pure24protocol.serviceframe_dataframe_data.send.Pure24_AAServiceFrame_DataFrame_Data;
import com.dalviza.blecardsdk.libaries.protocol_mode.pure24protocol.serviceframe_dataframe_data.send.Pure24_ShakeHandServiceFrame_DataFrame_Data;

public class Pure24_ServiceFrame_DataFrame_Data_Factory {
    /**
     * CMD is read from the command. SHAKE, A0, AA, A1 and A3 get their send-side bodies, while A2
     * and anything else give null. Because equals is called on the literal, a null CMD also gives
     * null.
     */
    public static Pure24_ServiceFrame_DataFrame_Data create(Pure24_BaseCommand command){
        String cmd = command.getCMD();
        Pure24_ServiceFrame_DataFrame_Data data = null ;
        if ("SHAKE".equals(cmd)) data = new Pure24_ShakeHandServiceFrame_DataFrame_Data(command);
        else if ("A0".equals(cmd)) data = new Pure24_A0ServiceFrame_DataFrame_Data(command);
        else if ("AA".equals(cmd)) data = new Pure24_AAServiceFrame_DataFrame_Data(command);
        else if ("A1".equals(cmd)) data = new Pure24_A1ServiceFrame_DataFrame_Data(command);
        else if ("A2".equals(cmd)) {} //接收不需要
        else if ("A3".equals(cmd)) data = new Pure24_A3ServiceFrame_DataFrame_Data(command);
        return data;
    }

    /**
     * Parses without a command, so a 0A body receives null as its command.
     */
    public static Pure24_ServiceFrame_DataFrame_Data create(String frameTotalString,String cmd){
       return create(null,frameTotalString,cmd);
    }

    /**
     * ZERO_A is the only branch handed the command. BB and SHAKE share the BB body, so a shake
     * reply parses the same way as a BB reply. ONE_A and THREE_A get their own bodies, while TWO_A
     * and unknown values return null.
     */
    public static Pure24_ServiceFrame_DataFrame_Data create(Pure24_BaseCommand command,String frameTotalString,String cmd){
        Pure24_ServiceFrame_DataFrame_Data data = null ;
        if (Pure24_CommandType.ZERO_A.equals(cmd)) data = new Pure24_0AServiceFrame_DataFrame_Data(command,frameTotalString);
        else if ("BB".equals(cmd)||"SHAKE".equals(cmd)) data = new Pure24_BBServiceFrame_DataFrame_Data(frameTotalString);
        else if (Pure24_CommandType.ONE_A.equals(cmd)) data = new Pure24_1AServiceFrame_DataFrame_Data(frameTotalString);
        else if (Pure24_CommandType.TWO_A.equals(cmd)) {} //发送不需要   注意这里不一样
        else if (Pure24_CommandType.THREE_A.equals(cmd)) data = new Pure24_3AServiceFrame_DataFrame_Data(frameTotalString);
        return  data ;
    }
}
