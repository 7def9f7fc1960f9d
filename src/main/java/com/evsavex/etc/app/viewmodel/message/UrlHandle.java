/*
 * Contract for acting on a URL, given a Context and a from value.
 */
package com.evsavex.etc.app.viewmodel.message;

import android.content.Context;

public interface UrlHandle {

    void handle(Context context, String url, String from);

}
