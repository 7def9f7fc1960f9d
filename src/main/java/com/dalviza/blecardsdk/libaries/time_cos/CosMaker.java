package com.dalviza.blecardsdk.libaries.time_cos;

import com.dalviza.blecardsdk.libaries.common.CZLogUtil;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.DataTransfer;

public class CosMaker {

    private static final String TAG = "CosMaker";

    public static String selectFile(String file_identifier) {

        UserCardFile file = UserCardFileFactory.getFile(file_identifier);

        // The file is looked up before "0016D" is shortened, so it resolves as a directory. Every
        // file type is selected with the SELECT header 00A4.
        if ("0016D".equals(file_identifier)){
            file_identifier = "0016";
        }

        // Selecting uses CLA 00 and INS A4 whatever the file type.
        StringBuilder cos = new StringBuilder("00A4");
        // P1 and P2 are both zero; the Lc, identifier and Le fields follow.
        cos.append("0000");

        // 文件标识符所占字节数
        int file_identifier_byte_len = file_identifier.length() / 2;

        cos.append(DataTransfer.num2HexStr(file_identifier_byte_len));
        cos.append(file_identifier);

        // LE
        cos.append("00");

        CZLogUtil.logd("selectFile: " + cos.toString());

        return cos.toString();

    }

    public static String readBinaryFile(String file_identifier, int offset, int len) {

        UserCardFile file = UserCardFileFactory.getFile(file_identifier);

        // Only binary files may be read here; anything else throws before a command is built.
        if (FileType.BINARY_FILE != file.getFileType().getType()) {
            throw new RuntimeException("您调用了读二进制方法读非二进制文件");
        }

        StringBuilder cos = new StringBuilder(getClaAndIns(file));

        // Short reads at an offset that fits in one byte address the file by short identifier in
        // P1, with the offset in P2. Other reads use P1 and P2 together as the offset within the
        // current file.
        if (len <= 255 && offset <= 255) {


            // 把短文件标识符转二进制
            String binary_file_identifier = DataTransfer.hexNum2BinaryStr(file_identifier);

            // 取低5位
            binary_file_identifier = binary_file_identifier.substring(binary_file_identifier.length() - 5);

            // 标记短文件标识是否存在【B8】
            binary_file_identifier = "100" + binary_file_identifier;

            // 转换16进制
            binary_file_identifier = DataTransfer.fourMultipleBinaryNum2HexNum(binary_file_identifier);

            // P1 is 100 followed by the low five identifier bits. For "0015" that is 10010101, so
            // P1 is 95.
            cos.append(binary_file_identifier);

            cos.append(DataTransfer.num2HexStr(offset));

        } else {

            // 把offset转二进制并且修改最高位为0，其余不动，然后P1理论上最高位为0
            String binary_offset = DataTransfer.hexNum2BinaryStr(DataTransfer.num2HexStr(offset, 2));
            // The top bit is forced to 0 so that P1 reads as an offset rather than a short
            // identifier. Any offset bit above 15 bits is dropped.
            binary_offset = binary_offset.substring(1);
            binary_offset = "0" + binary_offset;

            // 转换16进制
            binary_offset = DataTransfer.fourMultipleBinaryNum2HexNum(binary_offset);

            cos.append(binary_offset);
        }

        cos.append(DataTransfer.num2HexStr(len));

        return cos.toString();
    }


    public static String readRecordFile(String file_identifier, int recordNo, int len, String... p2Flag) {

        // With no flag given, the low three bits of P2 default to 100, which means P1 holds the
        // record number.
        if (null == p2Flag || p2Flag.length <= 0) {
            p2Flag = new String[1];
            p2Flag[0] = "100";
        }

        String recordNoStr = DataTransfer.num2HexStr(recordNo);

        // The cast throws for identifiers that are not record or loop files.
        UserCardRecordFile file = (UserCardRecordFile) UserCardFileFactory.getFile(file_identifier);

        // 把短文件标识符转二进制
        String binary_file_identifier = DataTransfer.hexNum2BinaryStr(file_identifier);

        // 取低5位
        binary_file_identifier = binary_file_identifier.substring(binary_file_identifier.length() - 5);

        // 标记短文件标识是否存在【B8】
        binary_file_identifier = binary_file_identifier + p2Flag[0];
        // P2 is the five identifier bits followed by the flag. For "0018" with the default flag
        // this is 11000100, so P2 is C4.
        binary_file_identifier = DataTransfer.fourMultipleBinaryNum2HexNum(binary_file_identifier);

        // The record number is P1 and comes before P2.
        String cosStr = getClaAndIns(file) + recordNoStr + binary_file_identifier + DataTransfer.num2HexStr(len);
        CZLogUtil.logd("readRecordFile: " + cosStr);
        return cosStr;
    }


    public static String initLoad(String procType, String keyIndex, int credit, String terminalNo) {
        StringBuilder initLoad = new StringBuilder();
        // Lc is fixed at 0B, so keyIndex, the credit field and terminalNo must together be exactly
        // 11 bytes.
        initLoad
                .append("8050")
                .append("00")
                .append(procType)
                .append("0B")
                .append(keyIndex)
                .append(DataTransfer.num2HexStr(credit, 4))
                .append(terminalNo);
        CZLogUtil.logd("initLoad: " + initLoad);
        return initLoad.toString();
    }

    /**
     * CLA is always 00. INS B0 reads binary, B2 reads a record and A4 selects. Every other type
     * yields null.
     */
    private static String getClaAndIns(UserCardFile file) {
        String claAndIns = null;
        switch (file.getFileType().getType()) {
            case FileType.BINARY_FILE:
                claAndIns = "00B0";
                break;
            case FileType.CHANGE_LENTH_RECORD_FILE:
            case FileType.LOOP_FILE:
                claAndIns = "00B2";
                break;
            case FileType.DIR_FILE:
                claAndIns = "00A4";
                break;
        }

        return claAndIns;
    }

}
