package com.hgsoft.xizangmobileissue.sdk.event;

/**
 * Stand-in for the hgsoft SDK's one-shot LiveData event wrapper.
 */
public class Event<T> {
    private final T content;
    private boolean handled;

    public Event(T content) {
        this.content = content;
    }

    public synchronized T getContentIfNotHandled() {
        if (handled) {
            return null;
        }
        handled = true;
        return content;
    }

    public T peekContent() {
        return content;
    }
}
