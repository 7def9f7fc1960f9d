/*
 * Builds a two-tab help screen: a view pager holding two child help fragments and a tab bar whose
 * titles and underline follow the pager. Titles and pages are kept in two lists matched by index,
 * the pager is set up first, and the tab bar is then bound to it so swipes and title taps stay in
 * step.
 */
package com.evsavex.etc.app.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.base.library.BaseFragment;
import com.base.library.adapter.PagerAdapter;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.databinding.FragmentHelpBinding;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class HelpFragment extends BaseFragment {

    private FragmentHelpBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_help;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Stored here so initData, which runs later, can reach the pager and indicator.
        binding = (FragmentHelpBinding) getViewDataBinding();
    }

    @Override
    public void initData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        // Matched by index with the title list below: title i labels page i, so a new page needs
        // an entry in both lists.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new QLHelpFragment());
        fragments.add(new STHelpFragment());

        List<String> strings = new ArrayList<>();
        strings.add("齐鲁ETC");
        strings.add("苏通ETC");

        // The child fragment manager is used because the pages are nested inside this fragment.
        PagerAdapter adapter = new PagerAdapter(getChildFragmentManager(), fragments);
        binding.viewpager.setAdapter(adapter);
        // Setting the offscreen limit to the page count keeps both pages alive, so switching tabs
        // does not recreate them.
        binding.viewpager.setOffscreenPageLimit(fragments.size());
        binding.viewpager.setCurrentItem(0);

        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return fragments == null ? 0 : fragments.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // The color-transition title blends between the normal and selected colors as the
                // pager is swiped.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(strings.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                simplePagerTitleView.setNormalColor(Color.parseColor("#88ffffff"));
                simplePagerTitleView.setSelectedColor(Color.WHITE);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passing false jumps to the tapped page without a smooth scroll.
                        binding.viewpager.setCurrentItem(index, false);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#ffffff"));
                return indicator;
            }
        });
        // Adjust mode spreads the titles across the full bar width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        binding.magicIndicator.setNavigator(commonNavigator);

        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // A transparent divider between titles adds no visible line.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerPadding(UIUtil.dip2px(mContext, 15));
        titleContainer.setDividerDrawable(getResources().getDrawable(R.drawable.transparent));
        // Binding forwards pager scroll and selection events to the indicator, so swiping moves
        // the underline; title taps drive the pager in the other direction.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewpager);
    }
}
