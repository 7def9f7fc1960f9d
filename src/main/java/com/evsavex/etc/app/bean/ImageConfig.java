/*
 * Plain mutable holder of an image entry's id, name, desc, url, width, length and index.
 */
package com.evsavex.etc.app.bean;

public class ImageConfig {
    public int id;
    public String name;
    public String desc;

    public String url;
    public int width;
    public int length;
    public int index;

    public ImageConfig() {
    }
}
