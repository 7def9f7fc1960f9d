/*
 * Forces a font scale of 1 on a Resources object whose configuration uses a different scale, so
 * text ignores the system font-size setting.
 */
package com.base.library.utils;

import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * 字体大小不跟随系统设置：界面固定按 fontScale 1 显示
 */
public class FontCompatUtils {

    public static boolean shouldChangeFontScale(Configuration configuration) {
        return configuration != null && configuration.fontScale != 1f;
    }

    @SuppressWarnings("deprecation")
    public static Resources getResources(Resources resources) {
        Configuration configuration = resources.getConfiguration();
        if (shouldChangeFontScale(configuration)) {
            // The change is made on a copy so the source configuration is not edited directly.
            Configuration newConfig = new Configuration(configuration);
            newConfig.fontScale = 1f;
            // This updates the given Resources in place, and the same object is returned.
            resources.updateConfiguration(newConfig, resources.getDisplayMetrics());
        }
        return resources;
    }
}
