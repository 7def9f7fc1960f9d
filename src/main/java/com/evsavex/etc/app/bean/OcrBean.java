/*
 * Pairs an image with a configure string as the input of an OCR call.
 */
package com.evsavex.etc.app.bean;

public class OcrBean {

    public String image;
    public String configure;
}
