/*
 * Maps a two-character command code to the data class that handles it. The command-based create
 * serves outgoing frames, with codes A0 to A5. The string-based create serves incoming frames and
 * compares the code against Wx24_CommandType constants. Both return null for any other code, and
 * Wx24_ServiceFrame_DataFrame treats that null as an empty, unsuccessful frame.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.base;

import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx24.base.Wx24_BaseCommand;
import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx24.base.Wx24_CommandType;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.serviceframe_dataframe_data.get.Wx24_0AServiceFrame_DataFrame_Data;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.serviceframe_dataframe_data.get.Wx24_1AServiceFrame_DataFrame_Data;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.serviceframe_dataframe_data.get.Wx24_2AServiceFrame_DataFrame_Data;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.serviceframe_dataframe_data.get.Wx24_3AServiceFrame_DataFrame_Data;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.serviceframe_dataframe_data.get.Wx24_4AServiceFrame_DataFrame_Data;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.serviceframe_dataframe_data.get.Wx24_5AServiceFrame_DataFrame_Data;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.serviceframe_dataframe_data.send.Wx24_A0ServiceFrame_DataFrame_Data;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.serviceframe_dataframe_data.send.Wx24_A1ServiceFrame_DataFrame_Data;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.serviceframe_dataframe_data.send.Wx24_A2ServiceFrame_DataFrame_Data;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.serviceframe_dataframe_data.send.Wx24_A3ServiceFrame_DataFrame_Data;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.serviceframe_dataframe_data.send.Wx24_A4ServiceFrame_DataFrame_Data;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.serviceframe_dataframe_data.send.Wx24_A5ServiceFrame_DataFrame_Data;

public class Wx24_ServiceFrame_DataFrame_Data_Factory {
    public static Wx24_ServiceFrame_DataFrame_Data create(Wx24_BaseCommand command) {
        // The code is read from the command itself, so the command must already carry it.
        String CMD = command.getCMD();
        // Putting the constant first means a null code falls through to the null result instead of
        // throwing. For example, code A3 yields a Wx24_A3ServiceFrame_DataFrame_Data, while A6
        // yields null.
        if ("A0".equals(CMD)) {
            return new Wx24_A0ServiceFrame_DataFrame_Data(command);
        } else if ("A1".equals(CMD)) {
            return new Wx24_A1ServiceFrame_DataFrame_Data(command);
        } else if ("A2".equals(CMD)) {
            return new Wx24_A2ServiceFrame_DataFrame_Data(command);
        } else if ("A3".equals(CMD)) {
            return new Wx24_A3ServiceFrame_DataFrame_Data(command);
        } else if ("A4".equals(CMD)) {
            return new Wx24_A4ServiceFrame_DataFrame_Data(command);
        } else if ("A5".equals(CMD)) {
            return new Wx24_A5ServiceFrame_DataFrame_Data(command);
        } else {
            return null;
        }
    }
    /**
     * data is the hex text after the two-character code, as split off by the data frame's
     * constructors.
     */
    public static Wx24_ServiceFrame_DataFrame_Data create(String data,String CMD) {
        if (Wx24_CommandType.ZERO_A.equals(CMD)) {
            return new Wx24_0AServiceFrame_DataFrame_Data(data);
        } else if (Wx24_CommandType.ONE_A.equals(CMD)) {
            // Only the 1A data class also receives the code, which is passed before the data.
            return new Wx24_1AServiceFrame_DataFrame_Data(CMD,data);
        } else if (Wx24_CommandType.TWO_A.equals(CMD)) {
            return new Wx24_2AServiceFrame_DataFrame_Data(data);
        } else if (Wx24_CommandType.THREE_A.equals(CMD)) {
            return new Wx24_3AServiceFrame_DataFrame_Data(data);
        } else if (Wx24_CommandType.FOUR_A.equals(CMD)) {
            return new Wx24_4AServiceFrame_DataFrame_Data(data);
        } else if (Wx24_CommandType.FIVE_A.equals(CMD)) {
            return new Wx24_5AServiceFrame_DataFrame_Data(data);
        } else {
            // An unknown receive code produces null, so its frame reports empty content and no
            // success.
            return null;
        }
    }
}
