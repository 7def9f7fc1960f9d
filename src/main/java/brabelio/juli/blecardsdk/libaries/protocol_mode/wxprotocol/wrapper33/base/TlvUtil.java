/*
 * Builds and parses the hex TLV strings of the wrapper33 protocol. Outgoing values get inner tags
 * counting from 01, each with a one-byte length, and are wrapped in an outer 80 tag. The outer
 * length uses one byte up to 128, or an 81, 82 or 83 prefix followed by 1 to 3 length bytes.
 * getWorkDatas walks such a string back into the list of values. smallMode reverses byte order.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.base;

import brabelio.juli.blecardsdk.libaries.protocol_mode.base.DataTransfer;

import java.util.ArrayList;
import java.util.List;

public class TlvUtil {
    /**
     * Wraps one value as tag 01, its byte length, then the value.
     */
    private static String getTransferData(String data) {
        String result ="";
        result +=  "01";
        result += DataTransfer.num2HexStr(data.length()/2);
        result += data;
        return result;
    }
    /**
     * Each array item gets its position plus one as tag, so the second item is tagged 2.
     */
    private static String getTransferData(String[] datas) {
        String result = "";
        for(int i=0;i<datas.length;i++) {
            result +=  DataTransfer.num2HexStr(i + 1);
            result +=  DataTransfer.num2HexStr(datas[i].length()/2);
            result += datas[i];
        }
        return result;
    }
    /**
     * A length of exactly 128 still fits one byte; above it the prefix depends on the hex digit
     * count, so 200 bytes, two hex digits, gives 81 then those digits. A hex form of any other
     * digit count gives an empty string.
     */
    private static String getLenOfTransferData(String transferData) {

        int len = transferData.length()/2;
        String hexLen = DataTransfer.num2HexStr(len);
        String result="";

        if(len<=128)
            result = hexLen;
        else{
            if(hexLen.length()==2)
                result="81"+hexLen;
            else if(hexLen.length()==4)
                result="82"+hexLen.substring(0,2)+hexLen.substring(2,hexLen.length());
            else if(hexLen.length()==6)
                result="83"+hexLen.substring(0,2)+hexLen.substring(2,4)+hexLen.substring(4,6);
        }
        return result;

    }

    /**
     * For a 2-byte value the inner part is tag, length and value, 4 bytes, so the outer length
     * field encodes 4.
     */
    public static String getSendTlv(String data) {
        String transferData = getTransferData(data);
        String lenOfTransferData = getLenOfTransferData(transferData);
        return "80"+lenOfTransferData+transferData;
    }

    public static String getSendTlvArray(String[] datas) {
        String transferData = getTransferData(datas);
        String lenOfTransferData = getLenOfTransferData(transferData);
        return "80"+lenOfTransferData+transferData;
    }

    /**
     * Reverses byte order two hex characters at a time: "A1B2C3" becomes "C3B2A1"; with an odd
     * length the first character is dropped, so "ABC" gives "BC".
     */
    public static String smallMode(String data) {
        String result =  "";

        int index = data.length();

        while(index >=2){
            result+=data.substring(index-2, index);
            index -=2;
        }
        return result;
    }

    public static List<String> getWorkDatas(String data) {

        List<String> resultList = new ArrayList<>();

        // The second byte is the outer length, and zero gives an empty list. Parsing starts after
        // it, or after the 1 to 3 length bytes that a prefix of 81, 82 or 83 announces.
        if(DataTransfer.hexStr2Num(data.substring(2, 4)) > 0) {
            int index = 4;
            if(DataTransfer.hexStr2Num(data.substring(2, 4)) > 0x80)
                index += (DataTransfer.hexStr2Num(data.substring(2, 4)) - 0x80) * 2;
            int nextIndex =0;

            // The loop stops only at the end of the string, not at the outer length, so trailing
            // bytes are parsed as further items. Each item is a tag byte that is skipped, a length
            // byte and the value: "8004 0102AABB" yields one item "AABB".
            while(index<data.length()) {
                nextIndex= index+2;
                index = index+4;
                // the byte before the value holds its length in bytes
                int endIndex = index + DataTransfer.hexStr2Num(data.substring(nextIndex, index)) * 2;
                resultList.add(data.substring(index, endIndex));
                index = endIndex;
            }
        }
        return resultList;
    }

}
