/*
 * Converts numbers to protobuf-style varints and splits a hex-encoded message into key/value
 * units, keeping all data as hex strings. The field classes call encodeVarint for length prefixes.
 * parseVarints calls findVarintUnit repeatedly. findVarintUnit reads the key varint with
 * findVarint, gets the wire type and tag through findVarintKey and decodeVarint, and then reads
 * either a length-prefixed value or a second varint.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.proxy;

import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.proxy.model.ProtocolKey;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.proxy.model.ProtocolUnit;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.proxy.model.VarintElement;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.util.HexUtils;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ProtoBuffer {

    /**
     * Encodes a hex number as a varint, returned as a hex string.
     */
    public static synchronized String encodeVarint(String s){

        // The input is parsed as hex, and the loop emits seven bits per byte, low bits first, with
        // 0x80 set on each byte except the last. For "12C" (300) the first byte is 0x2C | 0x80 =
        // 0xAC, value shifts to 2, and the last byte is 0x02.
        long value = Long.parseLong(s,16);

        byte[] inf = new byte[8];
        int i = 0;
        while((value&0xffffffffffffff80L) != 0){
            inf[i++] |= (value &0x7f) | 0x80;
            value >>>= 7;
        }
        inf[i++] |= value;
        byte[] temp = new byte[i];
        System.arraycopy(inf,0,temp,0,temp.length);
        return HexUtils.bytesToHexString(temp);
    }

    /**
     * Splits a hex string into protocol units; returns null if a unit can't be parsed
     * or more than 100 units are found.
     */
    public synchronized static List<ProtocolUnit> parseVarints(String s) throws Exception {
        // After each unit, the consumed text is cut off using its endPos, and the loop stops once
        // nothing remains. Any unit that can't be recognised discards the whole list.
        int k = 0;
         List<ProtocolUnit> protocolUnits = new ArrayList<>();
        while (true){
            k++;
            ProtocolUnit u = findVarintUnit(s);
            if(u == null){
                return null;
            }
            protocolUnits.add(u);
            s = s.substring(u.endPos);
            if(StringUtils.isEmpty(s)){
                break;
            }
            if(k > 100)
                return null;
        }
        return protocolUnits;
    }

    public static synchronized ProtocolUnit findVarintUnit(String s) throws Exception {
          VarintElement element = findVarint(s);
        if(element == null){
            return null;
        }
        // A key whose wire type is neither 0 nor 2 gets valueType -1 and matches no case, so unit
        // stays null; an unparsable key also gives null.
        ProtocolUnit unit = null;
        ProtocolKey protocolKey = findVarintKey(element.varint);
        if(protocolKey != null){
            switch (protocolKey.valueType){
                case 1:
                    unit = new ProtocolUnit();
                    unit.valueType = protocolKey.valueType;

                    unit.protocolKey = protocolKey;
                    // The length varint follows the key, and the value spans length * 2 hex
                    // characters after it, so endPos covers the key, the length and the value
                    // together.
                    VarintElement len = findVarint(s.substring(element.endPos));
                    if(len == null){
                        throw new RuntimeException("parse protocol value is Error!");
                    }
                    unit.protoLen = len.varint;
                    int i = element.endPos + len.endPos;
                    int k = Integer.parseInt(decodeVarint(unit.protoLen,true),16) * 2;
                    String value = s.substring(i,i + k);
                    unit.protoVal = value;
                    if(StringUtils.isEmpty(unit.protoVal) && k != 0){
                        throw new RuntimeException("parse protocol value is Error!");
                    }
                    unit.endPos = element.endPos + len.endPos  + k;
                    break;
                case 0:
                     unit= new ProtocolUnit();
                    unit.valueType = protocolKey.valueType;
                    // The value is the next varint itself, kept in its raw encoded hex form, so
                    // protoLen stays empty.
                    VarintElement value1 = findVarint(s.substring(element.endPos));
                    unit.protocolKey = protocolKey;
                    unit.protoLen = "";
                    if(value1 == null){
                        throw  new RuntimeException("parse protocol value is Error!");
                    }
                    unit.protoVal = value1.varint;
                    unit.endPos = element.endPos + value1.endPos;
                    break;
            }
        }
        return unit;
    }

    /**
     * Finds the leading varint: the bytes up to and including the first one without the 0x80 bit.
     */
    public static VarintElement findVarint(String s) {
        int i;
        String[] arrys = HexUtils.StringToStringArray(s);
        for(i = 0;i <arrys.length;i++){
            int value = Integer.parseInt(arrys[i],16);
            if((value & 0x80) == 0){
                VarintElement element = new VarintElement();
                // endPos counts the bytes of the varint, including the ending byte whose 0x80 bit
                // is clear.
                element.varint = s.substring(0,(element.endPos = i + 1) * 2).toUpperCase();
                return element;
            }
        }
        return null;
    }

    public static ProtocolKey findVarintKey(String s) {
        try {
            String key = decodeVarint(s, true);
            long k = Long.parseLong(key, 16);
            ProtocolKey pk = new ProtocolKey();
            pk.key = s;
            // A decoded key of 0x0A gives wire type 2 (valueType 1, length-delimited) and tag 1.
            pk.writeType = (byte)(k & 0x7);
            pk.tag = (byte)(k >> 3);
            switch (pk.writeType) {
                case 0:
                    pk.valueType = 0;
                    break;
                case 2:
                    pk.valueType = 1;
                    break;
                default:
                    pk.valueType = -1;
                    break;
            }
            return pk;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return null;
        }
    }


    public synchronized  static  String decodeVarint(String s, boolean isBig){
        long r = 0;
        int i = 0;
        long value;
        if(isBig)
            value = Long.parseLong(HexUtils.littleToBig(s), 16);
        else
            value = Long.parseLong(s, 16);
        // Each pass places the low seven bits of the lowest byte at the next 7-bit position, then
        // drops that whole byte. With isBig false, "02AC" gives 0x2C and then 2 << 7, so r =
        // 0x12C, returned as "012c".
        while(true){
            i++;
            r |= (value & 0x7F) << ((i - 1) * 7);
            long v = value >> 7;
            if(v == 0)
                break;
            value >>= 8;
        }
        return toHexString(r);
    }

    /**
     * Pads the hex text with a leading zero to an even length so it reads as whole bytes; letters
     * stay lowercase.
     */
    private static String toHexString(long i){
        StringBuilder sb = new StringBuilder(Long.toHexString(i));
        if(sb.toString().length() % 2 == 0) {
            return sb.toString();
        }
        return sb.insert(0,"0").toString();
    }
}
