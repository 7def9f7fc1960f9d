/*
 * Chooses the class for an identifier: record and loop types get UserCardRecordFile, everything
 * else a plain UserCardFile, and CosMaker relies on that when it casts for record reads.
 */
package brabelio.juli.blecardsdk.libaries.time_cos;

/**
 * 通过文件标识符构建UserCardFile
 */

public class UserCardFileFactory {

    public static UserCardFile getFile(String file_identifier){
        UserCardFile file;
        if (FileType.CHANGE_LENTH_RECORD_FILE == FileAnalyser.getFileType(file_identifier)
             || FileType.LOOP_FILE == FileAnalyser.getFileType(file_identifier) ){
            UserCardRecordFile recordFile = new UserCardRecordFile(file_identifier);
            // Only 0018 gets record sizes, 23-byte records and 50 of them; other record files keep
            // -1 for both.
            if ("0018".equalsIgnoreCase(file_identifier)){
                recordFile.setRecordByteLen(0x17);
                recordFile.setRecordCount(50);
            }
            file = recordFile;
        }else{
            file = new UserCardFile(file_identifier);
        }
        return file;
    }

}
