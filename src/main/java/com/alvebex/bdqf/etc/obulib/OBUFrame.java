/*
 * Builds and reads the byte frames exchanged with an OBU: RequestObuFrame serializes a type and
 * optional payload, and ResponseObuFrame parses a reply's type, status and length-prefixed
 * payload. The type byte picks the header layout, multi-byte lengths are little-endian, and
 * request types 0xA3-0xA7 and 0xA9-0xAB use the same header shapes as responses 0xB3-0xB7 and
 * 0xB9-0xBB.
 */
package com.alvebex.bdqf.etc.obulib;

import java.io.ByteArrayOutputStream;

public abstract class OBUFrame {
	abstract public byte getType(); 
	
	// 错误码
	public static final int ERROR_OK 					= 0x00;
	public static final int ERROR_COMM_TIMEOUT1 		= 0x81;
	public static final int ERROR_COMM_TIMEOUT2 		= 0x83;
	public static final int ERROR_COMM_TIMEOUT3 		= 0x91;
	public static final int ERROR_SPLIT_PACKET 			= 0x93;
	public static final int ERROR_CARD_TYPE 			= 0xA0;
	public static final int ERROR_UNKNOWN 				= 0xA1;
	public static final int ERROR_AUTHOR 				= 0xEC;
	public static final int ERROR_COMPARE 				= 0xE1;
	public static final int ERROR_UNSUPPORT_COMMAND 	= 0xE2;
	public static final int ERROR_CARD 					= 0xE3;
	public static final int ERROR_EXEC_COMMAND 			= 0xCF;
	public static final int ERROR_RECV_BIT 				= 0xF0;
	public static final int ERROR_RECV_BYTE 			= 0xF5;
	public static final int ERROR_BCC 					= 0xF6;
	public static final int ERROR_CRC 					= 0xF7;
	public static final int ERROR_FIFO_OVERFLOW 		= 0xF8;
	public static final int ERROR_PARITY 				= 0xFA;
	public static final int ERROR_BIT_CONFLICT 			= 0xFB;
	public static final int ERROR_NO_ANSWER 			= 0xFC;
	public static final int ERROR_ACCESS_TIMEOUT 		= 0xFD;
	public static final int ERROR_DATA_LENGTH 			= 0xFF;

	public static class ResponseObuFrame extends OBUFrame {
	
		public byte mType = 0;
		@Override
		public byte getType() { return mType; }
		
		public byte mStatus = 0;
		
		public byte mDataType = 0;

		public byte[] mData;

		public byte[] mRawData;
		
		public boolean parseBytes(byte[] bytes) {
			return parseBytes(bytes, 0, bytes.length);
		}

		/**
		 * mType and mStatus are set before any length check, so they hold even when this returns
		 * false; mDataType changes only for 0xB3, 0xB4 and 0xBA.
		 */
		public boolean parseBytes(byte[] bytes, int offset, int len) {
			if (len < 2) {
				return false;
			}
			
			mType = bytes[offset];
			int off = offset + 1;
			mStatus = bytes[off];
			off += 1;

			int plen = 0;
			switch (mType & 0xFF) {
			case 0xFF:
			case 0xB2:
			case 0xB5:
			case 0xB8:
			case 0xB9:
				// 单字节长度
				if (len < 3) {
					return false;
				}
				// The header is type, status and one length byte, so the payload starts at
				// offset+3: bytes {0xB2, 0x00, 0x02, 0x11, 0x22} give mData {0x11, 0x22}.
				plen = (bytes[off++] & 0xFF);
				if (plen + 3 > len) {
					return false;
				}
				mData = new byte[plen];
				if (plen > 0) {
					System.arraycopy(bytes, off, mData, 0, plen);
				}
				return true;
			case 0xB3:
			case 0xB4:
			case 0xBA:
				if (len < 5) {
					return false;
				}
				
				mDataType = bytes[off++];
				plen = (bytes[off++] & 0xFF);
				// Low byte first: length bytes 0x10 0x01 give 0x0110 = 272.
				plen |= (bytes[off++] & 0xFF) << 8;
				
				if (plen + 5 > len) {
					return false;
				}
				mData = new byte[plen];
				if (plen > 0) {
					System.arraycopy(bytes, off, mData, 0, plen);
				}
				return true;
			case 0xB6:
			case 0xB7:
			case 0xBB:
				// 双字节长度，低字节在前
				if (len < 4) {
					return false;
				}
				plen = (bytes[off++] & 0xFF);
				plen |= (bytes[off++] & 0xFF) << 8;
				if (plen + 4 > len) {
					return false;
				}
				mData = new byte[plen];
				if (plen > 0) {
					System.arraycopy(bytes, off, mData, 0, plen);
				}
				return true;
			default:
				return false;
			}
		}

