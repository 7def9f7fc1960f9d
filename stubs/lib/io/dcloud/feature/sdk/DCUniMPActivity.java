/*
 * Puts the mini program's details up as plain text rows and never loads or runs its pages, which
 * the uni-app SDK's own activity does.
 */
package io.dcloud.feature.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.feature.sdk.Interface.IDCUniMPAppSplashView;

/**
 * Stand-in for the uni-app SDK's mini-program activity: shows the opening configuration's splash
 * until the first frame, then the mini program's id, page, arguments and the events it got. A 关闭 button
 * stands for the capsule when enabled. Leaving closes the mini program unless background running
 * is enabled.
 */
public class DCUniMPActivity extends Activity {
    static final String EXTRA_APPID = "appid";
    private DCUniMPSDK.UniMP mp;
    private LinearLayout page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mp = DCUniMPSDK.getInstance().getRunning(getIntent().getStringExtra(EXTRA_APPID));
        if (mp == null) {
            finish();
            return;
        }
        mp.activity = this;
        page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        addLine("小程序 " + mp.appid);
        addLine("页面 " + (mp.configuration.path == null ? "首页" : mp.configuration.path));
        addLine("参数 " + mp.configuration.arguments);
        if (DCUniMPSDK.getInstance().config.capsule) {
            TextView close = new TextView(this);
            close.setText("关闭");
            close.setOnClickListener(v -> mp.closeUniMP());
            page.addView(close);
        }
        FrameLayout root = new FrameLayout(this);
        root.addView(page);
        if (mp.configuration.splashClass != null) {
            try {
                IDCUniMPAppSplashView splash = mp.configuration.splashClass.getDeclaredConstructor().newInstance();
                View splashView = splash.getSplashView(this, mp.appid,
                        DCUniMPSDK.getInstance().getAppBasePath(this) + mp.appid, mp.configuration.extraData.toString());
                root.addView(splashView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                root.post(() -> splash.onCloseSplash(root));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        setContentView(root);
    }

    void addLine(String text) {
        TextView line = new TextView(this);
        line.setText(text);
        page.addView(line);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mp != null && mp.activity == this) {
            mp.activity = null;
            if (isFinishing() && !DCUniMPSDK.getInstance().config.enableBackground) {
                mp.closeUniMP();
            }
        }
    }
}
