/*
 * Builds and parses tag-length-value byte structures in which each tag is one byte and the length
 * uses a short form below 0x80, or a 0x8n prefix followed by n big-endian bytes. A TLV is either a
 * leaf or a container: a leaf keeps its whole encoding (tag, length, value) in mData, with
 * mContentOffset and mContentLength marking the value, and a container keeps child TLVs in
 * mChildList. setContent and appendChild switch between the two forms by clearing the other one.
 * toBytes and totalLength walk the children recursively, and parse fills the same fields from
 * bytes, recursing until a depth limit. The status accessors read the last two bytes of a leaf's
 * encoding as a status word.
 */
package com.alvebex.bdqf.etc.obulib;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个TLV对象的生命周期：
 * 1. new 一个对象
 * 2. 如果需要对象表示某个Tag的内容，setTag() & setContent()
 * 3. 如果需要对象表示包含多个TLV的内容（当一个TLV的Value部分只包含多个TVL的组织时），
 * 1) setTag
 * 2) 调用appendChild添加一个或多个子元素
 * 4. 设置或根据参数构建，调用toBytes获取TLV组装后的byte[]
 * 5. 解析一个byte[]，调用parse() 系列函数；通过depth参数控制解析的层数。
 * 6. 重复使用须调用reset()来重置
 */
public class TLV {
    public static final String TAG = "TLV";

    public final static int COMMAND_TAG = 0x80;
    public final static int REPLY_TAG = 0x81;

    private final static boolean VDBG = false;

    /**
     * Holds the complete encoded leaf, header included, so toBytes can hand it back as is; it is
     * null while the object is a container or empty.
     */
    byte mData[];                /*如果mChileList==null，且mData!=null，说明是一个独立TLV，使用mData保存和操作*/
    private List<TLV> mChildList = null;	/*如果mChildList!=null，说明是含有一个或多个子TLV的组织*/
    TLV mParent = null;		/*主要用于parse操作*/

    byte mTag = 0;
    int mContentLength = 0;		/*Value部分长度，主要用于parse操作*/
    /**
     * Equals 1 plus the number of length bytes, e.g. 4 when the length is written as 82 xx xx.
     */
    int mContentOffset = 0;		/*content部分偏移量,参考mData，主要用于parse操作*/
    /**
     * Used by parse to stop recursion: the root is 1 and each child is one more than its parent.
     */
    int mDepth = 1;

    public TLV() {
        reset();
    }

    public TLV(byte tag) {
        reset();
        mTag = tag;
    }

    /**
     * Tag的第一个bit（最高）,判断指令是否需要回应。
     */
    public boolean isWithoutReply() {
        // This is the same bit appendChild sets for an Alt child; the default COMMAND_TAG 0x80
        // also has it set.
        return (mTag & 0x80) != 0;
    }

    /**
     * Tag的第二个bit，判断错误时是否跳过不影响后续的处理。
     */
    public boolean isSkipError() {
        return (mTag & 0x40) != 0;
    }

    public byte getTag() {
        return mTag;
    }

    /**
     * 设置标签
     */
    public TLV setTag(byte tag) {
        mTag = tag;
        // Only a built leaf has a stored header to rewrite; a container writes mTag when toBytes
        // runs.
        if (mData != null && mData.length > 1) {
            mData[0] = tag;
        }
        return this;
    }

    /**
     * 对于基本的TLV，返回value部分的数据。
     */

    public byte[] getContent() {
        if (mData != null) {
            // Returns a fresh copy of the value bytes; a container has no mData and so yields an
            // empty array.
            byte[] value = new byte[mContentLength];
            if (mContentLength > 0) {
                System.arraycopy(mData, mContentOffset, value, 0, value.length);
            }

            return value;
        }

        return new byte[0]; // 空的
    }

    /**
     * 设置原始数据
     */
    public TLV setContent(byte[] value) {
        return setContent(value, 0, value.length);
    }

    /**
     * 设置原始数据
     */
    public TLV setContent(byte[] value, int offset, int len) {
        // Becoming a leaf discards any children.
        if (mChildList != null) {
            mChildList = null;
        }

        // For len 200, getLengthSize gives 2 (81 C8), so mData is 1 + 2 + 200 = 203 bytes.
        int lengthSize = getLengthSize(len);

        mData = new byte[1 + lengthSize + len];
        mData[0] = mTag;
        // fillLength returns how many length bytes it wrote, so the value starts right after the
        // tag and those bytes.
        mContentOffset = fillLength(mData, 1, len) + 1;
        mContentLength = len;

        if (len > 0) {
            System.arraycopy(value, offset, mData, mContentOffset,
                    len);
        }
        return this;
    }

