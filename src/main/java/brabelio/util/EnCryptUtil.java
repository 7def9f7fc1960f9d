/*
 * Hex and byte conversion helpers, 0x80 block padding and an in-place XOR sit alongside native
 * routines for a session-random and device-authentication exchange. Data mostly moves as hex
 * strings. StringToBytes and StringToByte parse pairs of digits, and HexToString and ByteToString
 * format bytes back as uppercase hex. encodeHex and decodeHex work on char arrays, with toDigit
 * rejecting bad digits. StringApp80 pads a hex string to whole 8-byte blocks before
 * StringToBytes80 parses it. The static initializer runs before both eagerly built instances, so
 * the native library is loaded before either exists.
 */
package brabelio.util;

import java.io.UnsupportedEncodingException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;

/**
 * 封装有加解密算法以及其他工具方法
 */
public class EnCryptUtil {

	static {
		System.loadLibrary("EnCryptUtil");
	}
	
	private EnCryptUtil() {
		
	}

	/**
	 * This is a second instance, separate from the one getInstance returns.
	 */
	public static EnCryptUtil desmac = new EnCryptUtil();

	// 单例
	private static volatile EnCryptUtil instance = new EnCryptUtil();

	public static EnCryptUtil getInstance() {
		return instance;
	}

	public static final int nKeyTypeLoad = 0;
	public static final int nKeyTypeTrade = 1;
	public static final int nKeyTypeWrite15 = 2;
	public static final int nKeyTypeWrite16 = 3;

	public static final int nKeyVersionFirst = 0;
	public static final int nKeyVersionSecond = 1;

	public String strHello;
	public String hello(String str){
		return str;
	}
	public void hello2(String str){
		strHello = str;
	}

	public native void Hello();
	public native byte[] jlRequestSesRand();//request session random
	public native byte[] jlReqDevAuthData(byte[] hex_TermKey, byte[] hex_DevRand,
			byte[] hex_SesRand, byte[] hex_ProCode, byte[] hex_Sesskey);// get dev auth data
	public native byte[] jlCheckAuthData(byte[] hex_TermKey, byte[] hex_DevRand,
			byte[] hex_DevAuthData, byte[] hex_SesRand);// check auth

