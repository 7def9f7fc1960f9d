/*
 * Carries a result code and a message as one event object; both fields are public and can be
 * changed after construction.
 */
package com.base.library.event;

/**
 * 登录失效事件（EventBus）：code 为接口结果码，message 为提示
 */
public class LoginOutEvent {
    public int code;
    public String message;

    public LoginOutEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
