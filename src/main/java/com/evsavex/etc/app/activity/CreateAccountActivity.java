/*
 * Builds a three-page create screen: a view pager holds the channel, department and person forms,
 * and a segmented bar above it switches between them. initContentData uses the binding taken in
 * initContentView, so it relies on running after it.
 */
package com.evsavex.etc.app.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.base.library.adapter.PagerAdapter;
import com.base.library.widget.SegmentedControlItem;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.databinding.ActivityCreateAccountBinding;
import com.evsavex.etc.app.fragment.CreateChannelFragment;
import com.evsavex.etc.app.fragment.CreateDeptFragment;
import com.evsavex.etc.app.fragment.CreatePeopleFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * "新建" of the people manager: one form each for a channel, a department and a person, chosen
 * with the segment bar. Each form saves and closes this screen itself.
 */
public class CreateAccountActivity extends StaffTopBarBaseActivity {

    private ActivityCreateAccountBinding binding;

    @Override
    public int getContentView() {
        return R.layout.activity_create_account;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = getContentViewBinding();
        setTitle("新建");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new CreateChannelFragment());
        fragments.add(new CreateDeptFragment());
        fragments.add(new CreatePeopleFragment());
        binding.viewpager.setAdapter(new PagerAdapter(getSupportFragmentManager(), fragments));
        // The off-screen limit equals the page count (3), so all forms stay alive and a
        // half-filled form is not destroyed while the user looks at another tab.
        binding.viewpager.setOffscreenPageLimit(fragments.size());

        // Segments are added in the same order as the fragments, because the click listener passes
        // the segment position straight to the pager as its page index: 0 channel, 1 department, 2
        // person.
        List<SegmentedControlItem> items = new ArrayList<>();
        items.add(new SegmentedControlItem("渠道", 0));
        items.add(new SegmentedControlItem("部门", 1));
        items.add(new SegmentedControlItem("人员", 2));
        binding.select.addItems(items);
        // Passing false switches pages without the sliding animation.
        binding.select.setOnSegItemClickListener((item, position) -> binding.viewpager.setCurrentItem(position, false));
    }
}
