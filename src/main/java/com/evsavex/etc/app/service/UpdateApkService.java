/*
 * Downloads an APK from the static APP_DOWNLOAD_URL into the external cache directory, shows
 * progress in a notification and publishes it to UploadAppProgressLive, then launches the system
 * installer. onStartCommand posts a zero-progress notification and starts a worker thread. The
 * thread reads the stream, computes a whole percentage and sends DOWNLOAD messages to a Handler,
 * which updates the notification and the LiveData. At end of stream it sends DOWNLOAD_FINISH, and
 * the Handler cancels notification 1, installs and stops the service. APP_DOWNLOAD_URL,
 * APP_PACKAGE and APP_FORCE must be set before the service starts.
 */
package com.evsavex.etc.app.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import androidx.core.content.FileProvider;

import com.base.library.router.RouterManager;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.livedata.UploadAppProgressLive;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class UpdateApkService extends Service {
    /**
     * Message codes sent from the download thread to mHandler.
     */
    private static final int DOWNLOAD = 1;
    private static final int DOWNLOAD_FINISH = 2;
    //默认更新下载链接
    public static String APP_DOWNLOAD_URL = "";
    //安装包名称
    public static String APP_PACKAGE = "";
    //判断是否强制更新
    public static int APP_FORCE = 1;
    //默认的强制更新值，与APP_FORCE相同时安装后关闭所有页面
    public static int DEFAULT_APP_FORCE = 1;
    /* 下载保存路径 */
    private String mSavePath;
    /* 记录进度条数量 */
    private int progress;
    /* 是否取消更新 */
    private boolean cancelUpdate = false;
    /**
     * Set by showNotification; elsewhere it is only null-checked to decide whether notification 1
     * may need cancelling.
     */
    NotificationManager mNotificationManager;
    Notification updateNotification;


    /**
     * A Handler built with no arguments binds to the looper of the thread creating the service,
     * which for a service is the main thread, so progress updates and the install run there rather
     * than on the download thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOAD:
                    // progress is written by the download thread before the message is sent, so
                    // the value read here may already be newer than the one that triggered it.
                    showNotification(progress);
                    //把下载进度实时发送数据到界面中
                    UploadAppProgressLive.getInstance().postValue(progress);
                    break;
                case DOWNLOAD_FINISH:
                    if (mNotificationManager != null) {
                        // Id 1 matches the id passed to notify in showNotification.
                        NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                        //取消通知
                        nm.cancel(1);
                    }
                    //安装文件
                    installApk();
                    stopSelf();
                    break;
            }
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // 创建更新
        showNotification(0);
        // 下载apk
        downloadApk();
        return super.onStartCommand(intent, flags, startId);
    }


    /**
     * Rebuilds and reposts notification 1 with pro out of a fixed maximum of 100, so repeated
     * calls replace the same notification instead of stacking new ones.
     */
    public void showNotification(int pro) {
        Notification.Builder builder = new Notification.Builder(this);
        builder.setSmallIcon(R.mipmap.app_logo);   //图标
        builder.setProgress(100, pro, false);   //进度
        builder.setContentInfo("已下载" + pro + "%");
        builder.setContentTitle("正在下载最新版本");  //描述

        // From Android 8.0 a notification needs a channel; creating channel "1" again on later
        // calls does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id = "1";
            String name = "channel_update_apk";
            NotificationChannel mChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
            mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            mNotificationManager.createNotificationChannel(mChannel);
            builder.setChannelId("1");
            updateNotification = builder.build();

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            updateNotification = builder.build();
        } else {
            // Before API 16, getNotification does the job of build.
            updateNotification = builder.getNotification();
        }

        mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        mNotificationManager.notify(1, updateNotification);
    }

    /**
     * 下载apk
     */

    private void downloadApk() {
        // Network and file I/O run on their own thread because service callbacks run on the main
        // thread.
        new downloadApkThread().start();
    }

    /**
     * 下载文件线程
     */
    private class downloadApkThread extends Thread {
        @Override
        public void run() {
            HttpURLConnection conn = null;
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                //判断外部存储是否已挂载
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    // 获得外部缓存目录的路径
                    String sdpath = getExternalCacheDir() + "/";
                    // The file lands in <external cache>/download/APP_PACKAGE, and installApk
                    // rebuilds the same path from mSavePath. If storage is not mounted, the thread
                    // does nothing and sends no message.
                    mSavePath = sdpath + "download";
                    URL url = new URL(APP_DOWNLOAD_URL);
                    // 创建连接
                    conn = (HttpURLConnection) url.openConnection();
                    conn.connect();
                    // 获取文件大小
                    int length = conn.getContentLength();
                    // 创建输入流
                    is = conn.getInputStream();
                    File file = new File(mSavePath);
                    // 判断文件目录是否存在
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    File apkFile = new File(mSavePath, APP_PACKAGE);
                    fos = new FileOutputStream(apkFile);
                    int count = 0;
                    // 缓存
                    byte buf[] = new byte[1024];
                    // 写入到文件中
                    do {
                        int numread = is.read(buf);
                        count += numread;
                        // 计算进度条位置
                        int newProgress = (int) (((float) count / length) * 100);
                        if (newProgress != progress) {
                            // 更新进度
                            progress = newProgress;
                            mHandler.sendEmptyMessage(DOWNLOAD);
                        }

                        //下载完成
                        if (numread <= 0) {
                            mHandler.sendEmptyMessage(DOWNLOAD_FINISH);
                            break;
                        }
                        // 写入文件
                        fos.write(buf, 0, numread);

                    } while (!cancelUpdate);// 取消时停止下载
                    fos.close();
                    is.close();
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
                if (mNotificationManager != null) {
                    NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                    //取消通知
                    nm.cancel(1);
                }
                stopSelf();
            } catch (IOException e) {
                e.printStackTrace();
                if (mNotificationManager != null) {
                    NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                    //取消通知
                    nm.cancel(1);
                }
                stopSelf();
            } finally {
                try {
                    if (fos != null) fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    if (is != null) is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (conn != null) conn.disconnect();
            }

        }
    }

    /**
     * 安装APK文件
     */
    private void installApk() {
        // If the file is missing, nothing is launched and the force flag is not applied, but the
        // handler still stops the service afterwards.
        File apkfile = new File(mSavePath, APP_PACKAGE);
        if (!apkfile.exists()) {
            return;
        }
        // 通过Intent安装APK文件
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // From Android 7.0 the APK is shared through a FileProvider content URI with temporary
        // read permission. The authority string must match the provider declared in the manifest.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 7.0 以上需要通过共享文件
            Uri apkUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".UpdateFilePrivider.provider", apkfile);
            //Granting Temporary Permissions to a URI
            //授予临时权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            // On older versions chmod 777 is started so that the installer process can read the
            // file. The code does not wait for chmod to finish.
            String[] command = {"chmod", "777", apkfile.getPath()};
            ProcessBuilder builder = new ProcessBuilder(command);
            try {
                builder.start();
            } catch (IOException e) {
                e.printStackTrace();
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.parse("file://" + apkfile.toString()), "application/vnd.android.package-archive");
        }
        // Starting an activity from a service needs FLAG_ACTIVITY_NEW_TASK, and both branches set
        // it.
        startActivity(intent);
        // When APP_FORCE equals DEFAULT_APP_FORCE (both 1 unless changed), every activity is
        // closed right after the installer is launched.
        if (DEFAULT_APP_FORCE == APP_FORCE) {
            RouterManager.destroyActivities();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Started-only service, so binding returns null.
        return null;
    }

    @Override
    public void onDestroy() {
        // Clears notification 1 if this service posted it, which also covers stops that do not
        // come from the handler.
        if (mNotificationManager != null) {
            NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            //取消通知
            nm.cancel(1);
        }
        super.onDestroy();
    }
}
