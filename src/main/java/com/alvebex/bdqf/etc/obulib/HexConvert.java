/*
 * Converts between hex text, byte arrays, big-endian ints and zero-terminated byte strings; all
 * methods are static and share no state. hex2Int decodes through hex2Bytes, and byte2Hex and the
 * one-argument bytes2Hex both route to the ranged bytes2Hex, so uppercase digits without
 * separators are the only hex output.
 */
package com.alvebex.bdqf.etc.obulib;

public class HexConvert {
	public static final String TAG = "HexConvert";
	
	public static byte[] hex2Bytes(String hex_v){
		// Only spaces and tabs are stripped; any other character stays in and is read as the digit
		// 0.
		String hex = hex_v.replace(" ", "");
        hex = hex.replace("\t", "");
		byte[] b_out = null;   // 字节数组用来保存转化后的二进制数据
        if(hex.length() < 2)
        {return new byte[0];}
        // Integer division drops a trailing unpaired digit: "ABC" gives the single byte 0xAB.
        b_out = new byte[hex.length() / 2];      // 转化后的字节数组大小为原字符串一半的长度
        byte b_high = 0;
        byte b_low = 0;
        for ( int i = 0; i < hex.length(); i += 1) {
            // 把16进制数转化为2进制
            byte b = 0;                     // b 用来保存当前16进制转化来的2进制数原始数据
            switch(hex.charAt(i)){
                case '0' : b = 0;break;
                case '1' : b = 1;break;
                case '2' : b = 2;break;
                case '3' : b = 3;break;
                case '4' : b = 4;break;
                case '5' : b = 5;break;
                case '6' : b = 6;break;
                case '7' : b = 7;break;
                case '8' : b = 8;break;
                case '9' : b = 9;break;
                case 'A' : 
                case 'B' : 
                case 'C' : 
                case 'D' : 
                case 'E' : 
                case 'F' : b = (byte) (10 + hex.charAt(i) - 'A');break;
                case 'a' : 
                case 'b' : 
                case 'c' : 
                case 'd' : 
                case 'e' : 
                case 'f' : b = (byte) (10 + hex.charAt(i) - 'a');break;
            }
            // 把2进制数保存到对应数组 字节中
            if (i % 2 == 0) {
                b_high = b;
            } else {
                // For "7F", i=0 keeps 7 as b_high and i=1 writes (7<<4)|15 = 0x7F into b_out[0].
                b_low = b;
                // 如果当前字符串下标是单数，则进行一次拼接转化，得到完整的2进制数保存到数组字节中
                b_out[i / 2] = (byte) (b_high << 4 | b_low);
            }
        }
        return b_out;
	}
	
	public static String bytes2Hex(byte[] b) {
        return bytes2Hex(b, 0, b.length);
    }
	/**
	 * Writes two digits per byte, high nibble first; offset+len past the end of b throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static String bytes2Hex(byte[] b, int offset, int len)
	{
        StringBuffer buff = new StringBuffer();
		int i,j;
		for (j = 0; j < len; j++)
		{
            i = b[j+offset] & 0xF; // get low 4 bit
            // Masking before the shift keeps negative bytes in range: (byte)0xFF gives 15 here, so
            // the pair is "FF".
            String hex_v_h = "" +"0123456789ABCDEF".charAt((b[j+offset] & 0xF0) >> 4  );
            String hex_v_l = "" +"0123456789ABCDEF".charAt(i);
            buff.append(hex_v_h);
            buff.append(hex_v_l);
		}
		
		return buff.toString();
	}
	
	public static String byte2Hex(byte byte_d)
	{
		byte[] bytes = new byte[1];
		bytes[0] = byte_d;
		return bytes2Hex(bytes);
	}
	/**
	 * Uses at most the first four decoded bytes, most significant first: "01 02" gives 258 and
	 * empty text gives 0.
	 */
	public static int hex2Int(String hex_v)
	{
		byte[] b = hex2Bytes(hex_v);
		int nSize = 4;
		if (nSize > b.length)
		{
			nSize = b.length;
		}
		int value = 0;
		for (int i = 0; i < nSize; ++i)
		{
			value = (value << 8) | (b[i] & 0xff); 
		}
		return value;
	}
	public static String bytes2String(byte[] bytes, int offset, int byteLen)
	{
		StringBuilder sb = new StringBuilder();
		int nLen = byteLen;
		for (int i = 0; i < nLen; i++)
		{
			// Stops at the first zero byte, so the string can be shorter than byteLen.
			if (bytes[offset+i] == 0)
			{
				break;
			}
			sb.append((char)bytes[offset+i]);
		}
		return sb.toString();
	}
	
	/**
	 * Big-endian, so 258 gives {0, 0, 1, 2}.
	 */
	static public byte[] int2Bytes(int value)
	{
		byte[] b = new byte[4];
		b[3] = (byte) (value  & 0xFF);
		b[2] = (byte) ((value >> 8)  & 0xFF);
		b[1] = (byte) ((value >> 16)  & 0xFF);
		b[0] = (byte) ((value >> 24)  & 0xFF);
		return b;
	}
	
}
