/*
 * FileProvider subclass whose authority is the application id followed by
 * ".ImagePrivider.provider".
 */
package com.evsavex.etc.app.privider;

import androidx.core.content.FileProvider;

import com.evsavex.etc.app.app.MyApplication;

public class ImagePrivider extends FileProvider {
    public static final String AUTHORITIES = MyApplication.getApplicationId() + ".ImagePrivider.provider";
}
