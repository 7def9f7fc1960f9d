/*
 * Extends the user fragment with a settings button that opens the settings screen, and a title bar
 * whose white background fades in as the page scrolls.
 */
package com.evsavex.etc.app.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evsavex.etc.common.rouer.RouterAPP;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.base.library.router.RouterManager;
import com.base.library.utils.ColorUtil;
import com.base.library.widget.OnPreventDoubleClickListener;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.SettingActivity;

@Route(path = RouterAPP.EZT_FRAGMENT_USER)
public class EztUserFragment extends UserFragment {

    @Override
    public void initData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent's initData runs first; the binding used below comes from UserFragment.
        super.initData(inflater, container, savedInstanceState);
        binding.ivSetting.setOnClickListener(new OnPreventDoubleClickListener() {
            @Override
            public void onPreventDoubleClick(View v) {
                RouterManager.next(mContext, SettingActivity.class);
            }
        });

        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Opacity is scroll distance over title height, capped at 1: with a 100px title,
                // scrollY 40 gives 0.4 and scrollY 150 gives 1. The float division turns a zero
                // height with positive scroll into infinity, which the cap also brings to 1.
                float alpha = (float) scrollY / binding.viewTitle.getHeight();
                if (alpha >= 1f) {
                    alpha = 1f;
                }
                int color = ColorUtil.colorAlpha(getResources().getColor(R.color.white), alpha);
                binding.viewTitle.setBackgroundColor(color);
            }
        });
    }
}
