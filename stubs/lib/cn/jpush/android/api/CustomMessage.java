package cn.jpush.android.api;

/** Stand-in for JPush's CustomMessage: a pass-through (non-notification) push message. */
public class CustomMessage {
    public String messageId;
    public String title;
    public String message;
    /** The sender's extra fields as JSON. */
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{messageId='" + messageId + "', title='" + title + "', message='" + message
                + "', extra='" + extra + "'}";
    }
}
