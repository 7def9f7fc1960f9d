package com.altator.gbapi.ArtcCallBack;

/**
 * Stand-in for the ARTC national-standard (gbapi) SDK's ETC result callback.
 */
public interface ArtcETCCallback {
    void onSuccess(String data);

    void onFail(String message);
}
