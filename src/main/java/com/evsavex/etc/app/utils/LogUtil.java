package com.evsavex.etc.app.utils;

import android.content.Context;
import android.util.Log;

import com.evsavex.etc.app.app.MyApplication;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Operation log (OBU/card steps, errors) kept as one text file a day, "log_yyyy-MM-dd.txt", in the
 * app's log folder. UploadLogUtil uploads the newest files and removes the old ones.
 */
public class LogUtil {

    private static final String TAG = "LogUtil";
    private static final String PREFIX = "log_";

    public static void writeLog(String msg) {
        Log.d(TAG, String.valueOf(msg));
        append(String.valueOf(msg));
    }

    public static void writeLogError(Throwable throwable) {
        if (throwable == null) {
            return;
        }
        StringWriter sw = new StringWriter();
        throwable.printStackTrace(new PrintWriter(sw));
        Log.e(TAG, sw.toString());
        append("ERROR " + sw);
    }

    /**
     * The log folder path, ending with a separator.
     */
    public static String getFolder() {
        Context context = MyApplication.getContext();
        File dir = context.getExternalFilesDir("log");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "log");
        }
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    /**
     * Names of all log files, newest first (the date in the name sorts them).
     */
    public static List<String> getLogPathAll() {
        String[] names = new File(getFolder()).list((dir, name) -> name.startsWith(PREFIX));
        if (names == null) {
            return new ArrayList<>();
        }
        List<String> list = new ArrayList<>(Arrays.asList(names));
        Collections.sort(list, Collections.reverseOrder());
        return list;
    }

    /**
     * Full paths of the newest count log files.
     */
    public static String[] getLogPathByfist(int count) {
        List<String> all = getLogPathAll();
        int n = Math.min(count, all.size());
        String[] paths = new String[n];
        for (int i = 0; i < n; i++) {
            paths[i] = getFolder() + all.get(i);
        }
        return paths;
    }

    private static synchronized void append(String msg) {
        try {
            Date now = new Date();
            String day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(now);
            String time = new SimpleDateFormat("HH:mm:ss.SSS", Locale.CHINA).format(now);
            try (FileWriter writer = new FileWriter(getFolder() + PREFIX + day + ".txt", true)) {
                writer.write(time + " " + msg + "\n");
            }
        } catch (IOException | RuntimeException e) {
            // Logging must never break the caller (e.g. before the application exists).
            Log.w(TAG, "cannot write log: " + e);
        }
    }
}
