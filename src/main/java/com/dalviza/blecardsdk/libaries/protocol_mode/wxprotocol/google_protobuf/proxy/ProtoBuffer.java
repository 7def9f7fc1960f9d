/*
 * Converts between numbers written as hex text and protobuf-style varints, and splits a hex
 * message into key/value units. parseVarints drives the parse. findVarintUnit reads the key varint
 * with findVarint and splits it via findVarintKey and decodeVarint. It then reads either a varint
 * value, or a varint length followed by that many bytes. Each unit's endPos tells parseVarints how
 * many hex characters to cut before the next unit.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.proxy;

import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.proxy.model.ProtocolKey;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.proxy.model.ProtocolUnit;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.proxy.model.VarintElement;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.util.HexUtils;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * protocol代理
 */
public class ProtoBuffer {

    /**
     * 编码：将十六进制数值编码为varint的十六进制串
     */
    public synchronized static String encodeVarint(String value) {
        long remaining = Long.parseLong(value, 16);

        // Eight 7-bit groups fit here, so values must stay below 2^56.
        byte[] buf = new byte[8];
        int bufLen = 0;

        // For input "12C" (300), the loop emits the low 7 bits with the high bit set as 0xAC and
        // shifts to 2. The final byte 0x02, without the high bit, gives bytes AC 02.
        while ((~0x7FL & remaining) != 0) {
            buf[bufLen] |= (byte) ((0x7F & remaining) | 0x80);
            remaining = remaining >>> 7;
            bufLen++;
        }

        buf[bufLen] |= (byte) remaining;
        bufLen++;
        byte[] realBuf = new byte[bufLen];
        System.arraycopy(buf, 0, realBuf, 0, bufLen);
        return HexUtils.bytesToHexString(realBuf);
    }


    /**
     * 依次解析串中的各字段，任一字段解析失败或超出循环次数时返回null
     */
    public synchronized static List<ProtocolUnit> parseVarints(String str) throws Exception {
        // clock caps the parse at 101 units. A longer message, or any unit that cannot be found,
        // returns null instead of a partial list; a list is returned only when the remaining text
        // is exactly empty.
        int clock = 0;
        List<ProtocolUnit> unList = new ArrayList<>();

        do {
            clock++;
            ProtocolUnit unit = findVarintUnit(str);
            if (unit != null){
                unList.add(unit);
                str = str.substring(unit.endPos);
                if (StringUtils.isEmpty(str)){
                    return unList;
                }
            }else {
                return null;
            }
        } while (clock <= 100);


        return null;
    }

    public synchronized static ProtocolUnit findVarintUnit(String str) throws Exception {

        VarintElement varintEl = ProtoBuffer.findVarint(str);
        ProtocolKey protocolKey;
        ProtocolUnit protocolUnit = null;

        if (varintEl == null){
            return null;
        }

        protocolKey = ProtoBuffer.findVarintKey(varintEl.varint);

        // An unparseable key leaves protocolUnit null. So does a write type other than 0 or 2,
        // whose valueType -1 matches no case; either makes parseVarints return null.
        if (protocolKey != null){
            switch (protocolKey.valueType){
                case 0:
                    protocolUnit = new ProtocolUnit();
                    protocolUnit.valueType = protocolKey.valueType;
                    VarintElement protoVarintEl = ProtoBuffer.findVarint(str.substring(varintEl.endPos));
                    protocolUnit.protocolKey = protocolKey;
                    //无长度
                    protocolUnit.protoLen = "";
                    if (protoVarintEl != null){
                        // The value varint is kept as raw upper-cased text, not decoded.
                        protocolUnit.protoVal = protoVarintEl.varint;
                        protocolUnit.endPos = varintEl.endPos + protoVarintEl.endPos;
                    }else {
                        throw new RuntimeException("parse protocol value is Error!");
                    }
                    break;
                case 1:
                    protocolUnit = new ProtocolUnit();
                    protocolUnit.valueType = protocolKey.valueType;
                    protocolUnit.protocolKey = protocolKey;

                    VarintElement protoLenVarint = ProtoBuffer.findVarint(str.substring(varintEl.endPos));
                    if (protoLenVarint != null){
                        protocolUnit.protoLen = protoLenVarint.varint;
                    }else {
                        throw new RuntimeException("parse protocol value is Error!");
                    }

                    int start = varintEl.endPos + protoLenVarint.endPos;
                    // The decoded length is a byte count, doubled into hex characters. With a
                    // 2-char key and a 2-char length decoding to 3, protoVal is the next 6
                    // characters and endPos is 10. A length running past the text makes substring
                    // throw.
                    int protoValLen = Integer.parseInt(decodeVarint(protocolUnit.protoLen,true),16) *2;
                    protocolUnit.protoVal = str.substring(start,start +protoValLen);
                    if (StringUtils.isEmpty(protocolUnit.protoVal)){
                        if (protoValLen != 0){
                            throw new RuntimeException("parse protocol value is Error!");
                        }
                    }

                    protocolUnit.endPos = varintEl.endPos + protoLenVarint.endPos + protoValLen;
                    break;
            }
        }

        return protocolUnit;
    }


