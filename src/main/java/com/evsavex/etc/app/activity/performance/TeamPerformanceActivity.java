/*
 * Shows team performance with four segments (daily, weekly, monthly, custom time) over a pager of
 * four fragments, one per segment. initContentView binds the layout and sets the title.
 * initContentData builds the segments, maps each tap to the matching page and installs the
 * fragments. Unlike the area screen, each period has its own fragment class, and no fragment
 * receives arguments.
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

public class TeamPerformanceActivity extends StaffTopBarBaseActivity {
    private ActivityTeamPerformanceBinding binding;
    private int                            type = 1;

    @Override
    public int getContentView() {
        return R.layout.activity_team_performance;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        // The binding must be set here, since initContentData uses binding.select and
        // binding.viewpager.
        binding = (ActivityTeamPerformanceBinding) getContentViewBinding();
        setTitle("团队业绩");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        List<SegmentedControlItem> selectItems = new ArrayList<>();
        selectItems.add(new SegmentedControlItem("日报", 0));
        selectItems.add(new SegmentedControlItem("周报", 1));
        selectItems.add(new SegmentedControlItem("月报", 2));
        selectItems.add(new SegmentedControlItem("自定义时间", 3));
        binding.select.addItems(selectItems);
        binding.select.setOnSegItemClickListener(new SegmentedControlView.OnSegItemClickListener() {
            @Override
            public void onItemClick(SegmentedControlItem item, int position) {
                // The tapped segment's 0-based position is the page index, so the fragment order
                // below must match the segment order; false skips the scroll animation.
                type = position;
                binding.viewpager.setCurrentItem(type, false);
            }
        });

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new TeamPerformanceDayFragment());
        fragments.add(new TeamPerformanceWeekFragment());
        fragments.add(new TeamPerformanceMonthFragment());
        fragments.add(new TeamPerformanceSearchFragment());
        binding.viewpager.setAdapter(new PagerAdapter(getSupportFragmentManager(), fragments));
        // Keeps all four fragments in memory, so switching segments does not recreate them.
        binding.viewpager.setOffscreenPageLimit(fragments.size());
        binding.viewpager.setCurrentItem(0);
    }
}
