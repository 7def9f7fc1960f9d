/*
 * Builds the UserCardFile for an identifier, choosing the record subclass for variable-length
 * record and loop types so callers such as CosMaker.readRecordFile can cast the result.
 */
package com.dalviza.blecardsdk.libaries.time_cos;

public class UserCardFileFactory {

    public static UserCardFile getFile(String file_identifier) {

        int type = FileAnalyser.getFileType(file_identifier);

        UserCardFile file = null;

        switch (type) {
            case FileType.CHANGE_LENTH_RECORD_FILE :
            case FileType.LOOP_FILE :
                file = new UserCardRecordFile(file_identifier);
                // Only "0018" gets record geometry: 50 records of 23 bytes. "0019" keeps -1 for
                // both.
                if ("0018".equals(file_identifier)) {
                    UserCardRecordFile recordFile = (UserCardRecordFile) file;
                    recordFile.setRecordByteLen(23);
                    recordFile.setRecordCount(50);
                }
                break;
            default:
                file = new UserCardFile(file_identifier);
                break;
        }
        return file;
    }

}
