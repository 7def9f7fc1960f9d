/*
 * Describes one card file by identifier, filling its type, name, read permission and byte length
 * from FileAnalyser lookups made once in the constructor. UserCardFileFactory creates these, and
 * CosMaker reads getFileType() to pick command headers.
 */
package com.dalviza.blecardsdk.libaries.time_cos;

public class UserCardFile {

    protected String file_identifier;

    protected FileType fileType;

    protected String fileName;

    protected int readPermission;

    /**
     * -1 when FileAnalyser has no length for the identifier.
     */
    protected int fileByteLen;


    /**
     * The setters replace single fields only; setFile_identifier does not repeat these lookups, so
     * the metadata keeps describing the identifier given here.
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
