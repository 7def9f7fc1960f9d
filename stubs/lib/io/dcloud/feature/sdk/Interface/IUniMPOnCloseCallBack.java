package io.dcloud.feature.sdk.Interface;

/** Stand-in for the uni-app SDK's IUniMPOnCloseCallBack: told when a mini program closes. */
public interface IUniMPOnCloseCallBack {
    void onClose(String appid);
}
