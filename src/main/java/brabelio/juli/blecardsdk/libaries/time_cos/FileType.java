/*
 * Holds a file's numeric type code and readable type name, both worked out once from the
 * identifier through FileAnalyser when the object is built; the static codes are the values every
 * switch in the package compares against.
 */
package brabelio.juli.blecardsdk.libaries.time_cos;

/**
 *
 * CPU卡文件类型
 */

public class FileType {

    public final static int MAIN_FILE = 0;//主文件
    public final static int KEY_FILE = 1;//密钥文件
    public final static int BINARY_FILE = 2;//二进制文件
    public final static int CHANGE_LENTH_RECORD_FILE = 3; //变长记录文件
    public final static int DIR_FILE = 4; //目录文件
    public final static int SPECIAL_WALLET_FILE = 5; //专用钱包文件
    public final static int LOOP_FILE = 6;//循环文件
    /**
     * Lies outside the 0 to 6 range of the real type codes, so it never matches one of them.
     */
    public final static int UNKNOWN_FILE = 100;

    private String file_identifier; //文件标识符
    private int type;
    private String typeName;

    public FileType(String file_identifier) {
        this.file_identifier = file_identifier;
        this.type = FileAnalyser.getFileType(file_identifier);
        this.typeName = FileAnalyser.getFileTypeNameByType(this.type);
    }

    public int getType() {
        return type;
    }

    /**
     * Setting the type does not refresh typeName, so the two can disagree after this call.
     */
    public void setType(int type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
