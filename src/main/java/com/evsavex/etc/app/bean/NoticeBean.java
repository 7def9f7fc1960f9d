/*
 * Wraps a single notice's content text.
 */
package com.evsavex.etc.app.bean;

public class NoticeBean {
    public String content;
    
}
