/*
 * Chooses the concrete data class for a frame body. The command overload serves outgoing frames
 * and matches the command's CMD against A0 to A5. The text overload serves received frames and
 * matches the given CMD against the Wx24_CommandType constants. Both compare case-insensitively
 * and return null for any CMD they do not list, which Wx24_ServiceFrame_DataFrame tolerates by
 * reporting empty content.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.base;

import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx24.base.Wx24_BaseCommand;
import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx24.base.Wx24_CommandType;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.serviceframe_dataframe_data.get.Wx24_0AServiceFrame_DataFrame_Data;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.serviceframe_dataframe_data.get.Wx24_1AServiceFrame_DataFrame_Data;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.serviceframe_dataframe_data.get.Wx24_2AServiceFrame_DataFrame_Data;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.serviceframe_dataframe_data.get.Wx24_3AServiceFrame_DataFrame_Data;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.serviceframe_dataframe_data.get.Wx24_4AServiceFrame_DataFrame_Data;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.serviceframe_dataframe_data.get.Wx24_5AServiceFrame_DataFrame_Data;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.serviceframe_dataframe_data.send.Wx24_A0ServiceFrame_DataFrame_Data;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.serviceframe_dataframe_data.send.Wx24_A1ServiceFrame_DataFrame_Data;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.serviceframe_dataframe_data.send.Wx24_A2ServiceFrame_DataFrame_Data;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.serviceframe_dataframe_data.send.Wx24_A3ServiceFrame_DataFrame_Data;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.serviceframe_dataframe_data.send.Wx24_A4ServiceFrame_DataFrame_Data;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.serviceframe_dataframe_data.send.Wx24_A5ServiceFrame_DataFrame_Data;

public class Wx24_ServiceFrame_DataFrame_Data_Factory {
    /**
     * Matching ignores case, so a command whose CMD is "a3" gets the A3 data class; a null CMD
     * matches nothing and yields null.
     */
    public static Wx24_ServiceFrame_DataFrame_Data create(Wx24_BaseCommand command) {
        String cmd = command.getCMD();
        if ("A0".equalsIgnoreCase(cmd)) {
            return new Wx24_A0ServiceFrame_DataFrame_Data(command);
        } else if ("A1".equalsIgnoreCase(cmd)) {
            return new Wx24_A1ServiceFrame_DataFrame_Data(command);
        } else if ("A2".equalsIgnoreCase(cmd)) {
            return new Wx24_A2ServiceFrame_DataFrame_Data(command);
        } else if ("A3".equalsIgnoreCase(cmd)) {
            return new Wx24_A3ServiceFrame_DataFrame_Data(command);
        } else if ("A4".equalsIgnoreCase(cmd)) {
            return new Wx24_A4ServiceFrame_DataFrame_Data(command);
        } else if ("A5".equalsIgnoreCase(cmd)) {
            return new Wx24_A5ServiceFrame_DataFrame_Data(command);
        } else {
            // Callers receive null for any other CMD rather than an exception, so they must handle
            // a missing data part.
            return null;
        }
    }

    /**
     * data is the body text after the two-character CMD, and cmd is that CMD as split off by
     * Wx24_ServiceFrame_DataFrame.
     */
    public static Wx24_ServiceFrame_DataFrame_Data create(String data, String cmd) {
        if (Wx24_CommandType.ZERO_A.equalsIgnoreCase(cmd)) {
            return new Wx24_0AServiceFrame_DataFrame_Data(data);
        } else if (Wx24_CommandType.ONE_A.equalsIgnoreCase(cmd)) {
            // Only the ONE_A class receives the CMD as well as the data.
            return new Wx24_1AServiceFrame_DataFrame_Data(cmd, data);
        } else if (Wx24_CommandType.TWO_A.equalsIgnoreCase(cmd)) {
            return new Wx24_2AServiceFrame_DataFrame_Data(data);
        } else if (Wx24_CommandType.THREE_A.equalsIgnoreCase(cmd)) {
            return new Wx24_3AServiceFrame_DataFrame_Data(data);
        } else if (Wx24_CommandType.FOUR_A.equalsIgnoreCase(cmd)) {
            return new Wx24_4AServiceFrame_DataFrame_Data(data);
        } else if (Wx24_CommandType.FIVE_A.equalsIgnoreCase(cmd)) {
            return new Wx24_5AServiceFrame_DataFrame_Data(data);
        } else {
            // An unlisted received CMD leaves the frame body without data.
            return null;
        }
    }
}
