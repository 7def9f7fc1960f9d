package com.zalvarex.module.unimp.event_processing;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

/**
 * Handles one kind of event a mini program sends to the app. EventProcessingFactory picks the
 * class by event name and makes a new instance per event, so implementations need a public
 * no-argument constructor.
 */
public interface EventProcessing {

    /**
     * The reply, if any, goes back to the mini program through the callback.
     */
    void onProcessing(String appid, String event, Object data, DCUniMPJSCallback dcUniMPJSCallback);
}
