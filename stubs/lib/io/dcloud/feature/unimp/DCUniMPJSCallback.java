package io.dcloud.feature.unimp;

import java.util.function.Consumer;

/**
 * Stand-in for the uni-app SDK's DCUniMPJSCallback: the app's reply to an event a mini program
 * sent, handed to the sender (the JS side; here whoever sent the event).
 */
public class DCUniMPJSCallback {
    private final Consumer<Object> sender;

    public DCUniMPJSCallback(Consumer<Object> sender) {
        this.sender = sender;
    }

    public void invoke(Object data) {
        sender.accept(data);
    }
}
