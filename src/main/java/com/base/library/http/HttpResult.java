/*
 * Generic response envelope with code, message, popMsg and data, where code 200 means success. The
 * static factories build success or error envelopes locally.
 */
package com.base.library.http;

public class HttpResult<T> {

    public int code;
    public String message;
    public String popMsg;
    public T data;

    public boolean isSuccess() {
        return code == 200;
    }

    /**
     * Delegates with null data, and ApiUtil.flatResult completes without emitting for such a
     * result.
     */
    public static <T> HttpResult<T> createSuccess() {
        return createSuccess(null);
    }

    public static <T> HttpResult<T> createSuccess(T data) {
        HttpResult<T> apiResult = new HttpResult<T>();
        apiResult.code = 200;
        apiResult.data = data;
        return apiResult;
    }

    /**
     * Returns a raw type, so callers can assign it to any HttpResult<T> with an unchecked warning.
     */
    public static HttpResult createError(int code, String message) {
        return createError(code, message, null);
    }

    public static <T> HttpResult<T> createError(int code, String message, T data) {
        HttpResult<T> apiResult = new HttpResult<T>();
        apiResult.code = code;
        apiResult.message = message;
        apiResult.data = data;
        return apiResult;
    }

}
