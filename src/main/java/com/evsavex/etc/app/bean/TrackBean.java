/*
 * Pairs one content text with its scanDate string; no behaviour.
 */
package com.evsavex.etc.app.bean;

public class TrackBean {

    public String content;
    public String scanDate;
}
