/*
 * Downloads a URL into a given folder and file name with an OkHttp asynchronous call, reporting
 * progress and the result through OnDownloadListener. Bytes stream into a ".tmp" sibling file,
 * which is renamed to the final name only after the whole body is read. Every listener call is
 * posted to the main thread. The static helpers supply a default folder and derive file extensions
 * from URLs.
 */
package com.base.library.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.base.library.utils.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载（OkHttp 异步），回调在主线程
 */
public class DownloadManager {

    /**
     * A single static client is shared by all instances, so its connection pool and dispatcher are
     * reused across downloads.
     */
    private static final OkHttpClient client = new OkHttpClient();
    /**
     * Each instance posts its listener calls to the main looper.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 默认下载目录：应用外部文件目录 download/，不可用时用内部文件目录
     */
    public static File getDefaultFolder(Context context) {
        // getExternalFilesDir returns null when external storage is unavailable, so the app's
        // internal files directory is used instead.
        File dir = context.getExternalFilesDir("download");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "download");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * 路径或 URL 的扩展名（不含点，去掉 ?查询 和 #片段），没有时为 ""
     */
    public static String getTypeFromUrl(String url) {
        // Example: "a/b.tar.gz?v=1#top" loses "?v=1#top", the name part is taken, and "gz" comes
        // back because the last dot wins. "a.png#x?y" becomes "a.png" once both cuts are applied.
        // Null or a name with no dot gives "".
        if (url == null) return "";
        String path = url;
        int cut = path.indexOf('?');
        if (cut >= 0) path = path.substring(0, cut);
        cut = path.indexOf('#');
        if (cut >= 0) path = path.substring(0, cut);
        path = FileUtils.getFileName(path);
        int dot = path.lastIndexOf('.');
        return dot < 0 ? "" : path.substring(dot + 1);
    }

    /**
     * 小写扩展名，用于查 MIME 类型
     */
    public static String getFileExtensionFromUrl(String url) {
        // Lower-cases the extension so that "PNG" and "png" look up the same type.
        return getTypeFromUrl(url).toLowerCase();
    }

    public void download(String url, String folderPath, String fileName, OnDownloadListener listener) {
        Request request;
        // An unparseable URL makes OkHttp throw IllegalArgumentException. The failure is still
        // posted rather than called directly, so the listener never runs inside download().
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            handler.post(listener::onDownloadFailed);
            return;
        }
        // OkHttp calls these methods on its dispatcher threads, so the file I/O below runs off the
        // main thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(listener::onDownloadFailed);
            }

            @Override
            public void onResponse(Call call, Response response) {
                File dir = new File(folderPath);
                File file = new File(dir, fileName);
                // The temp file sits in the same directory as the target, so the final step is a
                // rename within one directory.
                File tmp = new File(dir, fileName + ".tmp");
                // try-with-resources closes the response body on success and on every failure.
                try (ResponseBody body = response.body()) {
                    // A non-2xx status or a missing body is turned into an IOException so it takes
                    // the same cleanup path as a read or write error.
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    if (!dir.exists()) dir.mkdirs();
                    // contentLength is -1 when the server sends no length. Progress then stays 0
                    // until success.
                    long total = body.contentLength();
                    long sum = 0;
                    int lastProgress = -1;
                    byte[] buf = new byte[8192];
                    // Written to a temp file first so a broken download never looks finished.
                    try (InputStream is = body.byteStream(); FileOutputStream fos = new FileOutputStream(tmp)) {
                        int len;
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            sum += len;
                            // Example: total 200000 and sum 50000 give 25. Since sum only grows,
                            // each percentage is posted once, not once per 8 KB chunk.
                            int progress = total > 0 ? (int) (sum * 100 / total) : 0;
                            if (progress != lastProgress) {
                                lastProgress = progress;
                                handler.post(() -> listener.onDownloading(progress));
                            }
                        }
                    }
                    // A failed rename is treated as a failed download, and the temp file is
                    // removed below.
                    if (!tmp.renameTo(file)) {
                        throw new IOException("rename failed");
                    }
                    handler.post(() -> listener.onDownloadSuccess(file.getPath()));
                } catch (IOException e) {
                    // Only the temp file is deleted, including a partly written one. A file
                    // already at the final name is not touched.
                    tmp.delete();
                    handler.post(listener::onDownloadFailed);
                }
            }
        });
    }

    /**
     * All three callbacks arrive on the main thread. onDownloading gets a percentage from 0 to
     * 100, which stays 0 when the length is unknown. onDownloadSuccess receives the final file's
     * path.
     */
    public interface OnDownloadListener {
        void onDownloadSuccess(String path);

        void onDownloading(int progress);

        void onDownloadFailed();
    }
}
