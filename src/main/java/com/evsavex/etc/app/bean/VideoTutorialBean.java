/*
 * Holds one tutorial entry: an int image resource, a name, a hint and a video URL, all set through
 * the constructor.
 */
package com.evsavex.etc.app.bean;

public class VideoTutorialBean {
    public int resImage;
    public String name;
    public String hint;
    public String videoUrl;


    public VideoTutorialBean(int resImage, String name, String hint, String videoUrl) {
        this.resImage = resImage;
        this.name = name;
        this.hint = hint;
        this.videoUrl = videoUrl;
    }

}
