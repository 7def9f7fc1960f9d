/*
 * Helpers that treat hex strings as byte sequences for secure-element commands.
 */
package com.alvebex.bdqf.etc.obulib;

public class SECommand {
    public static final String TAG = "SECommand";
    /**
     * Pads to a multiple of cbs bytes with 80 then 00s; for example, a 5-byte command with cbs 8
     * gains 80 00 00.
     */
    public static String padding(String command, int cbs) {
        int amod = (command.length() / 2) % cbs;
        if( amod == 0 ) {
            return command;
        }
        StringBuilder stringBuilder = new StringBuilder(command);
        stringBuilder.append("80");
        amod++;
        while( amod < cbs ) {
            stringBuilder.append("00");
            amod++;
        }
        return stringBuilder.toString();
    }
    /**
     * Byte 5 (Lc) plus the 5 header bytes gives the length; longer strings are cut, so
     * "0020000003123456FFFF" becomes "0020000003123456".
     */
    public static String trimCommand(String command) {
        if( command.length() < 10) {
            return "";
        }
        int nCmdLen = HexConvert.hex2Int(command.substring(8, 10)) + 5;
        int nContLen = command.length();
        if( nContLen > nCmdLen * 2 ) {
            return command.substring(0, nCmdLen * 2);
        }
        return command;
    }
    public static String trimResponse(String command) {
        return "";
    }
}
