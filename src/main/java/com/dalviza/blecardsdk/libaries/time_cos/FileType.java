/*
 * Holds a file's type code and type name, both derived from its identifier through FileAnalyser at
 * construction. The constants are the codes FileAnalyser returns and CosMaker branches on.
 */
package com.dalviza.blecardsdk.libaries.time_cos;

public class FileType {

    public static final int MAIN_FILE = 0;
    public static final int KEY_FILE = 1;
    public static final int BINARY_FILE = 2;
    public static final int CHANGE_LENTH_RECORD_FILE = 3;
    public static final int DIR_FILE = 4;
    public static final int SPECIAL_WALLET_FILE = 5;
    public static final int LOOP_FILE = 6;
    public static final int UNKNOWN_FILE = 100;

    private String file_identifier;
    private int type;
    private String typeName;

    /**
     * typeName is computed once here from type; calling setType afterwards leaves the name
     * unchanged.
     */
    public FileType(String file_identifier) {
        this.file_identifier = file_identifier;
        this.type = FileAnalyser.getFileType(file_identifier);
        this.typeName = FileAnalyser.getFileTypeNameByType(type);
    }

    public int getType() {
        return type;
    }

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
