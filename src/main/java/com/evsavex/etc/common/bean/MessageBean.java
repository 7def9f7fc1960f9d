/*
 * Plain data holder for a message entry: id, title, notice flag and type id.
 */
package com.evsavex.etc.common.bean;

public class MessageBean {

    public String id;
    public String title;
    public boolean notice;
    public String messageTypeId;


}
