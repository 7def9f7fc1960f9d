/*
 * Checked exception for a WeChat protocol body that cannot be parsed; it carries only a message.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.exception;

/**
 * 微信协议包体解析失败
 */
public class ParseException extends Exception {
    public ParseException(String message) {
        super(message);
    }
}