    /**
     * Java函数名称: totalLength()
     * 函数功能: 返回当前TLV的（Tag+Value Len+Value部分）的三部分组成的数据长度。
     */
    public int totalLength() {
        // A container's size is recomputed from its children on each call, so it reflects later
        // appends.
        if (mChildList != null) {
            int value = 0;

            for (int i = 0; i < mChildList.size(); i++) {
                value += mChildList.get(i).totalLength();
            }

            int lengthSize = getLengthSize(value);

            return 1/*tag*/ + lengthSize + value;
        }

        if (mData != null) {
            return mData.length;
        }

        return 0;
    }

    /**
     * 对于将当前TLV作为一个组织的解析，返回其中的子项个数。
     */
    public int getChildCount() {
        return mChildList == null ? 0 : mChildList.size();
    }

    public TLV getChild(int index) {
        return mChildList == null ? null : mChildList.get(index);
    }

    /**
     * 重置
     *
     * @hide
     */
    public void reset() {
        if (mChildList != null) {
            mChildList = null;
        }
        if (mData != null) {
            mData = null;
        }
        mParent = null;
        // Reset restores the default command tag 0x80, not 0.
        mTag = (byte) COMMAND_TAG;
        mContentLength = 0;
        mContentOffset = 0;
    }


    /**
     * 由于添加子项，成为潜在的组织TLV，子TLV的Tag按添加顺序编号。
     *
     * @param value       子TLV的值
     * @param vOffset     偏移量
     * @param vLen        子TLV值长度
     * @param isAltAPP    是否Alt指令
     * @param isSkipError 错误时是否跳过
     */
    public void appendChild(byte[] value, int vOffset, int vLen, boolean isAltAPP, boolean isSkipError) {
        // Becoming a container drops any leaf value set earlier.
        if (mData != null) {
            mData = null;
            mContentLength = mContentOffset = 0;
        }
        if (mChildList == null) {
            mChildList = new ArrayList<TLV>();
        }
        final TLV subTLV = new TLV();
        subTLV.mParent = this;
        subTLV.mDepth = 1 + mDepth;
        // Child tags are numbered from 1 in append order, with the flags in the top two bits; e.g.
        // the third child with isSkipError set gets 0x03 | 0x40 = 0x43.
        byte tag = (byte) (1 + /*index*/mChildList.size());
        if (isAltAPP) {
            tag |= (byte) 0x80;
        }
        if (isSkipError) {
            tag |= (byte) 0x40;
        }
        // The tag is set before setContent so that it is written into the child's mData header.
        subTLV.setTag(tag).setContent(value, vOffset, vLen);
        mChildList.add(subTLV);
    }

    // 简化的方式添加子TLV
    public void appendChild(byte[] value, boolean isAltApp, boolean isSkipError) {
        appendChild(value, 0, value.length, isAltApp, isSkipError);
    }

    public void appendChildHex(String value, boolean isAltApp, boolean isSkipError) {
        byte[] data = HexConvert.hex2Bytes(value);
        appendChild(data, 0, data.length, isAltApp, isSkipError);
    }

