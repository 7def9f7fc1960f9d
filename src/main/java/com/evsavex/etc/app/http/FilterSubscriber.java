/*
 * Intercepts API errors before CommonSubscriber sees them. An ApiException with result code 26003
 * is absorbed here, and every other error, ApiException or not, goes to the parent's onError.
 * Subclasses still supply onNext and may override onError, calling super first.
 */
package com.evsavex.etc.app.http;

import android.content.Context;

import com.base.library.http.ApiException;
import com.evsavex.etc.common.http.CommonSubscriber;
import com.evsavex.etc.common.http.NetCommonInterface;

/**
 * 过滤错误，错误码 26003 时清空错误信息，不交给父类处理
 */
public abstract class FilterSubscriber<T> extends CommonSubscriber<T> {

    public FilterSubscriber(Context context) {
        super(context);
    }

    public FilterSubscriber(NetCommonInterface mNetCommonInterface) {
        super(mNetCommonInterface);
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ApiException) {
            // code and error are fields inherited from CommonSubscriber. The code is stored before
            // the switch, so a subclass overriding onError can read it after super.onError
            // returns.
            code = ((ApiException) e).result.code;
            switch (code) {
                // For 26003 the error text is set to the empty string and the parent is not
                // called, so its default error handling is skipped.
                case 26003:
                    error = "";
                    break;
                default:
                    super.onError(e);
                    break;
            }
        } else {
            super.onError(e);
        }
    }
}
