/*
 * Maps the card's fixed file identifiers to facts about each file: a display name, a read
 * permission, a fixed byte length, a numeric FileType code and a name for that code. Each
 * identifier lookup is an exact, case-sensitive string switch, so lowercase hex or any identifier
 * outside the table falls to the method's fallback value. FileType and UserCardFile call these
 * methods from their constructors. The type code then decides whether UserCardFileFactory builds a
 * record file and which command header CosMaker uses.
 */
package brabelio.juli.blecardsdk.libaries.time_cos;

/**
 * 根据文件标识符返回一些相应文件的信息
 */

public class FileAnalyser {


    /**
     * 入口参数为文件标识符，返回对应文件的名字
     * @param file_identifier 文件标识符
     * @return 对应文件的名字
     */
    public static String getFileNameByFileIdentifier(String file_identifier){
        String name;
        // A null identifier throws NullPointerException from the string switch; 0016D has no name
        // entry and returns the unknown-file name.
        switch (file_identifier){
            case "0015":
                name = "卡片发行基本数据文件";
                break;
            case "0016":
                name = "持卡人基本数据文件";
                break;
            case "0019":
                name = "复合消费专用文件";
                break;
            case "0009":
                name = "保留文件6";
                break;
            case "0018":
                name = "终端交易记录文件";
                break;
            case "0012":
                name = "联网收费信息文件";
                break;
            case "0001":
                name = "DIR目录数据文件";
                break;
            case "1001":
                name = "DF01联网收费应用目录";
                break;
            case "0002":
                name = "电子钱包文件";
                break;
            case "3F00":
                name = "MF";
                break;
            default:
                name = "未知文件";
                break;
        }
        return name;
    }


    /**
     * Values returned by getReadPermissionByFileIdentifier, alongside -1 for identifiers it does
     * not list.
     */
    public final static int READ_PERMISSION_FREE  = 1;//免输PIN选文件
    public final static int READ_PERMISSION_PIN = 0;//PIN

    /**
     * 根据文件的标识符拿文件的读权限
     * @param file_identifier
     * @return
     *      0:相关操作需要PIN
     *      1:可直接读取
     *      -1:没搞到
     */
    public static int getReadPermissionByFileIdentifier(String file_identifier){
        // Starts at -1 and the switch has no default, so any unlisted identifier, 0016D included,
        // keeps -1; of the listed files only the terminal record file 0018 needs a PIN.
        int create_permission = -1;
        switch (file_identifier){
            case "0015":
                create_permission = READ_PERMISSION_FREE;
                break;
            case "0016":
                create_permission = READ_PERMISSION_FREE;
                break;
            case "0019":
                create_permission = READ_PERMISSION_FREE;
                break;
            case "0009":
                create_permission = READ_PERMISSION_FREE;
                break;
            case "0018":
                create_permission = READ_PERMISSION_PIN; //终端记录
                break;
            case "0012":
                create_permission = READ_PERMISSION_FREE;//联网收费
                break;
            case "0001":
                create_permission = READ_PERMISSION_FREE;//DIR目录
                break;
            case "1001":
                create_permission = READ_PERMISSION_FREE;//联网收费应用目录
                break;
            case "0002":
                create_permission = READ_PERMISSION_FREE;//电子钱包
                break;
            case "3F00":
                create_permission = READ_PERMISSION_FREE;//MF
                break;
        }
        return create_permission;
    }

    /**
     * 根据文件固定的字节长度
     * @param file_identifier
     * @return
     *     -1:没搞到
     */
    public static int getFileByteLengthByFileIdentifier(String file_identifier){
        // Only five files have a fixed size, given in bytes: 0015 is 43, 0016 is 55, 0019 is 576,
        // 0009 is 512 and 0012 is 40. The loop file 0018, the record file 0001, directories, the
        // wallet and unknown identifiers return -1.
        int byte_len = -1;
        switch (file_identifier){
            case "0015":
                byte_len = 0x2B;
                break;
            case "0016":
                byte_len = 0x37;
                break;
            case "0019":
                byte_len = 0x240;
                break;
            case "0009":
                byte_len = 0x200;
                break;
            case "0012":
                byte_len = 0x28;//联网收费
                break;
        }
        return byte_len;
    }

    /**
     * 根据文件的标识符拿文件类型
     * @param file_identifier
     * @return
     */
    public static int getFileType(String file_identifier){
        int type;
        // 0016 and 0016D name the same card file in CosMaker.selectFile but type differently here,
        // as binary and as directory; anything unmatched returns UNKNOWN_FILE.
        switch (file_identifier){
            case "0015":
                type = FileType.BINARY_FILE;
                break;
            case "0016":
                type = FileType.BINARY_FILE;
                break;
            case "0019":
                type = FileType.CHANGE_LENTH_RECORD_FILE;
                break;
            case "0009":
                type = FileType.BINARY_FILE;
                break;
            case "0018":
                type = FileType.LOOP_FILE; //终端记录
                break;
            case "0012": //联网收费
                type = FileType.BINARY_FILE;
                break;
            case "0016D": //持卡人基本数据文件 （D应该表示目录）
                type = FileType.DIR_FILE;
                break;
            case "0001":
                type = FileType.CHANGE_LENTH_RECORD_FILE;//记录文件（暂用文件）
                break;
            case "1001":
                type = FileType.DIR_FILE;//DF1目录文件
                break;
            case "0002":
                type = FileType.SPECIAL_WALLET_FILE;//专用钱包文件
                break;
            case "3F00":
                type = FileType.MAIN_FILE;//MF
                break;
            default:
                type = FileType.UNKNOWN_FILE;
        }
        return type;
    }

    /**
     * 根据文件类型返回文件类型名
     * @param file_type
     * @return
     */
    public static String getFileTypeNameByType(int file_type){
        String name;
        // KEY_FILE has a name here although getFileType never returns it; UNKNOWN_FILE and any
        // other code get the unknown-file name.
        switch (file_type){
            case FileType.MAIN_FILE:
                name = "主文件";
                break;
            case FileType.KEY_FILE:
                name = "密钥文件";
                break;
            case FileType.BINARY_FILE:
                name = "二进制文件";
                break;
            case FileType.CHANGE_LENTH_RECORD_FILE:
                name = "变长记录文件";
                break;
            case FileType.DIR_FILE:
                name = "目录文件";
                break;
            case FileType.SPECIAL_WALLET_FILE:
                name = "专用钱包文件";
                break;
            case FileType.LOOP_FILE:
                name = "循环文件";
                break;
            default:
                name = "未知文件";
                break;
        }
        return name;
    }

}
