/*
 * Pairs an image code with the up and down values given at construction. upUrl and downUrL are not
 * set by the constructor and stay null until assigned.
 */
package com.evsavex.etc.app.bean;

public class UploadImageBean {
    //    imageCode: 图片Code
    //    upUrl: 上传地址
    //    downUrL: 下载地址

    public String imageCode;
    public String up;
    public String down;
    public String upUrl;
    public String downUrL;

    public UploadImageBean(String imageCode, String up, String down) {
        this.imageCode = imageCode;
        this.up = up;
        this.down = down;
    }
}
