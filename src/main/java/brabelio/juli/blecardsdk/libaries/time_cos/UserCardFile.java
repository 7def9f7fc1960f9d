/*
 * Describes one file on the user card, filled entirely from FileAnalyser lookups on the identifier
 * when constructed; the type code it holds decides which command header CosMaker uses.
 */
package brabelio.juli.blecardsdk.libaries.time_cos;

/**
 * 用户卡内文件
 */

public class UserCardFile {

    protected String file_identifier;//文件标识符
    protected FileType fileType;//文件类型
    protected String fileName;
    /**
     * One of FileAnalyser's READ_PERMISSION values, or -1 for an unlisted identifier.
     */
    protected int readPermission;
    protected int fileByteLen; //一个固定字节文件的字节长度，如果该进制文件是不固定长度文件，那么该值存储-1

    /**
     * Every field is computed from the identifier here; changing the identifier later with
     * setFile_identifier leaves type, name, permission and length as they were.
     */
    public UserCardFile(String file_identifier) {
        this.file_identifier = file_identifier;
        this.fileType = new FileType(file_identifier);
        this.fileName = FileAnalyser.getFileNameByFileIdentifier(file_identifier);
        this.readPermission = FileAnalyser.getReadPermissionByFileIdentifier(file_identifier);
        this.fileByteLen = FileAnalyser.getFileByteLengthByFileIdentifier(file_identifier);
    }

    public String getFile_identifier() {
        return file_identifier;
    }

    public void setFile_identifier(String file_identifier) {
        this.file_identifier = file_identifier;
    }

    public FileType getFileType() {
        return fileType;
    }

    public void setFileType(FileType fileType) {
        this.fileType = fileType;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getReadPermission() {
        return readPermission;
    }

    public void setReadPermission(int readPermission) {
        this.readPermission = readPermission;
    }
}
