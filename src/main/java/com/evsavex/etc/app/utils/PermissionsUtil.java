package com.evsavex.etc.app.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import com.base.library.dialog.CommonTipsDialog;

/**
 * Saving and sharing pictures writes into the public picture folder, which from Android 11 needs
 * the "all files access" permission that only the system settings page can grant.
 */
public class PermissionsUtil {

    /**
     * Returns true (and shows a dialog leading to the settings page) when that permission is
     * missing, so the caller stops; false when the files can be written.
     */
    public static boolean showManagePermissionsDialog(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || Environment.isExternalStorageManager()) {
            return false;
        }
        CommonTipsDialog dialog = new CommonTipsDialog(context, "权限申请",
                "保存图片需要开启“所有文件访问权限”，请在设置中允许后重试。", null, "取消", "去设置");
        dialog.setOnCommonTipsClickListener(new CommonTipsDialog.OnCommonTipsClickListener() {
            @Override
            public void onLeftClick() {
            }

            @Override
            public void onRightClick() {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + context.getPackageName()));
                context.startActivity(intent);
            }
        });
        dialog.show();
        return true;
    }
}
