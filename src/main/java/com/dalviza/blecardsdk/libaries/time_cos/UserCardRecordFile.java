/*
 * Adds record length and record count to a card file; both start at -1, meaning unset, until
 * UserCardFileFactory fills them.
 */
package com.dalviza.blecardsdk.libaries.time_cos;

public class UserCardRecordFile extends UserCardFile {

    private int recordByteLen;

    private int recordCount;

    public UserCardRecordFile(String file_identifier) {
        super(file_identifier);
        this.recordByteLen = -1;
        this.recordCount = -1;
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
