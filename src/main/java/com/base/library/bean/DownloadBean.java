package com.base.library.bean;

/**
 * 下载状态：status 0 失败，1 下载中，2 完成（path 为本地文件）
 */
public class DownloadBean {
    public String url;
    public String path;
    public int status;
    public int progress;
}
