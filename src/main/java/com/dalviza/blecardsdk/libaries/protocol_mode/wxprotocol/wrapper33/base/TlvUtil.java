/*
 * Builds and parses hex-string TLV blocks of the form 80, a length field, then items. Each item is
 * a one-byte sequence number, a one-byte length and the value. The send builders number one or
 * several work items from 01 and wrap them. getWorkDatas walks the same layout back into values,
 * and smallMode reverses byte order.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.base;

import com.dalviza.blecardsdk.libaries.protocol_mode.base.DataTransfer;

import java.util.ArrayList;
import java.util.List;

/**
 * Tlv工具类
 */
public class TlvUtil {

   //工作数据  TLV = 顺序码 +Length + Value                    01+ ‘00’+*，依次向下延展
    private static String getTransferData(String workDatas){
        //工作数据
        StringBuilder workStringBuilder = new StringBuilder();
        // A single item always gets sequence number 01: work data AABB becomes 0102AABB.
        String value = "01"+DataTransfer.num2HexStr(workDatas.length()/2)+workDatas;
        workStringBuilder.append(value);
        return workStringBuilder.toString();
    }

    private static String getTransferData(String[] workDatas){
        StringBuilder workStringBuilder = new StringBuilder();
        for (int i = 0; i < workDatas.length; i++) {
            // Sequence numbers start at 1: {"AA", "BBCC"} becomes 0101AA0202BBCC.
            String value = DataTransfer.num2HexStr(i+1)+DataTransfer.num2HexStr(workDatas[i].length()/2)+workDatas[i];
            workStringBuilder.append(value);
        }
        return workStringBuilder.toString();
    }


    //长度字段，超过128字节时加81/82/83前缀
    private static String getLenOfTransferData(String transferData){
        // Up to 128 bytes the length is one byte. Longer blocks get 81, 82 or 83 by how many
        // length bytes follow, e.g. 200 bytes gives 81C8 and 300 bytes gives 82012C. Any other
        // width of hex length yields "".
        if (transferData.length()/2<=128){
            return DataTransfer.num2HexStr(transferData.length()/2);
        }else{
            String cur = DataTransfer.num2HexStr(transferData.length()/2);
            if (cur.length()==2){
                return "81" + cur;
            }else if (cur.length()==4){
                return "82" + cur.substring(0,2) + cur.substring(2,4);
            }else if (cur.length()==6){
                return "83" + cur.substring(0,2) + cur.substring(2,4) + cur.substring(4,6);
            }
        }

        return "";
    }




    /**
     * 返回TLV数据 字符串
     *
     * @param workDatas 工作数据
     * @return TLV
     */
    public static String getSendTlv(String workDatas) {
        //顺序码 + 工作数据长度 + 工作数据
        String transferData = getTransferData(workDatas);

        //TLV数据

        return "80" + getLenOfTransferData(transferData) + transferData;
    }

    /**
     * Same wrapping as getSendTlv, but for several items numbered in array order.
     */
    public static String getSendTlvArray(String[] workDatas){
        String transferData = getTransferData(workDatas);

        //TLV数据
        return "80" + getLenOfTransferData(transferData) + transferData;

    }

    /**
     * 按字节倒序排列十六进制字符串
     */
    public static String smallMode(String command){
        // Pairs are taken from the end: A1B2C3 becomes C3B2A1; with an odd length the first
        // character is dropped.
        String reversed = "";
        int i=command.length();
        for (;i>=2;i-=2){
            String currentData = command.substring(i-2,i);
            reversed+=currentData;
        }
        return reversed;
    }



    /**
     * 从TLV数据中截取各工作数据
     *
     * @param tlvStr TLV数据
     * @return 工作数据
     */
    public static List<String> getWorkDatas(String tlvStr) {

        // Example: 80040102AABB has length byte 04, so reading starts at index 4. The item there
        // has length 02 and value AABB, and index then moves to 12, the end.
        List<String> workDatas = new ArrayList<>();

        // Items start right after the tag and the length field, which is one byte, or 81/82/83
        // followed by that many length bytes. A zero length gives an empty list.
        int lenOfLen = DataTransfer.hexStr2Num(tlvStr.substring(2,4));

        if (lenOfLen>0){
            int index = 4;
            if (lenOfLen>0x80){
                index += (lenOfLen-0x80)*2;
            }
            // Each step skips the sequence byte, reads the length byte and takes that many bytes;
            // a truncated item makes substring throw StringIndexOutOfBoundsException.
            while(index<tlvStr.length()){
                int len = DataTransfer.hexStr2Num(tlvStr.substring(index+2,index+4));
                //截取
                String data = tlvStr.substring(index+4,index+4+len*2);
                workDatas.add(data);
                //进行迭代
                index += len*2 + 4;
            }
        }

        return workDatas;
    }


}
