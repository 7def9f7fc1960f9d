/*
 * Sends app logging through the Logger library with a fixed tag, and appends plain-text lines to a
 * per-day file in the app's folder on external storage. writeLogAsync does the file work on a
 * shared pool and adds a timestamp to each line. writeLog does it on the caller's thread without
 * one. Both build the same path, so lines written on the same day by either method end up in one
 * file.
 */
package com.base.library.utils;

import android.content.Context;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Description:自定义日志
 */
public class LogUtils {
	public static final String TAG = "LogUtils";

	public static void i(String msg) {
		// The "%s: %s" format puts the tag in front of the text, e.g. i("start") logs "LogUtils:
		// start".
		Logger.i("%s: %s", TAG, msg);
	}

	public static void d(String msg) {
		Logger.d("%s: %s", TAG, msg);
	}

	public static void e(String msg) {
		Logger.e("%s: %s", TAG, msg);
	}

	public static void e(Throwable t) {
		// Here the tag is used as the message, and the stack trace comes from t.
		Logger.e(t, TAG);
	}

	public static void json(String json) {
		Logger.json(json);
	}

	public static void v(String msg) {
		Logger.v("%s: %s", TAG, msg);
	}

	public static void w(String msg) {
		Logger.w("%s: %s", TAG, msg);
	}

	public static void wtf(String msg) {
		Logger.wtf("%s: %s", TAG, msg);
	}

	/**
	 * Ten core threads stay alive. Once 100 tasks are waiting, up to 5 more threads start. Beyond
	 * that, execute throws RejectedExecutionException under the default policy.
	 */
	static final ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(10, 15, 1, TimeUnit.SECONDS,
			new LinkedBlockingQueue<Runnable>(100));



	public static void writeLogAsync(final Context context, final String msg){
		threadPoolExecutor.execute(new Runnable() {
			@Override
			public void run() {
				Date date = new Date();
				// The formatters are created inside each task, so pool threads never share a
				// SimpleDateFormat.
				SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				//入库时间
				String writeTime = timeFormat.format(date);
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				String day = sdf.format(date);

				String path = "/mnt/sdcard/" + PackageUtils.getAppName(context) + "/log_" + day + ".txt ";
				String dirPath = "/mnt/sdcard/" + PackageUtils.getAppName(context);
				File file = new File(dirPath);
				if (!file.exists()) {
					// mkdir creates only the last directory level, and its result is not checked,
					// so a failure shows up as an IOException from FileWriter.
					file.mkdir();
				}

				try {
					// Passing true opens the file in append mode, so each call adds one line to
					// that day's file.
					FileWriter fw = new FileWriter(path, true);
					fw.write(writeTime + "："+ msg + "\r\n");
					fw.flush();
					fw.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});
	}

	public static void writeLog(Context context, String msg) {
		Date date = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String day = sdf.format(date);

		String path = "/mnt/sdcard/" + PackageUtils.getAppName(context) + "/log_" + day + ".txt ";
		String dirPath = "/mnt/sdcard/" + PackageUtils.getAppName(context);
		File file = new File(dirPath);
		if (!file.exists()) {
			file.mkdir();
		}

		try {
			FileWriter fw = new FileWriter(path, true);
			fw.write(msg + "\r\n");
			fw.flush();
			fw.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
