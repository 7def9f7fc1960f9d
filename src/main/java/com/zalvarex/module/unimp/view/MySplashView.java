/*
 * Supplies the loading splash for a uni mini-program: a white full FrameLayout with a 60dp Lottie
 * animation at its centre. The container is kept in a field, so getSplashView must run before
 * onCloseSplash can remove it. A second getSplashView call replaces the reference to the earlier
 * view.
 */
package com.zalvarex.module.unimp.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;

import com.airbnb.lottie.LottieAnimationView;
import com.base.library.utils.DensityUtil;

import io.dcloud.feature.sdk.Interface.IDCUniMPAppSplashView;

public class MySplashView implements IDCUniMPAppSplashView {

    /**
     * Shared between the two callbacks and set only by getSplashView.
     */
    FrameLayout splashView;
    @Override
    public View getSplashView(Context context, String appId, String appPath, String extra) {
        splashView = new FrameLayout(context);
        splashView.setBackgroundColor(Color.WHITE);
        // Converts 60dp to pixels for this device, so the animation has the same physical size on
        // every screen density.
        int size = DensityUtil.dip2px(context, 60);
        LayoutParams layoutParams = new LayoutParams(size, size);
        layoutParams.gravity = Gravity.CENTER;
        LottieAnimationView lottieAnimationView = new LottieAnimationView(context);
        lottieAnimationView.setLayoutParams(layoutParams);
        // Loads the animation from the named asset and starts it at once.
        lottieAnimationView.setAnimation("lottie_loading.json");
        lottieAnimationView.playAnimation();
        splashView.addView(lottieAnimationView);
        return splashView;
    }

    @Override
    public void onCloseSplash(ViewGroup viewGroup) {
        // A null parent has nothing to remove the splash from, so the call ends here.
        if (viewGroup == null) {
            return;
        }
        viewGroup.removeView(splashView);
    }
}
