package io.dcloud.feature.sdk.Interface;

/** Stand-in for the uni-app SDK's IUniMP: one opened mini program. */
public interface IUniMP {
    boolean isRuning();

    /** Sends an event to the running mini program; false when it is not running. */
    boolean sendUniMPEvent(String event, Object data);

    boolean closeUniMP();
}
