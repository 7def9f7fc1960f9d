/*
 * Unchecked exception that carries a numeric result code along with the message for a failed step
 * in a flow.
 */
package com.base.library.http;

/**
 * 流程中的业务失败：code 为结果码，message 为提示文字
 */
public class ResultException extends RuntimeException {
    public final int code;

    public ResultException(int code, String message) {
        super(message);
        this.code = code;
    }
}
