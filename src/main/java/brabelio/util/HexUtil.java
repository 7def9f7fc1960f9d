package brabelio.util;

import java.io.UnsupportedEncodingException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;

/**
 * 封装有加解密算法以及其他工具方法
 */
public class HexUtil {

	public String strHello;

	private static final char[] DIGITS_LOWER =
		{ '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

	private static final char[] DIGITS_UPPER =
		{ '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };
	/**
	 * 转换为小写的十六进制字符
	 * @param data
	 */
	public static char[] encodeHex(final byte[] data)
	{
		return encodeHex(data, true);
	}

	/**
	 * Returns the hex characters of the specified byte array.
	 *
	 * @param data        the byte array to be encoded
	 * @param toLowerCase <code>true</code> converts to lowercase, <code>false</code> to uppercase
	 * @return the hex characters
	 */
	public static char[] encodeHex(final byte[] data, final boolean toLowerCase)
	{
		return encodeHex(data, toLowerCase ? DIGITS_LOWER : DIGITS_UPPER);
	}

	/**
	 * Converts an array of bytes into an array of characters representing the hexadecimal values of each byte in order.
	 * The returned array will be double the length of the passed array, as it takes two characters to represent any
	 * given byte.
	 *
	 * @param data     a byte[] to convert to Hex characters
	 * @param toDigits the output alphabet (must contain at least 16 chars)
	 * @return A char[] containing hexadecimal characters in the selected case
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

	/**
	 * Returns the hex string of the specified byte array.
	 *
	 * @param data 待转换的单字节数据
	 * @return 转换后的十六进制编码
	 */
	public static String encodeHexStr(final byte[] data)
	{
		return encodeHexStr(data, true);
	}

	/**
	 *
	 * @param data 待转换的单字节数据
	 * @param toLowerCase <code>true</code> 转换成小写格式, <code>false</code> 转换成大写格式
	 * @return 转换后的十六进制编码
	 */
	public static String encodeHexStr(final byte[] data, final boolean toLowerCase)
	{
		return encodeHexStr(data, toLowerCase ? DIGITS_LOWER : DIGITS_UPPER);
	}

	/**
	 *
	 * @param data 待转换的单字节数据
	 * @param toDigits 用于控制输出的char[]
	 * @return 转换后的十六进制编码
	 */
	protected static String encodeHexStr(final byte[] data, final char[] toDigits)
	{
		return new String(encodeHex(data, toDigits));
	}

	/**
	 * Converts an array of characters representing hexadecimal values into an array of bytes of those same values. The
	 * returned array will be half the length of the passed array, as it takes two characters to represent any given
	 * byte. An exception is thrown if the passed char array has an odd number of elements.
	 *
	 * @param data An array of characters containing hexadecimal digits
	 * @return A byte array containing binary data decoded from the supplied char array.
	 * @throws RuntimeException Thrown if an odd number or illegal of characters is supplied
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
		strHex += String.valueOf(digit_lt[(b & 0xf0) >>> 4])
			+ String.valueOf(digit_lt[b & 0x0F]);

		return strHex;
	}

	public static byte StringToByte(String s) {
		return (byte) Integer.parseInt(s, 16);
	}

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
		byte[] bytes = LongToHex(n,strLen/2,0);

		String strHex= HexToString(bytes);

		return strHex;
	}

	public  static byte[] StringToBytes(String s) {
		int length = s.length();
		byte[] os=new byte[s.length() / 2];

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

		int m = s.length()/2 % 8;
		if(m!=0){
			n=8-m;
		}
		//如果需要加密计算则，80后补00通常不加空块，如果不需补
		if(type==0){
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
		final int digit = Character.digit(ch, 16);
		if (digit == -1) {
			throw new RuntimeException("Illegal hexadecimal character " + ch
				+ " at index " + index);
		}
		return digit;
	}

	void f_buff_xor(byte[] x, byte[] y, int len)
	{
		for (int i=0; i < len; i++)
		{
			x[i] ^= y[i];
		}
	}

	public static void main(String[] args) {
		// 字符串原文
		String test = "\u951f\u65a4\u62f7\u8f6c\u951f\u65a4\u62f7\u951f\u8857\u51e4\u62f7\u951f\u65a4\u62f7";

		String encode = encodeHexStr(test.getBytes());

		String decodeStr = new String(decodeHex(encode.toCharArray()));

		System.out.println("\u8f6c\u951f\u65a4\u62f7\u524d\u951f\u65a4\u62f7" + test);
		System.out.println("\u8f6c\u951f\u65a4\u62f7\u951f\u65a4\u62f7" + encode);
		System.out.println("\u951f\u65a4\u62f7\u539f\u951f\u65a4\u62f7" + decodeStr);
	}

	public String hello(String str){
		return strHello + str;
	}

	public void hello2(String str){
		strHello = str;
	}

	/**
	 * 计算接力标签存取认证的认证码
	 * @param strKey
	 * @param strTN
	 * @param strParm
	 * @param strTAC
	 */
	public static String CalSXMAC(String strKey,String strTN,String strParm,String strTAC){
		String s = new String();

		strKey = strKey.substring(0, 32);

		strTN = strTN.substring(0, 8);

		strParm = strParm.substring(0, 16);

		strTAC = strTAC.substring(0, 8);
		byte[] Key = StringToBytes(strKey);
		byte[] TN = StringToBytes(strTN);
		byte[] Parm = StringToBytes(strParm);
		byte[] TAC = StringToBytes(strTAC);
		s = HexToString(DesMacUtil.getInstance().CalAuthCode(Key, TN, Parm, TAC));
		return s;
	}

	/**
	 * 生成nLen字节的随机数（16进制字符串）
	 * @param nLen
	 */
	public static String GetRand(int nLen){
		String strRet= new String();

		for(int i = 0;i<nLen;i++){
			int nTmp = (int)(Math.random()*255);
			strRet += ByteToString((byte)nTmp);
		}
		return strRet;
	}

	/**
	 * 加密计算（未实现，始终返回空字符串）
	 * @param m
	 * @param r
	 */
	public static String EncodingIdea(String m,String r){
		String s = new String();



		return "";
	}

	/**
	 * 转为大写16进制，左侧补0到n位
	 * @param num
	 * @param n
	 */
	public static String desToHex ( int num,int n) {
		String hex = Integer.toHexString(num);
		hex=hex.toUpperCase();
		for (int i = 0; i < n && hex.length() < n; i++) {
			hex = "0" + hex;
		}
		return hex;
	}

	/**
	 * crc8计算
	 * @param xorcode  多项式
	 * @param s 计算字符串
	 */
	public static int CalCrc8(int xorcode,String s){
		byte[] b = StringToBytes(s);
		int crc = 0;
		int i;
		int wCPoly = xorcode;
		int wCRCin = 0xff;
		for(int k = 0;k<b.length;k++)
		{
			wCRCin ^= (b[k] & 0xff);
			for(i = 0;i < 8;i++)
			{
				if((wCRCin&0x01)==0x01)
				{
					wCRCin = (wCRCin>>1)^wCPoly;
				}
				else
				{
					wCRCin = wCRCin>>1;
				}
			}
		}

		crc = 0xff & wCRCin;
		return crc;
	}

}
