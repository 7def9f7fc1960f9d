/*
 * Builds outgoing command packets as hex strings and turns them into byte chunks for writing. Each
 * make method puts a one-byte command code before its arguments, some with a two-byte
 * little-endian byte count, and passes the hex to carveupData. That splits it into frames of at
 * most 95 payload bytes and wraps each with a 0x33 tag, a descending sequence byte, a length byte
 * and an XOR checksum. It then cuts every frame into 20-byte pieces returned in sending order.
 * String arguments should be even-length hex, since byte counts come from length()/2.
 */
package com.altator.development.artcblelib.ble;

import com.altator.development.artcblelib.tools.ArtcTools;

import java.util.ArrayList;

/**
 * 写入到特征值数据的类
 */
public class ArtcSendData {

    /**
     * Maximum payload bytes per frame, before the four framing bytes are added.
     */
    private static final int subpackageLength = 95;
    /**
     * First byte of every frame; it is left out of the checksum.
     */
    private static final int frameTag = 0x33;
    /**
     * Size in bytes of each piece a frame is cut into.
     */
    private static final int cutLength = 20;

    private static ArrayList<byte[]> carveupData(String data) {
        StringBuilder builder;
        ArrayList<String> sendFrames = new ArrayList<>();
        int sub = subpackageLength * 2;
        int start = 0;
        int end = start + sub;
        while (end <= data.length()) {
            sendFrames.add(data.substring(start, end));
            start = end;
            end = start + sub;
        }
        // A remainder shorter than 190 characters becomes the last frame; an exact multiple adds
        // none, and an empty string gives no frames and an empty result.
        if (sendFrames.size() * sub < data.length()) {
            sendFrames.add(data.substring(start));
        }
        // Sequence numbers count down to 0 on the last frame and the first also gets 0x80, so
        // three frames carry 0x82, 0x01, 0x00 and a single frame carries 0x80.
        int frameNormal = sendFrames.size() - 1;
        for (String sendFrame : sendFrames) {
            builder = new StringBuilder();
            builder.append(ArtcTools.intToBigEndianHexString(frameTag, 1));
            if (frameNormal == sendFrames.size() - 1) {
                builder.append(ArtcTools.intToBigEndianHexString(frameNormal + 0x80, 1));
            } else {
                builder.append(ArtcTools.intToBigEndianHexString(frameNormal, 1));
            }
            frameNormal--;
            builder.append(ArtcTools.intToBigEndianHexString(sendFrame.length() / 2, 1));
            builder.append(sendFrame);
            // 异或校验，跳过首字节
            int end2 = 0;
            int start2 = 1;
            // XOR over every byte after the tag: for makeC0SendData the frame 33 80 01 C0 gets
            // 0x80 ^ 0x01 ^ 0xC0 = 0x41, giving 338001C041.
            while (start2 < builder.length() / 2) {
                end2 ^= Integer.parseInt(builder.substring(start2 * 2, (start2 + 1) * 2), 16);
                start2++;
            }
            builder.append(ArtcTools.intToBigEndianHexString(end2, 1));
            sendFrames.set(sendFrames.indexOf(sendFrame), builder.toString());
        }
        int sub2 = cutLength * 2;
        ArrayList<byte[]> dataFrames = new ArrayList<>();
        for (String sendFrame : sendFrames) {
            ArrayList<byte[]> framesCell = new ArrayList<>();
            int start3 = 0;
            int end3 = start3 + sub2;
            // Frames are cut independently, so a piece never spans two frames; a 99-byte frame
            // gives four 20-byte pieces and one of 19.
            while (end3 <= sendFrame.length()) {
                framesCell.add(ArtcTools.hexStringToBytes(sendFrame.substring(start3, end3)));
                start3 = end3;
                end3 = start3 + sub2;
            }
            if (framesCell.size() * sub2 < sendFrame.length()) {
                framesCell.add(ArtcTools.hexStringToBytes(sendFrame.substring(start3)));
            }
            // Worked total: a 200-byte command gives frames of 95, 95 and 10 payload bytes, framed
            // as 99, 99 and 14 bytes, so 5 + 5 + 1 = 11 pieces.
            dataFrames.addAll(framesCell);
        }
        return dataFrames;
    }

    /**
     * 创建C0指令包
     */
    public static ArrayList<byte[]> makeC0SendData() {
        String data = "C0";
        return carveupData(data);
    }

    /**
     * 创建C1指令包
     */
    public static ArrayList<byte[]> makeC1SendData(int cardType, String pin, String methord) {
        // cardType keeps only its low 8 bits; pin and methord are appended as given, without
        // length prefixes.
        String data = "C1" + ArtcTools.intToBigEndianHexString(cardType, 1) + pin + methord;
        return carveupData(data);
    }

    /**
     * 创建C2指令包
     */
    public static ArrayList<byte[]> makeC2SendData(String pin, String photo) {
        StringBuilder builder = new StringBuilder();
        builder.append("C2").append(pin)
                .append(ArtcTools.intToLittleEndianHexString(photo.length() / 2, 2)).append(photo);
        return carveupData(builder.toString());
    }

    /**
     * 创建C3指令包
     */
    public static ArrayList<byte[]> makeC3SendData(String pin, String body) {
        StringBuilder builder = new StringBuilder();
        builder.append("C3").append(pin)
                .append(ArtcTools.intToLittleEndianHexString(body.length() / 2, 2)).append(body);
        return carveupData(builder.toString());
    }

    /**
     * 创建C4指令包
     */
    public static ArrayList<byte[]> makeC4SendData(int cardType) {
        String data = "C4" + ArtcTools.intToBigEndianHexString(cardType, 1);
        return carveupData(data);
    }

    /**
     * 创建C5指令包
     */
    public static ArrayList<byte[]> makeC5SendData(String signInfo) {
        StringBuilder builder = new StringBuilder();
        builder.append("C5").append(ArtcTools.intToLittleEndianHexString(signInfo.length() / 2, 2)).append(signInfo);
        return carveupData(builder.toString());
    }

    /**
     * 创建CC指令包
     */
    public static ArrayList<byte[]> makeCCSendData(int cardType) {
        String data = "CC" + ArtcTools.intToBigEndianHexString(cardType, 1);
        return carveupData(data);
    }

    /**
     * 创建CD指令包
     */
    public static ArrayList<byte[]> makeCDSendData() {
        String data = "CD";
        return carveupData(data);
    }

    /**
     * 创建CF指令包
     */
    public static ArrayList<byte[]> makeCFSendData(String phoneInfo) {
        return carveupData("CF" + ArtcTools.intToLittleEndianHexString(phoneInfo.length() / 2, 2) + phoneInfo);
    }

}
