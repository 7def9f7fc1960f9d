/*
 * Builds command strings (APDUs as hex text) for a CPU card: selecting a file, reading a binary
 * file, reading a record and initialising a load. Each read method first turns the file identifier
 * into a UserCardFile through UserCardFileFactory. It then takes the two-byte
 * class-and-instruction header from that file's FileType and appends P1, P2 and a length built
 * with DataTransfer. The short-file-identifier forms put the low five bits of the identifier into
 * a parameter byte. Nothing is sent here; callers get the string back.
 */
package brabelio.juli.blecardsdk.libaries.time_cos;

import brabelio.juli.blecardsdk.libaries.common.CZLogUtil;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.DataTransfer;

/**
 * 交通通的COS指令（CPU卡）
 */

public class CosMaker {

    private static final String TAG = "CosMaker";

    /**
     * 切换至某个文件夹（就是MF和Df文件之间切换）（Cos指令）
     * @param file_identifier 文件标识符（比如3F00 MF；1001 df01）
     */
    public static String selectFile(String file_identifier){
        // Every file type is selected with the SELECT header 00A4.
        UserCardFile userCardFile = UserCardFileFactory.getFile(file_identifier);
        String cos;
        // 0016D is a separate key that FileAnalyser types as a directory, but the card is selected
        // by the plain 0016 identifier, so the suffix is dropped before the command is built.
        if ("0016D".equalsIgnoreCase(file_identifier)){
            file_identifier = "0016";
        }
        // The length byte is half the hex string length, so 3F00 or 1001 gives a data length of 2,
        // while P1 and P2 stay 0000.
        cos = "00A4" + "0000" + DataTransfer.num2HexStr(file_identifier.length()/2) + file_identifier;
        CZLogUtil.logd("selectFile: " + cos);
        return cos;
    }

    /**
     * 读取二进制文件
     * @param file_identifier 文件标识符（取其二进制的低5位作为短文件标识符）
     * @param offset 字节偏移量
     * @param length 准备读取的字节长度
     * @return cos
     *      length与offset均不大于255时：00B0+("100"+短文件标识符)+偏移量+LENGTH
     *      否则：00B0+(最高位置0的偏移量)+LENGTH
     */
    public static String readBinaryFile(String file_identifier , int offset , int length){

        UserCardFile userCardFile = UserCardFileFactory.getFile(file_identifier);
        // Rejects any identifier not typed as binary, unknown ones included, before any string is
        // built.
        if (FileType.BINARY_FILE != userCardFile.getFileType().getType()){
            throw new RuntimeException("\u60a8\u8c03\u7528\u4e86\u8bfb\u4e8c\u8fdb\u5236\u65b9\u6cd5\u8bfb\u975e\u4e8c\u8fdb\u5236\u6587\u4ef6");
        }
        String cos;
        String p1;
        String p2;
        String cla_and_ins = getClaAndIns(userCardFile);
        // Both values must fit one byte for the short-identifier form; if either exceeds 255, the
        // offset-only form is used instead.
        if (length <= 255 && offset <= 255){
            String file_identifier_binary = DataTransfer.hexNum2BinaryStr(file_identifier);
            // Keeps the identifier's low five bits behind 100: for 0015 the low bits are 10101,
            // giving 10010101 as P1.
            String newBinary = "100" + file_identifier_binary.substring(file_identifier_binary.length() - 5);
            p1 = DataTransfer.fourMultipleBinaryNum2HexNum(newBinary);
            p2 = DataTransfer.num2HexStr(offset);
        }else {
            String offset_hex = DataTransfer.num2HexStr(offset, 2);
            String offset_binary = DataTransfer.hexNum2BinaryStr(offset_hex);
            // Clears the top bit of the two-byte offset so P1 carries the whole 15-bit offset, for
            // example 300 as 012C; P2 stays empty because the offset already fills both bytes.
            String newBinary = "0" + offset_binary.substring(1);
            p1 = DataTransfer.fourMultipleBinaryNum2HexNum(newBinary);
            p2 = "";
        }
        cos = cla_and_ins + p1 + p2 + DataTransfer.num2HexStr(length);
        CZLogUtil.loge("-------------->>>>cos = " + cos);
        return cos;
    }

    /**
     * 读取记录文件
     * @param file_identifier 文件标识符（取其二进制的低5位作为短文件标识符）
     * @param record_no 记录号
     * @param length 读取的字节长度
     * @param mode 拼在短文件标识符后的3位读取方式，默认"100"
     * @return cos
     */
    public static String readRecordFile(String file_identifier,int record_no,int length,String ... mode){
        String record_mode = "100";
        // An empty varargs array keeps the default, and only the first mode is used.
        if (null != mode && mode.length > 0){
            record_mode = mode[0];
        }
        // The cast throws ClassCastException unless the factory typed this identifier as a
        // variable-length record or loop file.
        UserCardRecordFile userCardFile = (UserCardRecordFile) UserCardFileFactory.getFile(file_identifier);
        String p1 = DataTransfer.num2HexStr(record_no);
        String p2_binary = DataTransfer.hexNum2BinaryStr(file_identifier);
        p2_binary = p2_binary.substring(p2_binary.length() - 5);
        // P2 is the low five identifier bits followed by the three mode bits: 0018 with mode 100
        // gives 11000100.
        p2_binary = p2_binary + record_mode;
        String p2 = DataTransfer.fourMultipleBinaryNum2HexNum(p2_binary);
        String cla_and_ins = getClaAndIns(userCardFile);
        String cos = cla_and_ins+ p1 + p2 + DataTransfer.num2HexStr(length);
        CZLogUtil.logd("readRecordFile: " + cos);
        return cos;
    }

    /**
     * 初始化充值
     * @param key_identifier 密钥标识符
     * @param manager_random_num 随机数
     * @param money 金额（4字节十六进制）
     * @param TAC 拼在指令末尾的数据
     * @return cos
     */
    public static String initLoad(String key_identifier,String manager_random_num,int money,String TAC){
        String money_hex = DataTransfer.num2HexStr(money,4);
        // The key identifier, random number and TAC are appended exactly as given, with no length
        // checks; only the money is padded, to four bytes.
        String cos = "805000" + key_identifier + "0B" + manager_random_num + money_hex + TAC;
        CZLogUtil.logd("initLoad: " + cos);
        return cos;
    }

    private static String getClaAndIns(UserCardFile userCardFile) {
        String res;
        // Binary files read with 00B0 and both record kinds with 00B2; main and directory files
        // get the select header, and key, wallet and unknown types return null.
        switch (userCardFile.getFileType().getType()){
            case FileType.MAIN_FILE:
                res = "00A4";
                break;
            case FileType.BINARY_FILE:
                res = "00B0";
                break;
            case FileType.CHANGE_LENTH_RECORD_FILE:
            case FileType.LOOP_FILE:
                res = "00B2";
                break;
            case FileType.DIR_FILE:
                res = "00A4";
                break;
            default:
                res = null;
                break;
        }

        return res;
    }

}
