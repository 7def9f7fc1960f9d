package com.evsavex.etc.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.base.library.manager.DownloadManager;
import com.base.library.manager.ToastManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.activity.VideoPlayActivity;
import com.evsavex.etc.app.activity.WebActivity;
import com.evsavex.etc.app.config.ConfigUrl;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.privider.ImagePrivider;
import com.evsavex.etc.app.privider.UpdateFilePrivider;
import com.evsavex.etc.common.bean.UserInfo;
import com.evsavex.etc.common.manager.UserManager;

import java.io.File;

public class LaunchUtil {
    /**
     * 根据path启动Activity
     *
     * @param context
     * @param path
     */
    public static void launchActivityByUrl(Context context, String path) {
        launchActivityByUrl(context, path, 0);
    }

    /**
     * 根据path启动Activity
     *
     * @param context
     * @param path
     */
    public static void launchActivityByUrl(Context context, String path, int stauts) {
        // Any exception, including one from startActivity, is caught and printed, so callers get
        // no signal that launching failed.
        try {
            if (!StringUtils.isEmpty(path)) {
                if (path.startsWith("http://") || path.startsWith("https://")) {
                    Intent intent = new Intent(context, WebActivity.class);
                    intent.putExtra("url", path);
                    intent.putExtra("style", 1);
                    context.startActivity(intent);
                }
                // The checks are separate ifs, but a path can match only one prefix, so at most
                // one activity starts.
                if (path.startsWith("xxxx://")) {//执行跳转
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(path)));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void launchVideoByUrl(Activity context, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        // Opens VideoPlayActivity through RouterManager with the URL under the "url" key.
        RouterManager.next(context, VideoPlayActivity.class, bundle);
    }

    public static void launchActivityByCustomerService(Context context) {
        // Fetches the "customer_service" system setting and builds a customer-service URL for the
        // current user from it. The page is opened from the subscriber callbacks, not from this
        // method body.
        Api.getInstance(context).req(Api.getInstance(context).getService().querySysConfig("customer_service")).subscribe(new FilterSubscriber<String>(context) {
            @Override
            public void onNext(String s) {
                // Only "0" and "1" are kept. Any other reply, null included, becomes "1", the same
                // value used when the request fails.
                if (!"0".equals(s) && !"1".equals(s)) {
                    s = "1";
                }
                // A current user must exist here, because a null user would throw on the next
                // line.
                UserInfo user = UserManager.getInstance(context).getCurUser();
                String url = ConfigUrl.getCustomerServiceUrl(s, user.realmGet$id(), user.realmGet$name(), user.realmGet$mobileNumber());
                launchActivityByUrl(context, url, 1);
            }

            @Override
            public void onError(Throwable t) {
                // FilterSubscriber's own error handling runs first, and then the page still opens
                // with the default value "1".
                super.onError(t);
                UserInfo user = UserManager.getInstance(context).getCurUser();
                String url = ConfigUrl.getCustomerServiceUrl("1", user.realmGet$id(), user.realmGet$name(), user.realmGet$mobileNumber());
                launchActivityByUrl(context, url, 1);
            }
        });
    }

    public static void launchActivityByShare(Context mContext, String absolutePath) {
        Intent mIntent = new Intent();
        mIntent.setAction(Intent.ACTION_SEND);

        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        // ext is taken from the path. An unknown extension makes getMimeTypeFromExtension return
        // null.
        final String ext = DownloadManager.getFileExtensionFromUrl(absolutePath);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri uri = FileProvider.getUriForFile(mContext, ImagePrivider.AUTHORITIES, new File(absolutePath));
            mIntent.putExtra(Intent.EXTRA_STREAM, uri);
            // Read permission lets the receiving app open the content URI, and NEW_TASK allows
            // starting from a non-Activity context.
            mIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mIntent.setDataAndType(uri, mimeTypeMap.getMimeTypeFromExtension(ext));
        } else {
            Uri uri = Uri.parse("file://" + absolutePath);
            mIntent.putExtra(Intent.EXTRA_STREAM, uri);
            mIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mIntent.setDataAndType(uri, mimeTypeMap.getMimeTypeFromExtension(ext));
        }
        // Checking for a handler first means a missing one shows a toast instead of throwing.
        if (mIntent.resolveActivity(mContext.getPackageManager()) != null) {
            mContext.startActivity(mIntent);
        } else {
            ToastManager.showMessage(mContext, "未找到可分享相应文件的程序");
        }
    }

    /**
     * Returns true once the intent is sent, and false if startActivity throws, for example when no
     * app handles the MIME type.
     */
    public static boolean launchActivityByFile(Context mContext, String absolutePath) {

        File file = new File(absolutePath);
        final String ext = DownloadManager.getFileExtensionFromUrl(absolutePath);
        Intent mIntent = new Intent();
        mIntent.setAction(Intent.ACTION_VIEW);
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
//        andriod7
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Uses the UpdateFilePrivider authority rather than the share helper's ImagePrivider,
            // so the file must lie within that provider's configured paths.
            Uri uri = FileProvider.getUriForFile(mContext, UpdateFilePrivider.AUTHORITIES, file);
            mIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            mIntent.putExtra(Intent.EXTRA_STREAM, uri);
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mIntent.setDataAndType(uri, mimeTypeMap.getMimeTypeFromExtension(ext));
        } else {
            Uri uri = Uri.parse("file://" + file.toString());
            mIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mIntent.putExtra(Intent.EXTRA_STREAM, uri);
            mIntent.setDataAndType(uri, mimeTypeMap.getMimeTypeFromExtension(ext));
        }

        try {
            mContext.startActivity(mIntent);
            return true;
        } catch (Exception e) {
            return false;
        }

    }
}
