/*
 * Reports whether a character sequence is null or has zero length, treating both as empty.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.util;

public class StringUtils {
    public static boolean isEmpty(CharSequence charSequence) {
        if (charSequence == null || charSequence.length() == 0) return true;
        return false;
    }
}
