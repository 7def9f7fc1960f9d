/*
 * Splits hex-string records into their parts, two hex characters per byte. getapdu reads a count
 * byte followed by length-prefixed values, and getTVL reads an outer tag and BER-style length
 * followed by tag-length-value entries, each with one-byte tags and one-byte lengths. Both advance
 * through the string by cutting off what they have consumed.
 */
package etc.obu.service;

import android.util.Log;

import java.util.ArrayList;

public class DecodeTLV {
    public static final String tag = "DecodeTLV";
    public static ArrayList<String> getapdu(String apduStr){
        ArrayList<String> result = new ArrayList<>();
        byte[] apdu = EncodingUtil.StringToBytes(apduStr);
        //去掉两个字节的tag后计算 apduStr的长度
        String rest = apduStr.substring(2);
        int right =0;
        // apdu[0] is the leading count byte; Java bytes are signed, so a count of 0x80 or more is
        // negative and no items are returned.
        for(int i =0; i< apdu[0];i++){
            //每多因子交易里面的值和TAG
            right = (EncodingUtil.hexStringToInt(rest.substring(0, 2))+1)*2;
            Log.e(tag,"----------->>>"+rest.substring(2, right));
            result.add(rest.substring(2, right));
            rest =rest.substring(right);
        }
        return result;
    }

    /**
     * Returns each inner entry whole, tag and length included; the first two characters, the outer
     * tag, are skipped.
     */
    public static ArrayList<String> getTVL(String apduStr){
        Log.e(tag,"apduStr"+apduStr);
        ArrayList<String> result = new ArrayList<>();
        int totallen = 0;
        //每个因子区域
        String lenHex = apduStr.substring(2, 4);
        String rest = "";
        // 81 means the total length is in the next single byte, so entries start at character 6.
        if ("81".equals(lenHex)) {
            lenHex = apduStr.substring(4, 6);
            totallen = EncodingUtil.hexStringToInt(lenHex);

            int right = 0;
            int offset = 0;
            rest = apduStr.substring(6);
            String valueLenHex = "";
            do {
                valueLenHex = rest.substring(2, 4);
                // Tag byte plus length byte plus value: e.g. "700681 01AA8201BB" without the space
                // gives "8101AA" (3 bytes, offset 3) then "8201BB" (offset 6), which stops the
                // loop.
                int singleTagValuelen = EncodingUtil.hexStringToInt(valueLenHex) + 2;
                right = singleTagValuelen * 2;
                String tagVL = rest.substring(0, right);
                result.add(tagVL);
                offset += singleTagValuelen;
                // The loop is do-while, so at least one entry is read even when the total length
                // is zero.
                if (offset >= totallen) {
                    break;
                }
                rest = rest.substring(right);
            } while (offset < totallen);
        } else {
            // 82 means a two-byte total length, so entries start at character 8; the loop is the
            // same as above.
            if ("82".equals(lenHex)) {
                lenHex = apduStr.substring(4, 8);
                totallen = EncodingUtil.hexStringToInt(lenHex);

                int right = 0;
                int offset = 0;
                rest = apduStr.substring(8);
                String valueLenHex = "";
                do {
                    valueLenHex = rest.substring(2, 4);
                    int singleTagValuelen = EncodingUtil.hexStringToInt(valueLenHex) + 2;
                    right = singleTagValuelen * 2;
                    String tagVL = rest.substring(0, right);
                    result.add(tagVL);
                    offset += singleTagValuelen;
                    if (offset >= totallen) {
                        break;
                    }
                    rest = rest.substring(right);
                } while (offset < totallen);
            } else {
                // Any other value is itself the total length, as in short-form BER, and entries
                // start at character 4.
                totallen = EncodingUtil.hexStringToInt(lenHex);

                int right = 0;
                int offset = 0;
                rest = apduStr.substring(4);
                String valueLenHex = "";
                do {
                    valueLenHex = rest.substring(2, 4);
                    int singleTagValuelen = EncodingUtil.hexStringToInt(valueLenHex) + 2;
                    right = singleTagValuelen * 2;
                    String tagVL = rest.substring(0, right);
                    result.add(tagVL);
                    offset += singleTagValuelen;
                    if (offset >= totallen) {
                        break;
                    }
                    rest = rest.substring(right);
                } while (offset < totallen);
            }
        }
        return result;
    }
}
