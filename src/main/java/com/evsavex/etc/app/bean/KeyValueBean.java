/*
 * Pairs a display key and value as CharSequence, so styled text fits, with an optional tag that
 * the two-argument constructor leaves null.
 */
package com.evsavex.etc.app.bean;

public class KeyValueBean {
    public CharSequence key;
    public CharSequence value;
    public Object tag;

    public KeyValueBean(CharSequence key, CharSequence value) {
        this.key = key;
        this.value = value;
    }

    public KeyValueBean(CharSequence key, CharSequence value, Object tag) {
        this.key = key;
        this.value = value;
        this.tag = tag;
    }
}
