/*
 * Tracks one file through upload: its local and original paths, optional base64 content, the
 * server path once uploaded, and a third-party mark. isUpload treats any non-empty uploadPath as
 * done. createFileName builds a fresh name from MD5Uitls.encode plus the given extension.
 */
package com.evsavex.etc.app.bean;

import android.text.TextUtils;

import com.base.library.utils.MD5Uitls;

import java.util.Date;
import java.util.Random;

/**
 * 用来记录数据处理时候的数据, 临时数据
 */
public class UploadFileInfo {
    public String fileName;//文件名
    public String localPath;//本地保存地址
    public String localOriginalPath;//原图地址 localPath 是 原图走压缩后的数据
    public String base64;//base64数据
    public Object accessories;//调取服务器新增数据 字段
    public String uploadPath;//上传服务器 路径数据
    public String thirdMark; //第三方唯一标识

    public UploadFileInfo() {

    }

    public UploadFileInfo(String localOriginalPath, String uploadPath) {
        this.localOriginalPath = localOriginalPath;
        this.uploadPath = uploadPath;
    }


    //判断是否已经上传过了
    public boolean isUpload() {
        // Both null and "" count as not uploaded.
        return !TextUtils.isEmpty(this.uploadPath);
    }

    //根据 后缀  生成名字
    public String createFileName(String extension) {
        // The encoded input joins the current milliseconds, a fixed literal and
        // Random.nextInt(99999999), which ranges from 0 to 99999998. Two calls in the same
        // millisecond therefore differ unless their random values collide. The extension follows a
        // dot, so "jpg" yields an encoded value ending in ".jpg".
        Random random = new Random();
        return MD5Uitls.encode((new Date().getTime() + "yixingtong" + random.nextInt(99999999))).toString() + "." + extension;
    }
}
