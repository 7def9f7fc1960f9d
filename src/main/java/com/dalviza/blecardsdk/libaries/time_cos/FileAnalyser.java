/*
 * Maps a card file identifier, a hex string such as "0015", to its fixed metadata: display name,
 * read permission, byte length and type code. It also maps a type code to its type name. Each
 * lookup is a separate switch over the same identifiers, so a new file must be added to every
 * switch that should know it. FileType and UserCardFile call these once at construction to fill
 * their fields. An identifier missing from a switch gets that switch's fallback: "未知文件", -1 or
 * 100.
 */
package com.dalviza.blecardsdk.libaries.time_cos;

/**
 * 为了解析各种文件类型
 */

public class FileAnalyser {

    /**
     * Codes returned by getReadPermissionByFileIdentifier; -1 from that method means the
     * identifier is not listed.
     */
    public static final int READ_PERMISSION_PIN = 0;
    public static final int READ_PERMISSION_FREE = 1;

    /**
     * 根据文件标识得到文件名
     */
    public static String getFileNameByFileIdentifier(String file_identifier) {
        // A null identifier throws NullPointerException from the string switch, as in every lookup
        // here. Matching is exact and case-sensitive, so "3f00" gets the fallback name.
        String fileName = "";
        switch (file_identifier) {
            case "1001" :
                fileName = "DF01联网收费应用目录";
                break;
            case "0001" :
                fileName = "DIR目录数据文件";
                break;
            case "0012" :
                fileName = "联网收费信息文件";
                break;
            case "3F00" :
                fileName = "MF";
                break;
            case "0002" :
                fileName = "电子钱包文件";
                break;
            case "0009" :
                fileName = "保留文件6";
                break;
            case "0015" :
                fileName = "卡片发行基本数据文件";
                break;
            case "0016" :
                fileName = "持卡人基本数据文件";
                break;
            case "0018" :
                fileName = "终端交易记录文件";
                break;
            case "0019" :
                fileName = "复合消费专用文件";
                break;
            default:
                fileName = "未知文件";
                break;
        }
        return fileName;
    }

    /**
     * 根据文件标识得到读权限
     */
    public static int getReadPermissionByFileIdentifier(String file_identifier) {
        // -1 stays for any identifier not listed, including "0016D", which getFileType does know.
        // Of the listed files only "0018" needs a PIN.
        int readPermission = -1;
        switch (file_identifier) {
            case "1001" :
                readPermission = READ_PERMISSION_FREE;
                break;
            case "0001" :
                readPermission = READ_PERMISSION_FREE;
                break;
            case "0012" :
                readPermission = READ_PERMISSION_FREE;
                break;
            case "3F00" :
                readPermission = READ_PERMISSION_FREE;
                break;
            case "0002" :
                readPermission = READ_PERMISSION_FREE;
                break;
            case "0009" :
                readPermission = READ_PERMISSION_FREE;
                break;
            case "0015" :
                readPermission = READ_PERMISSION_FREE;
                break;
            case "0016" :
                readPermission = READ_PERMISSION_FREE;
                break;
            case "0018" :
                readPermission = READ_PERMISSION_PIN;
                break;
            case "0019" :
                readPermission = READ_PERMISSION_FREE;
                break;
        }
        return readPermission;
    }

    /**
     * 根据文件标识得到文件字节长度
     */
    public static int getFileByteLengthByFileIdentifier(String file_identifier) {
        // Lengths are known for "0012", "0009", "0015" and "0016", which are binary types, plus
        // the record file "0019". Anything else, such as "0018", stays -1.
        int fileByteLength = -1;
        switch (file_identifier) {
            case "0012" :
                fileByteLength = 40;
                break;
            case "0019" :
                fileByteLength = 576;
                break;
            case "0009" :
                fileByteLength = 512;
                break;
            case "0015" :
                fileByteLength = 43;
                break;
            case "0016" :
                fileByteLength = 55;
                break;
            default:
                break;
        }
        return fileByteLength;
    }

    /**
     * 根据文件标识得到文件类型
     */
    public static int getFileType(String file_identifier) {
        // 100 equals FileType.UNKNOWN_FILE and is returned for unlisted identifiers. "0016D"
        // resolves to DIR_FILE while "0016" resolves to BINARY_FILE; CosMaker.selectFile looks it
        // up under the longer form before trimming it to "0016". No case here yields KEY_FILE.
        int fileType = 100;
        switch (file_identifier) {
            case "1001" :
                fileType = FileType.DIR_FILE;
                break;
            case "0001" :
                fileType = FileType.CHANGE_LENTH_RECORD_FILE;
                break;
            case "0012" :
                fileType = FileType.BINARY_FILE;
                break;
            case "3F00" :
                fileType = FileType.MAIN_FILE;
                break;
            case "0002" :
                fileType = FileType.SPECIAL_WALLET_FILE;
                break;
            case "0009" :
                fileType = FileType.BINARY_FILE;
                break;
            case "0015" :
                fileType = FileType.BINARY_FILE;
                break;
            case "0016" :
                fileType = FileType.BINARY_FILE;
                break;
            case "0018" :
                fileType = FileType.LOOP_FILE;
                break;
            case "0019" :
                fileType = FileType.CHANGE_LENTH_RECORD_FILE;
                break;
            case "0016D" :
                fileType = FileType.DIR_FILE;
                break;
        }
        return fileType;
    }

    /**
     * 根据文件类型找到文件类型名称
     */
    public static String getFileTypeNameByType(int type) {
        // UNKNOWN_FILE and any other unlisted code fall to the default, so an unresolved type gets
        // the same "未知文件" text that getFileNameByFileIdentifier uses for an unknown identifier.
        String fileTypeName = "";
        switch (type) {
            case FileType.MAIN_FILE :
                fileTypeName = "主文件";
                break;
            case FileType.KEY_FILE :
                fileTypeName = "密钥文件";
                break;
            case FileType.BINARY_FILE :
                fileTypeName = "二进制文件";
                break;
            case FileType.CHANGE_LENTH_RECORD_FILE :
                fileTypeName = "变长记录文件";
                break;
            case FileType.DIR_FILE :
                fileTypeName = "目录文件";
                break;
            case FileType.SPECIAL_WALLET_FILE :
                fileTypeName = "专用钱包文件";
                break;
            case FileType.LOOP_FILE :
                fileTypeName = "循环文件";
                break;
            default:
                fileTypeName = "未知文件";
                break;
        }
        return fileTypeName;
    }

}
