package com.evsavex.etc.stub.server;

/**
 * A business error of the backend stand-in: sent as HTTP 200 with this code (never 200) and message.
 */
public class Fail extends RuntimeException {

    public final int code;

    public Fail(int code, String message) {
        super(message);
        this.code = code;
    }
}
