/*
 * Lets the image picker library load a local file path into an ImageView through Glide. The width
 * and height it is given are not used.
 */
package com.base.library.manager;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;

/**
 * 图片选择器用 Glide 加载本地图片
 */
public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // The path is wrapped with Uri.fromFile, so it must be a file-system path.
        Glide.with(activity).load(Uri.fromFile(new File(path))).into(imageView);
    }
}
