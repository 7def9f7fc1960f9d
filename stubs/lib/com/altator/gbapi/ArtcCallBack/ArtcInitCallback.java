package com.altator.gbapi.ArtcCallBack;

/**
 * Stand-in for the ARTC national-standard (gbapi) SDK's initialisation callback.
 */
public interface ArtcInitCallback {
    void onSuccess();

    void onFail(int retcode, String errmsg);
}
