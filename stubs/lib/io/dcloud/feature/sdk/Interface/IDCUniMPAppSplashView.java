package io.dcloud.feature.sdk.Interface;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** Stand-in for the uni-app SDK's splash-view contract: made when a mini program opens, removed when it has loaded. */
public interface IDCUniMPAppSplashView {
    View getSplashView(Context context, String appId, String appPath, String extra);

    void onCloseSplash(ViewGroup rootView);
}
