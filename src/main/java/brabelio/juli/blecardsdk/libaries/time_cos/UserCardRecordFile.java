/*
 * Adds record size and capacity to a user card file; both start at -1 and stay so unless the
 * factory sets them, which it does only for 0018.
 */
package brabelio.juli.blecardsdk.libaries.time_cos;

/**
 * 用户卡内记录文件（记录文件是以记录为单位进行读写的文件）
 *        记录长度：（定长→一条记录的字节数是固定的；变长→一条记录的字节数是可变的）
 */

public class UserCardRecordFile extends UserCardFile{

    private int recordByteLen = -1; //记录的字节长度（单位是byte）
    private int recordCount = -1; //表示记录文件最大可存的记录数（不一定是写入的记录数）

    public UserCardRecordFile(String file_identifier) {
        super(file_identifier);
    }

    public int getRecordByteLen() {
        return recordByteLen;
    }

    public void setRecordByteLen(int recordByteLen) {
        this.recordByteLen = recordByteLen;
    }

    public int getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(int recordCount) {
        this.recordCount = recordCount;
    }
}