    /**
     * Java函数名称: toHexString
     * 函数功能: 用HEX显示当前TLV的数据，用于调试。转换异常时返回空字符串
     */
    public String toHexString() {
        // Any exception from the hex conversion is caught and turned into an empty string.
        byte[] buff = toBytes();
        try {
            return HexConvert.bytes2Hex(buff, 0, buff.length);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Java函数名称: toBytes
     * 函数功能: 把当前的TLV对象变为byte[]数据，包括Tag，Len、Value的三部分。
     */
    public byte[] toBytes() {
        if (mChildList != null) {
            int contentLength = 0;    /*Value Part*/
            int i = 0;
            for (i = 0; i < mChildList.size(); i++) {
                // The value length is the sum of the children's full encodings; it is needed
                // before allocation so the header's length bytes can be sized.
                contentLength += mChildList.get(i).totalLength();
            }
            int mLenLen = getLengthSize(contentLength);
            byte data[] = new byte[1 + mLenLen + contentLength];
            data[0] = mTag;
            // Children are copied one after another behind the header; totalLen tracks the write
            // position.
            int totalLen = 1/*tag*/ + fillLength(data, 1, contentLength);
            for (i = 0; i < mChildList.size(); i++) {
                byte[] subData = mChildList.get(i).toBytes();
                System.arraycopy(subData, 0, data, totalLen, subData.length);
                totalLen += subData.length;
            }
            return data;
        } else if (mData != null) {
            // Returns the internal array itself, so changing the result changes this TLV.
            return mData;
        }

        // With nothing set, only the tag with a zero length is encoded.
        return new byte[]{mTag, 0x00};
    }


    // 递归解析一个HEX字符串的TLV格式数据
    public boolean parseHex(String hex, int maxInitialDepth) {
        byte[] buff = HexConvert.hex2Bytes(hex);
        return parse(buff, 0, buff.length, maxInitialDepth);
    }

    // 递归解析一个byte[]的数据
    public boolean parse(byte[] data, int maxInitialDepth) {
        return parse(data, 0, data.length, maxInitialDepth);
    }

    /**
     * 把一个字节数组(data)数据进行TLV解析。
     *
     * @param maxInitialDepth 解析的最大层数，从1开始
     * @param dataOffset
     * @return true 是正确的数据，否则为false；如果为true，接下来请至少进行isOK()判断是否Status标签正确
     */
    public boolean parse(byte[] data, int dataOffset, int dataLen, int maxInitialDepth) {
        // Parsing replaces whatever this object held.
        if (mChildList != null) {
            mChildList = null;
        }
        if (mData != null) {
            mData = null;
        }

        // At least a tag byte and one length byte must lie inside the given range.
        if (dataOffset < 0 || dataLen < 2 || dataLen > data.length - dataOffset) {
            return false;
        }

        mTag = data[0 + dataOffset];

        if (maxInitialDepth < 1) {
            Log.d(TAG, "解析的层数据小于1");
            return false;
        }

        // Depth comes from the parent the caller assigned before recursing; a standalone object
        // parses as depth 1.
        mDepth = (mParent == null) ? 1 : (1 + mParent.mDepth);

        int idx = 1;
        // Short form: a length byte up to 0x7F is the length itself.
        if (((data[idx + dataOffset]) & 0xff) <= 0x7f) {
            mContentLength = data[idx + dataOffset] & 0xff;
            idx++;
        } else {
            // Long form: the low 7 bits say how many length bytes follow (at most 4), read
            // big-endian; e.g. 82 01 00 gives 256 and moves idx to 4.
            int sizeLen = data[idx + dataOffset] & 0x7F;
            if (sizeLen > 4 || idx + 1 + sizeLen > dataLen) {
                return false;
            }
            mContentLength = 0;
            for (int i = 0; i < sizeLen; i++) {
                mContentLength <<= 8;
                mContentLength |= (data[dataOffset + idx + 1 + i] & 0xFF);
            }
            // Four length bytes with the top bit set overflow int to a negative value and are
            // rejected.
            if (mContentLength < 0) {
                return false;
            }
            idx += (1 + sizeLen);
        }

        // Value部分长度不对
        mContentOffset = idx;
        // The value must fit in the bytes left after the header.
        if (mContentLength > dataLen - mContentOffset)
            return false;

        // Below the depth limit the value is parsed as a run of child TLVs; with maxInitialDepth
        // 2, parsing 80 03 01 01 AA makes the root a container with one leaf child tagged 0x01
        // that holds AA.
        if (mDepth < maxInitialDepth) {
            if (mChildList == null) {
                mChildList = new ArrayList<TLV>();
            }

            int contentEnd = mContentOffset + mContentLength;
            for (int i = idx; i < contentEnd; ) {
                TLV subTLV = new TLV();
                subTLV.mParent = this;
                // Each child sees only the bytes up to the end of this value, so it cannot read
                // past its parent. A failing child fails the whole parse and leaves the children
                // already parsed in the list.
                if (!subTLV.parse(data, dataOffset + i, contentEnd - i, maxInitialDepth)) {
                    return false;
                }

                // Advances by the child's header plus value. The header length is the one
                // actually parsed from data.
                i += subTLV.mContentOffset + subTLV.mContentLength;

                mChildList.add(subTLV);
            }
        } else { /*如果已经到或超过了初始解析层数，那么将不继续解析后面的数据转换为TLV*/
            // At the limit, the whole encoding including the header is copied into mData, which
            // makes this a leaf that the content and status accessors can read.
            mContentOffset = idx;
            mData = new byte[mContentOffset + mContentLength];

            System.arraycopy(data, dataOffset, mData, 0, mData.length);
        }

        return true;
    }

    /**
     * Writes len at data[idx] and returns the byte count. Below 0x80 this is one byte; otherwise
     * it is a 0x80+n prefix and n bytes with leading zero bytes skipped, e.g. 0x1234 writes 82 12
     * 34 and returns 3. Callers size data with getLengthSize.
     */
    public int fillLength(byte[] data, int idx, int len) {
        byte lenData;
        if (len < 0 || len >= 0x80) {
            boolean isLeading = true;
            int index = idx;
            for (int i = 0; i < 4; i++) {
                lenData = (byte) ((len >> (8 * (3 - i))) & 0xff);
                if (!isLeading || lenData != 0x00) {
                    /* 第一个非零字节前写入长度字节数标识 */
                    if (isLeading) {
                        data[index++] = (byte) (0x80 + 4 - i);
                        isLeading = false;
                    }
                    data[index++] = lenData;
                }
            }
            return (index - idx);
        } else {
            data[idx] = (byte) (len);
        }
        return 1;
    }

	/* 方法体-公共方法部分 */

    /**
     * Java函数名称: isOK
     * 函数功能: 判断Status Word是否为9000
     * 入参: 无
     * 返回值: boolean True表示返回OK。False表示错误。
     */
    public boolean isOK() {
        // Compares the last two bytes of the stored encoding with 90 00; containers and empty
        // objects report false.
        if (mData != null && mData.length >= 2) {
            int sw1 = mData[mData.length - 2] & 0xff;
            int sw2 = mData[mData.length - 1] & 0xff;

            return sw1 == 0x90 && sw2 == 0x00;
        }

        return false;
    }

    /**
     * Java函数名称: status
     * 函数功能: 获取Status Word
     * 入参: 无
     * 返回值: int
     */
    public int status() {
        if (mData != null && mData.length >= 2) {
            // e.g. bytes 90 00 give 0x9000; -1 means there is no leaf data.
            int sw1 = ((mData[mData.length - 2] & 0xff) << 8);
            int sw2 = mData[mData.length - 1] & 0xff;

            return sw1 | sw2;
        } else {
            return -1;
        }
    }

    /**
     * Java函数名称: statusHex
     * 函数功能: 获取Hex字符的Status Word
     * 入参: 无
     * 返回值: String
     */
    public String statusHex() {
        if (mData != null && mData.length >= 2) {
            return HexConvert.bytes2Hex(mData, mData.length - 2, 2);
        } else {
            return "FFFF";
        }
    }

    /**
     * Java函数名称: asInt()
     * 函数功能: 把一个byte[]的Int值（大端模式）提取到Int类型值
     * 入参: int begin，读取的开始位置偏移量。
     * 返回值: int
     */
    public int asInt(int begin) {
        // Reads four bytes big-endian starting begin bytes into the value, e.g. value 00 00 01 02
        // with begin 0 gives 258. The value length is not checked, so fewer than begin+4 value
        // bytes throws ArrayIndexOutOfBoundsException.
        if (mData != null && mData.length >= 2) {
            int result = 0;
            for (int i = 0; i < 4; i++) {
                result = (result << 8) | (mData[mContentOffset + begin + i] & 0xff);
            }

            return result;
        }

        return 0;
    }

    /**
     * Java函数名称: responseHex()
     * 函数功能: 获取返回数据的hex字符串.去除最后两个字节的status
     * 入参: 无
     * 返回值: String
     */
    public String responseHex() {
        // Hex of the value without its trailing two status bytes; a value shorter than 2 bytes
        // gives an empty string.
        if (mData != null && mData.length >= 2 && mContentLength >= 2) {
            return HexConvert.bytes2Hex(mData, mContentOffset, mContentLength - 2);
        }

        return "";
    }

    /**
     * Java函数名称: response
     * 函数功能: 获取返回数据的byte[].去除最后两个字节的status
     * 入参: 无
     * 返回值: byte[]
     */
    public byte[] response() {
        if (mData != null && mData.length >= 2 && mContentLength >= 2) {
            // Copies the value without its trailing two status bytes.
            byte[] value = new byte[mContentLength - 2];
            System.arraycopy(mData, mContentOffset, value, 0, value.length);
            return value;
        } else {
            return new byte[0];
        }
    }

    /**
     * Java函数名称: isNull
     * 函数功能: 判断当前TLV是否包含有任何数据，并不判断其中的值是否编码错误。
     * 入参: 无
     * 返回值: boolean
     */
    public boolean isNull() {
        // A container counts as non-null even with no children, e.g. after an empty value is
        // parsed below the depth limit.
        if (mChildList != null) {
            return false;
        }

        if (mData == null) {
            return true;
        }

        return mContentLength == 0;
    }

    /**
     * Matches the byte count fillLength writes: 1 below 0x80, otherwise one prefix byte plus the
     * significant bytes, e.g. 0x80 gives 2 and 0x10000 gives 4.
     */
    int getLengthSize(int length) {
        int lenInteger = length;
        if (length < 0x80) {
            return 1;
        }

        int n = 1;
        while (lenInteger > 0) {
            n += 1;
            lenInteger = lenInteger >> 8;
        }

        return n;
    }
}
