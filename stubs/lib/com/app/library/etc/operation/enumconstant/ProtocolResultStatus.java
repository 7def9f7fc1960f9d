package com.app.library.etc.operation.enumconstant;

/**
 * Stand-in for the hgsoft companion library's result of a device exchange.
 */
public enum ProtocolResultStatus {
    SUCCESS("成功"),
    NOT_CONNECTED("设备未连接"),
    NO_CARD("未插卡"),
    COMMAND_FAIL("指令执行失败");

    private final String text;

    ProtocolResultStatus(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
