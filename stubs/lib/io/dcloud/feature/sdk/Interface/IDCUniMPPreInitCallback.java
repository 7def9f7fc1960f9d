package io.dcloud.feature.sdk.Interface;

/** Stand-in for the uni-app SDK's IDCUniMPPreInitCallback: told when the SDK is ready. */
public interface IDCUniMPPreInitCallback {
    void onInitFinished(boolean isSuccess);
}
