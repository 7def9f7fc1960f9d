package io.dcloud.feature.unimp.config;

import io.dcloud.feature.sdk.Interface.IDCUniMPAppSplashView;

import org.json.JSONObject;

/** Stand-in for the uni-app SDK's UniMPOpenConfiguration: how a mini program is opened. */
public class UniMPOpenConfiguration {
    /** Handed to the mini program's start page. */
    public JSONObject arguments = new JSONObject();
    public JSONObject extraData = new JSONObject();
    /** The page to open; null opens the start page. */
    public String path;
    /** Shown while the mini program loads. */
    public Class<? extends IDCUniMPAppSplashView> splashClass;
}
