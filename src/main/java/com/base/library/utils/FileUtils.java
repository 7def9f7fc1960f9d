/*
 * Builds a fresh timestamped OCR output file under the app's files directory, and extracts the
 * last path segment from a path string.
 */
package com.base.library.utils;

import android.content.Context;

import java.io.File;

/**
 * 文件工具
 */
public class FileUtils {

    /**
     * OCR 拍照的输出文件：应用私有目录 ocr/ 下按时间命名，每次调用都是新文件
     */
    public static File getSaveOcrFile(Context context) {
        File dir = new File(context.getFilesDir(), "ocr");
        if (!dir.exists()) {
            // The mkdirs result is not checked here.
            dir.mkdirs();
        }
        return new File(dir, "pic_" + System.currentTimeMillis() + ".jpg");
    }

    /**
     * 路径中的文件名（最后一个 / 之后）
     */
    public static String getFileName(String path) {
        if (path == null) return "";
        int index = path.lastIndexOf('/');
        // "a/b/c.jpg" gives "c.jpg". A path without '/' is returned whole, and null gives "".
        return index < 0 ? path : path.substring(index + 1);
    }
}
