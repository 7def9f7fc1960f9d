/*
 * Maps a two-character code to the matching data-frame object for the Wx33 wrapper. One overload
 * wraps an outgoing command, choosing the class by the code the command reports through getCMD().
 * The other wraps a received frame string, choosing the class by a reply code the caller passes
 * in. Neither overload keeps any state, and each call builds a new object. Any code that is not
 * listed gives null, so callers must check the result before using it.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.base;

import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx33.base.Wx33_BaseCommand;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.serviceframe_dataframe_data.get.Wx33_B2ServiceFrame_DataFrame_Data;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.serviceframe_dataframe_data.get.Wx33_B3ServiceFrame_DataFrame_Data;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.serviceframe_dataframe_data.get.Wx33_B5ServiceFrame_DataFrame_Data;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.serviceframe_dataframe_data.get.Wx33_B7ServiceFrame_DataFrame_Data;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.serviceframe_dataframe_data.get.Wx33_BAServiceFrame_DataFrame_Data;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.serviceframe_dataframe_data.get.Wx33_BCServiceFrame_DataFrame_Data;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.serviceframe_dataframe_data.get.Wx33_BEServiceFrame_DataFrame_Data;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.serviceframe_dataframe_data.send.Wx33_A2ServiceFrame_DataFrame_Data;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.serviceframe_dataframe_data.send.Wx33_A3ServiceFrame_DataFrame_Data;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.serviceframe_dataframe_data.send.Wx33_A5ServiceFrame_DataFrame_Data;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.serviceframe_dataframe_data.send.Wx33_A7ServiceFrame_DataFrame_Data;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.serviceframe_dataframe_data.send.Wx33_AAServiceFrame_DataFrame_Data;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.serviceframe_dataframe_data.send.Wx33_ACServiceFrame_DataFrame_Data;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.serviceframe_dataframe_data.send.Wx33_AEServiceFrame_DataFrame_Data;

public class Wx33_ServiceFrame_DataFrame_Data_Factory
{
    /**
     * 封装发送命令
     *
     * @param command
     * @return
     */
    public static Wx33_ServiceFrame_DataFrame_Data create(Wx33_BaseCommand command)
    {
        // The command must not be null, because getCMD() is called on it directly; its code is
        // read once and reused by every branch below.
        String cmd = command.getCMD();
        // Each test puts the literal first, so a null code from getCMD() falls through every
        // branch instead of throwing. Matching is exact and case-sensitive: "a2" matches nothing
        // and yields null.
        if ("A2".equals(cmd))
        {
            return new Wx33_A2ServiceFrame_DataFrame_Data(command);
        }
        else if ("A3".equals(cmd))
        {
            return new Wx33_A3ServiceFrame_DataFrame_Data(command);
        }
        else if ("A5".equals(cmd))
        {
            return new Wx33_A5ServiceFrame_DataFrame_Data(command);
        }
        else if ("A7".equals(cmd))
        {
            return new Wx33_A7ServiceFrame_DataFrame_Data(command);
        }
        else if ("AE".equals(cmd))
        {
            return new Wx33_AEServiceFrame_DataFrame_Data(command);
        }
        else if ("AA".equals(cmd))
        {
            return new Wx33_AAServiceFrame_DataFrame_Data(command);
        }
        else if ("AC".equals(cmd))
        {
            return new Wx33_ACServiceFrame_DataFrame_Data(command);
        }

        // This is reached for any code outside A2, A3, A5, A7, AE, AA and AC, for example "A4",
        // and also for a null code.
        return null;
    }

    /**
     * 封装返回命令
     *
     * @param frameTotalString
     * @return
     */
    public static Wx33_ServiceFrame_DataFrame_Data create(String frameTotalString, String cmd)
    {
        // The reply code comes from the caller, not from the frame, so the caller must pass the
        // code that matches frameTotalString. The literal-first equals again makes a null cmd fall
        // through to null.
        if ("B2".equals(cmd))
        {
            return new Wx33_B2ServiceFrame_DataFrame_Data(frameTotalString);
        }
        else if ("B3".equals(cmd))
        {
            return new Wx33_B3ServiceFrame_DataFrame_Data(frameTotalString);
        }
        else if ("B5".equals(cmd))
        {
            return new Wx33_B5ServiceFrame_DataFrame_Data(frameTotalString);
        }
        else if ("B7".equals(cmd))
        {
            return new Wx33_B7ServiceFrame_DataFrame_Data(frameTotalString);
        }
        else if ("BE".equals(cmd))
        {
            return new Wx33_BEServiceFrame_DataFrame_Data(frameTotalString);
        }
        else if ("BA".equals(cmd))
        {
            return new Wx33_BAServiceFrame_DataFrame_Data(frameTotalString);
        }
        else if ("BC".equals(cmd))
        {
            return new Wx33_BCServiceFrame_DataFrame_Data(frameTotalString);
        }
        // This is reached for any reply code outside B2, B3, B5, B7, BE, BA and BC, and for a null
        // code. The frame string is then dropped unparsed.
        return null;
    }
}
