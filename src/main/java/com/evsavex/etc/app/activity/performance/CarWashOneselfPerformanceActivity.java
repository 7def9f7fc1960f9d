/*
 * Shows the car wash personal performance as daily, weekly and monthly reports in a ViewPager,
 * switched by a segmented control whose positions 0 to 2 match the fragment order. All three
 * fragments get the same argument bundle, which is created in initContentView, so initContentView
 * must run before initContentData.
 */
package com.evsavex.etc.app.activity.performance;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.base.library.adapter.PagerAdapter;
import com.base.library.widget.SegmentedControlItem;
import com.base.library.widget.SegmentedControlView;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.databinding.ActivityOneselfPerformanceBinding;
import com.evsavex.etc.app.fragment.OneselfPerformanceDayFragment;
import com.evsavex.etc.app.fragment.OneselfPerformanceMonthFragment;
import com.evsavex.etc.app.fragment.OneselfPerformanceWeekFragment;

import java.util.ArrayList;
import java.util.List;

public class CarWashOneselfPerformanceActivity extends StaffTopBarBaseActivity {

    private ActivityOneselfPerformanceBinding binding;
    private Bundle argBundle;//传递参数
    /**
     * Written to argBundle only once, at its starting value 1, so every fragment receives typeKey
     * 1; later changes from segment taps only pick a page.
     */
    private int type = 1;

    @Override
    public int getContentView() {
        return R.layout.activity_oneself_performance;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityOneselfPerformanceBinding) getContentViewBinding();
        setTitle("洗车个人业绩");

        argBundle = new Bundle();
        argBundle.putInt("typeKey", type);
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {

        List<SegmentedControlItem> list = new ArrayList<>();
        list.add(new SegmentedControlItem("日报", 0));
        list.add(new SegmentedControlItem("周报", 1));
        list.add(new SegmentedControlItem("月报", 2));
        binding.select.addItems(list);

        binding.select.setOnSegItemClickListener(new SegmentedControlView.OnSegItemClickListener() {
            @Override
            public void onItemClick(SegmentedControlItem item, int position) {
                // The segment position is used directly as the page index, which works because
                // items and fragments are added in the same order; false switches pages without a
                // scroll animation.
                type = position;
                binding.viewpager.setCurrentItem(type, false);
            }
        });

        List<Fragment> fragments = new ArrayList<>();

        OneselfPerformanceDayFragment dayFragment = new OneselfPerformanceDayFragment();
        dayFragment.setArguments(argBundle);
        fragments.add(dayFragment);
        OneselfPerformanceWeekFragment weekFragment = new OneselfPerformanceWeekFragment();
        weekFragment.setArguments(argBundle);
        fragments.add(weekFragment);
        OneselfPerformanceMonthFragment monthFragment = new OneselfPerformanceMonthFragment();
        monthFragment.setArguments(argBundle);
        fragments.add(monthFragment);

        PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewpager.setAdapter(adapter);
        // A limit equal to the page count keeps every report fragment alive instead of recreating
        // it on each switch.
        binding.viewpager.setOffscreenPageLimit(fragments.size());
        binding.viewpager.setCurrentItem(0);

    }
}
