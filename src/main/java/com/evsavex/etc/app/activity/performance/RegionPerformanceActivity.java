/*
 * Shows area performance with four segments (daily, weekly, monthly, custom time) over a pager of
 * four fragments. Three pages reuse the same fragment class and differ only in an integer "type"
 * argument; the fourth page is a separate search fragment. Tapping segment n shows pager page n,
 * so segment order, fragment order and argument values must line up.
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
import com.evsavex.etc.app.fragment.RegionPerformanceFragment;
import com.evsavex.etc.app.fragment.RegionSearchPerformanceFragment;

import java.util.ArrayList;
import java.util.List;

public class RegionPerformanceActivity extends StaffTopBarBaseActivity {

    private ActivityTeamPerformanceBinding binding;
    private int                               type = 1;

    @Override
    public int getContentView() {
        return R.layout.activity_team_performance;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityTeamPerformanceBinding) getContentViewBinding();
        setTitle("区域业绩");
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
                // Positions are 0-based, while the "type" arguments below are 1-based: tapping 周报
                // (position 1) shows page 1, whose fragment received type 2.
                type = position;
                binding.viewpager.setCurrentItem(type, false);
            }
        });

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new RegionPerformanceFragment());
        fragments.add(new RegionPerformanceFragment());
        fragments.add(new RegionPerformanceFragment());
        fragments.add(new RegionSearchPerformanceFragment());

        // Each fragment gets its own Bundle, set before the list is handed to the adapter, so the
        // fragment can read it when it is created.
        Bundle bundle = new Bundle();
        bundle.putInt("type",1);
        fragments.get(0).setArguments(bundle);

        Bundle bundleWeek = new Bundle();
        bundleWeek.putInt("type",2);
        fragments.get(1).setArguments(bundleWeek);

        Bundle bundleMonth = new Bundle();
        bundleMonth.putInt("type",3);
        fragments.get(2).setArguments(bundleMonth);

        Bundle bundleCustom = new Bundle();
        bundleCustom.putInt("type",4);
        fragments.get(3).setArguments(bundleCustom);

        binding.viewpager.setAdapter(new PagerAdapter(getSupportFragmentManager(), fragments));
        // Keeps all four pages in memory, so switching segments does not recreate them.
        binding.viewpager.setOffscreenPageLimit(fragments.size());
        binding.viewpager.setCurrentItem(0);
    }
}