		/**
		 * Type lands in bits 16-23 and status in bits 8-15 with the low byte zero: type 0xB2 and
		 * status 0x81 give 0xB28100.
		 */
		public int makeError() {
			// The bytes are masked before shifting, so each value keeps to its own 8 bits.
			return ((mType & 0xFF) << 16) | ((mStatus & 0xFF) << 8);
		}
		
	}
	
	public static class RequestObuFrame extends OBUFrame {
		
		public byte mType = (byte) 0xFF;
		@Override
		public byte getType() { return mType; }
		
		public byte mDataType = (byte) 0xFF;

		public byte [] mData = new byte[0]; 

		public int mDataOffset = 0;

		public int mDataLength = 0;

		/**
		 * Type 0 matches no layout, so toBytes gives an empty array until mType is set.
		 */
		public RequestObuFrame() {
			this((byte)0);
		}

		public RequestObuFrame(byte type) {
			mType = type;
		}

		/**
		 * The payload is mData from mDataOffset for mDataLength bytes; a slice past the end of
		 * mData makes ByteArrayOutputStream throw IndexOutOfBoundsException.
		 */
		public byte[] toBytes() {
			if (mData == null) {
				mData = new byte[] {};
			}
			
			switch (mType & 0xFF) {
			case 0xA0:
			case 0xA2:
			case 0xA8:
				{
					// These types are sent as the lone type byte; mData and mDataLength are
					// ignored.
					byte[] results = new byte[1];
					results[0] = mType;
					return results;
				}
			case 0xA3:
			case 0xA4:
			case 0xAA:
				{
					ByteArrayOutputStream bOutput = new ByteArrayOutputStream(1024);
					bOutput.write(mType);
					bOutput.write(mDataType);
					// Type 0xA3, data type 0x01 and mDataLength 300 give the header A3 01 2C 01
					// before the 300 payload bytes.
					bOutput.write((byte)(mDataLength & 0xFF));
					bOutput.write((byte)((mDataLength >> 8) & 0xFF));
					
					if (mDataLength > 0) {
						bOutput.write(mData, mDataOffset, mDataLength);
					}
					
					return bOutput.toByteArray();
				}
			case 0xA5:
			case 0xA9:
				{
					ByteArrayOutputStream bOutput = new ByteArrayOutputStream(1024);
					bOutput.write(mType);
					// A single length byte: mDataLength must stay at or below 255 for this header
					// to match the payload that follows.
					bOutput.write((byte)(mDataLength & 0xFF));
					
					if (mDataLength > 0) {
						bOutput.write(mData, mDataOffset, mDataLength);
					}
					
					return bOutput.toByteArray();
				}
			case 0xA6:
			case 0xA7:
			case 0xAB:
				{
					ByteArrayOutputStream bOutput = new ByteArrayOutputStream(1024);
					bOutput.write(mType);
					bOutput.write((byte)(mDataLength & 0xFF));
					bOutput.write((byte)((mDataLength >> 8) & 0xFF));
					
					if (mDataLength > 0) {
						bOutput.write(mData, mDataOffset, mDataLength);
					}

					return bOutput.toByteArray();
				}
			default:
			}
			
			// Any other type serializes to an empty array rather than null.
			return new byte[] {};
		}
	}

}
