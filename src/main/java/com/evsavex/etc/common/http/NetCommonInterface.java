/*
 * Callback through which CommonSubscriber reports a forced logout when it has no Context.
 */
package com.evsavex.etc.common.http;

public interface NetCommonInterface {
    void showLoginOut(String message);

}