    /**
     * Reads two-character hex groups and stops at the first byte whose high bit is clear, which
     * ends a varint. For "AC02FF", AC continues and 02 ends it, giving endPos 4 and varint "AC02".
     * With no such byte it returns null.
     */
    public static VarintElement findVarint(String str){
        String[] hexArr = HexUtils.StringToStringArray(str);

        for (int i =0 ;i < hexArr.length;i++){
            if ((Integer.parseInt(hexArr[i],16) & 0x80) == 0){
                //终点
                VarintElement varintElement = new VarintElement();
                varintElement.endPos = (i + 1) * 2;
                varintElement.varint = str.substring(0,varintElement.endPos).toUpperCase();
                return varintElement;
            }
        }

        return null;
    }

    /**
     * 解码
     *
     * @param value    varint的十六进制串
     * @param isLittle 是否需先由小端转为大端
     * @return 解码后的十六进制串
     */
    public synchronized static String decodeVarint(String value,boolean isLittle) {
        String hex = value;

        if (isLittle){
            hex = HexUtils.littleToBig(value);
        }

        // Takes the lowest byte first, shifting its 7 value bits by 7 more each round, then drops
        // the whole byte with >> 8, stopping once the rest fits in 7 bits. Given 02AC, it takes
        // 0x2C, then 0x02 shifted to 0x100, giving 0x12C.
        long remaining = Long.parseLong(hex, 16);
        int shift = 0;

        long group = 0;
        long decoded = 0;

        while (true) {
            shift++;
            group = remaining;
            group = (0x7F & group);
            group = group << ((shift - 1) * 7);
            decoded |= group;
            if (remaining >> 7 == 0) {
                return toHexString(decoded);
            }
            remaining = remaining >> 8;
        }
    }

    private static String toHexString(long b){
        StringBuilder stringBuilder = new StringBuilder(Long.toHexString(b));

        // Pads to whole bytes, so "12c" becomes "012c".
        if (stringBuilder.toString().length() % 2 == 0){
            return stringBuilder.toString();
        }else {
            stringBuilder.insert(0,"0");
            return stringBuilder.toString();
        }
    }

    /**
     * 解析Key
     * @return key
     */
    public static ProtocolKey findVarintKey(String key){
        try {
            long keyL = Long.parseLong(ProtoBuffer.decodeVarint(key,true),16);
            // The low 3 bits of the decoded key give the write type and the rest the tag. For
            // example, 0x0A gives write type 2 and tag 1, and the byte cast wraps tags above 127.
            ProtocolKey protocolKey = new ProtocolKey();
            protocolKey.key = key;
            //写入类型
            protocolKey.writeType = (byte)( ( keyL & 7));
            //key值
            protocolKey.tag = (byte) (keyL >> 3);

            switch (protocolKey.writeType){
                case 0:
                    protocolKey.valueType = 0;
                    break;
                case 2:
                    protocolKey.valueType = 1;
                    break;
                default:
                    protocolKey.valueType =-1;
                    break;
            }
            return protocolKey;
        }catch (NumberFormatException ex){
            ex.printStackTrace();

            return null;
        }
    }
}
