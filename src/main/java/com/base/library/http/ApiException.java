/*
 * Turns a server result into an unchecked exception whose message is the result's message and
 * which keeps the whole result.
 */
package com.base.library.http;

/**
 * 服务端返回了非 200 的结果；result 为原始结果
 */
public class ApiException extends RuntimeException {
    public final HttpResult result;

    public ApiException(HttpResult result) {
        super(result.message);
        this.result = result;
    }
}
