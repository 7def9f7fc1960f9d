/*
 * Data holder for one county entry with its place names, a count and a checked flag for selection.
 */
package com.evsavex.etc.app.bean;

public class County {

    public String county;
    public String countryside;
    public String village;
    public int count;
    public boolean checked;
}
