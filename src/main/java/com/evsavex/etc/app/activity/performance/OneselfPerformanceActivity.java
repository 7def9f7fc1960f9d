/*
 * Shows a personal performance screen: a three-segment control (daily, weekly, monthly) sits above
 * a pager that holds one fragment per period. initContentView binds the layout and sets the title.
 * initContentData then builds the segments, makes each tap switch pages, and installs the
 * fragments. Segment position and pager index are the same number, so the two lists must stay in
 * the same order and length.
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

public class OneselfPerformanceActivity extends StaffTopBarBaseActivity {

    private ActivityOneselfPerformanceBinding binding;
    private int                               type = 1;

    @Override
    public int getContentView() {
        return R.layout.activity_oneself_performance;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        // The binding must be assigned here, because initContentData reads binding.select and
        // binding.viewpager.
        binding = (ActivityOneselfPerformanceBinding) getContentViewBinding();
        setTitle("个人业绩");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        List<SegmentedControlItem> selectItems = new ArrayList<>();
        selectItems.add(new SegmentedControlItem("日报", 0));
        selectItems.add(new SegmentedControlItem("周报", 1));
        selectItems.add(new SegmentedControlItem("月报", 2));
        binding.select.addItems(selectItems);
        binding.select.setOnSegItemClickListener(new SegmentedControlView.OnSegItemClickListener() {
            @Override
            public void onItemClick(SegmentedControlItem item, int position) {
                // Segment positions 0, 1 and 2 map straight to pager pages; false switches pages
                // without a scroll animation.
                type = position;
                binding.viewpager.setCurrentItem(type, false);
            }
        });

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new OneselfPerformanceDayFragment());
        fragments.add(new OneselfPerformanceWeekFragment());
        fragments.add(new OneselfPerformanceMonthFragment());
        binding.viewpager.setAdapter(new PagerAdapter(getSupportFragmentManager(), fragments));
        // A limit equal to the page count keeps all three fragments alive, so switching tabs does
        // not rebuild them.
        binding.viewpager.setOffscreenPageLimit(fragments.size());
        binding.viewpager.setCurrentItem(0);
    }
}