	private static final char[] DIGITS_LOWER =
			{ '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

	private static final char[] DIGITS_UPPER =
			{ '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };

	private static ArrayList<String> listKey = new ArrayList<String>() {
		{
			add("<KEY_PLACEHOLDER_1>");
			add("<KEY_PLACEHOLDER_2>");
			add("<KEY_PLACEHOLDER_3>");
			add("<KEY_PLACEHOLDER_4>");
			add("<KEY_PLACEHOLDER_5>");
			add("<KEY_PLACEHOLDER_6>");
			add("<KEY_PLACEHOLDER_7>");
			add("<KEY_PLACEHOLDER_8>");
		}
	};

	public static char[] encodeHex(final byte[] data)
	{
		return encodeHex(data, true);
	}

	public static char[] encodeHex(final byte[] data, final boolean toLowerCase)
	{
		return encodeHex(data, toLowerCase ? DIGITS_LOWER : DIGITS_UPPER);
	}

	/**
	 * Each byte yields two digits, high nibble first, so the output is twice the input length.
	 * With the lower-case table, 0x3C gives '3','c'.
	 */
	protected static char[] encodeHex(final byte[] data, final char[] toDigits)
	{
		final int l = data.length;
		final char[] out = new char[l << 1];
		// two characters form the hex value.
		for (int i = 0, j = 0; i < l; i++) {
			out[j++] = toDigits[(0xF0 & data[i]) >>> 4];
			out[j++] = toDigits[0x0F & data[i]];
		}
		return out;
	}

	public static String encodeHexStr(final byte[] data)
	{
		return encodeHexStr(data, true);
	}

	public static String encodeHexStr(final byte[] data, final boolean toLowerCase)
	{
		return encodeHexStr(data, toLowerCase ? DIGITS_LOWER : DIGITS_UPPER);
	}

	protected static String encodeHexStr(final byte[] data, final char[] toDigits)
	{
		return new String(encodeHex(data, toDigits));
	}

	/**
	 * An odd length throws before any parsing. "3c" and "3C" both give 0x3C, because toDigit
	 * accepts either case.
	 */
	public static byte[] decodeHex(final char[] data) {
		final int len = data.length;
		if ((len & 0x01) != 0) {
			throw new RuntimeException("Odd number of characters.");
		}
		final byte[] out = new byte[len >> 1];
		// two characters form the hex value.
		for (int i = 0, j = 0; j < len; i++) {
			int f = toDigit(data[j], j) << 4;
			j++;
			f = f | toDigit(data[j], j);
			j++;
			out[i] = (byte) (f & 0xFF);
		}
		return out;
	}

	private byte[] getBytes(char[] chars) {
		Charset cs = Charset.forName("UTF-8");
		CharBuffer cb = CharBuffer.allocate(chars.length);
		cb.put(chars);
		((Buffer) cb).flip();
		ByteBuffer bb = cs.encode(cb);

		return bb.array();
	}

	private char[] getChars(byte[] bytes) {
		Charset cs = Charset.forName("UTF-8");
		ByteBuffer bb = ByteBuffer.allocate(bytes.length);
		bb.put(bytes);
		((Buffer) bb).flip();
		CharBuffer cb = cs.decode(bb);

		return cb.array();
	}
	/**
	 * 将16进制转为ASCI(GBK)
	 * @param strAscii 16进制字符串
	 * @throws Exception
	 */
	public static String HexToAsciSting(String strAscii) throws Exception{
		// Digits are read in pairs, and the resulting bytes are decoded as GBK text.
		byte[] bytes = StringToBytes(strAscii);
		return new String(bytes, "GBK");
	}
	/**
	 * 将ASCI(GBK)转为16进制
	 * @param strAscii
	 * @throws UnsupportedEncodingException
	 */
	public static String AsciToHexString(String strAscii) throws UnsupportedEncodingException{
		byte[] bs = String.valueOf(strAscii).getBytes("GBK");
		return HexToString(bs);
	}

	/**
	 * 将ASCI(GBK)转为16进制，截断或补0到指定长度
	 * @param strAscii
	 * @param len
	 * @throws UnsupportedEncodingException
	 */
	public static String AsciToHexString(String strAscii,int len) throws UnsupportedEncodingException{
		String strHex="";
		byte[] bs = String.valueOf(strAscii).getBytes("GBK");
		strHex = HexToString(bs);
		int l=strHex.length();
		// len counts hex digits, not bytes. "AB" gives "4142", so len 6 yields "414200" and len 2
		// yields "41".
		if(l>=len){
			strHex=strHex.substring(0, len);
		}else{
			for(int i=0;i<len-l;i++){
				strHex+="0";
			}
		}
		return strHex;
	}

	/**
	 * 将字节型数据转换为16进制字符
	 *
	 * @param b
	 */
	public static String HexToString(byte[] b) {
		// Always uses uppercase digits. {0x0A, (byte)0xFF} gives "0AFF".
		char[] digit_lt = DIGITS_UPPER;
		String strHex="";
		for (int i = 0; i < b.length; i++) {
			strHex += String.valueOf(digit_lt[(b[i] & 0xf0) >>> 4])
					+ String.valueOf(digit_lt[b[i] & 0x0F]);
		}
		return strHex;
	}

	public static String ByteToString(byte b) {

		char[] digit_lt = DIGITS_UPPER;

		String strHex="";
		strHex += String.valueOf(digit_lt[(b & 0xf0) >>> 4])
				+ String.valueOf(digit_lt[b & 0x0F]);

		return strHex;
	}

	public static String ByteToString(int b) {

		char[] digit_lt = DIGITS_UPPER;

		String strHex="";
		// Only the low 8 bits of b are used, so 0x1A5 gives "A5".
		strHex += String.valueOf(digit_lt[(b & 0xf0) >>> 4])
				+ String.valueOf(digit_lt[b & 0x0F]);

		return strHex;
	}

	public static byte StringToByte(String s) {
		// "FF" parses to 255, which casts to (byte)-1. A non-hex string throws
		// NumberFormatException.
		return (byte) Integer.parseInt(s, 16);
	}

	/**
	 * nType 0 writes big-endian and any other value writes little-endian. n=0x1234 with nLen=2
	 * gives {0x12,0x34} for type 0 and {0x34,0x12} otherwise.
	 */
	public static byte[] LongToHex(int n,int nLen,int nType) {
		byte[] buf = new byte[nLen];

		for (int i = 0; i < nLen; i++) {

			if(nType!=0){
				int nRightval =nLen-1-i;
				buf[nRightval] = (byte) (n >> (8 * nRightval));
			}else{
				buf[i] = (byte) (n >> (8 * (nLen-1-i)));

			}
		}
		return buf;
	}

	public static String IntStringToHexString(String s,int strLen){
		int n=Integer.parseInt(s);
		// strLen counts hex digits. "4660" with strLen 4 gives two big-endian bytes, "1234".
		byte[] bytes = LongToHex(n,strLen/2,0);

		String strHex= HexToString(bytes);

		return strHex;
	}

	public  static byte[] StringToBytes(String s) {
		int length = s.length();
		byte[] os=new byte[s.length() / 2];

		// The integer division drops a trailing odd digit, so "ABC" gives {0xAB}.
		for(int i=0;i<length/2;i++){
			os[i]=StringToByte(s.substring(i*2,i*2+2));
		}
		return os;
	}

	public  static byte[] StringToBytes80(String s,int type){
		s = StringApp80(s,type);
		int length = s.length();
		byte[] bytes = new byte[s.length()/2];

		for(int i=0;i<length/2;i++){
			bytes[i] = StringToByte(s.substring(i*2,i*2+2));
		}
		return bytes;
	}

	public  static String StringApp80(String s,int type){
		int n = 8;

		// m is the byte count modulo 8, and n pad bytes (80 then 00s) fill to the next 8-byte
		// boundary. A 3-byte input (6 digits) gets 5 bytes, "8000000000".
		int m = s.length()/2 % 8;
		if(m!=0){
			n=8-m;
		}
		//如果需要加密计算则，80后补00通常不加空块，如果不需补
		if(type==0){
			// When the input is already a whole number of blocks, including empty input, type 0
			// adds nothing, while any other type appends a full block, "8000000000000000".
			if(n==8)
				n=0;
		}
		for(int i=0;i<n;i++) {
			if (i == 0)
				s += "80";
			else
				s += "00";
		}
		return s;
	}

	protected static int toDigit(final char ch, final int index) {
		// Character.digit returns -1 for anything outside 0-9, a-f and A-F. The index only feeds
		// the error message.
		final int digit = Character.digit(ch, 16);
		if (digit == -1) {
			throw new RuntimeException("Illegal hexadecimal character " + ch
					+ " at index " + index);
		}
		return digit;
	}

	 void f_buff_xor(byte[] x, byte[] y, int len)
		{
			// XORs y into x in place over the first len bytes. Both arrays must hold at least len
			// bytes.
			for (int i=0; i < len; i++)
			{
				x[i] ^= y[i];
			}
		}

}
