/*
 * Wraps a list of source strings in one public field.
 */
package com.evsavex.etc.app.bean;

import java.util.List;

public class Source {
    public List<String> sources;
}
