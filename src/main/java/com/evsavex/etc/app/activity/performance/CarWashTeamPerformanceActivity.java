/*
 * Shows the car wash team performance on four pages: daily, weekly, monthly, and a custom time
 * range search. The pages sit in a ViewPager and are picked with a segmented control. Segment
 * positions 0 to 3 are added in the same order as the fragments, so a tapped position is also the
 * page index. All four fragments share one argument bundle built in initContentView, which
 * therefore has to run before initContentData.
 */
package com.evsavex.etc.app.activity.performance;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.base.library.adapter.PagerAdapter;
import com.base.library.widget.SegmentedControlItem;
import com.base.library.widget.SegmentedControlView;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.databinding.ActivityTeamPerformanceBinding;
import com.evsavex.etc.app.fragment.TeamPerformanceDayFragment;
import com.evsavex.etc.app.fragment.TeamPerformanceMonthFragment;
import com.evsavex.etc.app.fragment.TeamPerformanceSearchFragment;
import com.evsavex.etc.app.fragment.TeamPerformanceWeekFragment;

import java.util.ArrayList;
import java.util.List;

public class CarWashTeamPerformanceActivity extends StaffTopBarBaseActivity {

    private ActivityTeamPerformanceBinding binding;
    private Bundle argBundle;//传递参数
    /**
     * Its starting value 1 is what goes into argBundle as typeKey; setting it later does not
     * change any fragment's arguments.
     */
    private int type = 1;

    @Override
    public int getContentView() {
        return R.layout.activity_team_performance;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityTeamPerformanceBinding) getContentViewBinding();
        setTitle("洗车团队业绩");

        argBundle = new Bundle();
        argBundle.putInt("typeKey", type);
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {

        List<SegmentedControlItem> list = new ArrayList<>();
        list.add(new SegmentedControlItem("日报", 0));
        list.add(new SegmentedControlItem("周报", 1));
        list.add(new SegmentedControlItem("月报", 2));
        list.add(new SegmentedControlItem("自定义时间", 3));
        binding.select.addItems(list);

        binding.select.setOnSegItemClickListener(new SegmentedControlView.OnSegItemClickListener() {
            @Override
            public void onItemClick(SegmentedControlItem item, int position) {
                type = position;
                // Jumps straight to the page without animation; with four segments and four
                // fragments, every position has a page.
                binding.viewpager.setCurrentItem(type, false);
            }
        });

        List<Fragment> fragments = new ArrayList<>();

        TeamPerformanceDayFragment dayFragment = new TeamPerformanceDayFragment();
        dayFragment.setArguments(argBundle);
        fragments.add(dayFragment);
        TeamPerformanceWeekFragment weekFragment = new TeamPerformanceWeekFragment();
        weekFragment.setArguments(argBundle);
        fragments.add(weekFragment);
        TeamPerformanceMonthFragment monthFragment = new TeamPerformanceMonthFragment();
        monthFragment.setArguments(argBundle);
        fragments.add(monthFragment);
        // The fourth page, matching the custom time segment at position 3.
        TeamPerformanceSearchFragment searchFragment = new TeamPerformanceSearchFragment();
        searchFragment.setArguments(argBundle);
        fragments.add(searchFragment);

        PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewpager.setAdapter(adapter);
        // Keeps all four pages in memory, so switching back does not rebuild them.
        binding.viewpager.setOffscreenPageLimit(fragments.size());
        binding.viewpager.setCurrentItem(0);

    }
}
