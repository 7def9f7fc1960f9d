/*
 * Shows one tab per violation status returned by the view model, each backed by a
 * ViolationControlFragment that receives that status code. initContentData wires a pager adapter
 * and a tab mediator over listFuntion, registers the observer through initLd, and only then asks
 * the view model for the counts. The first non-empty result builds the tabs and fragments. Later
 * results only relabel existing tabs whose status code matches. Paging by swipe is turned off, and
 * the selected tab is enlarged by a short scale animation.
 */
package com.evsavex.etc.app.activity.violation_control;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.FunctionBean;
import com.evsavex.etc.app.databinding.ActivityViolationControlBinding;
import com.evsavex.etc.app.fragment.ViolationControlFragment;
import com.evsavex.etc.app.responses.ViolationControlNumRes;
import com.evsavex.etc.app.viewmodel.ViolationControlViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class ViolationControlActivity extends StaffTopBarBaseActivity {

    ActivityViolationControlBinding binding;

    ViolationControlViewModel vm;

    /**
     * Backing list shared by the pager adapter and the tab labels, so a bean's index is both its
     * tab index and its page index; each bean's tag holds its ViolationControlNumRes, which the
     * relabel path casts back to match status codes.
     */
    List<FunctionBean> listFuntion;

    @Override
    public int getContentView() {
        return R.layout.activity_violation_control;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {

        binding = getContentViewBinding();

        setTitle("违规管控");
        setTopBarBgColor(Color.WHITE);
        setTopBarTextColor(getResources().getColor(R.color.black));
        setTopLeftButton(R.drawable.back_black);

    }

    @Override
    public void initContentData(Bundle savedInstanceState) {

        vm = getViewModel(ViolationControlViewModel.class);
        listFuntion = new ArrayList<>();

        // Swiping is disabled, so pages change only when a tab is tapped.
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {

                // Hands back the fragment built in initLd for that position instead of creating
                // one here.
                return listFuntion.get(position).mFragment;
            }

            @Override
            public int getItemCount() {
                return listFuntion.size();
            }
        });

        // The mediator reads labels from listFuntion by position; the list is empty when it
        // attaches, so tabs appear only once initLd fills it.
        TabLayoutMediator mediator = new TabLayoutMediator(binding.tbType, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {

                tab.setText(listFuntion.get(position).name);

            }
        });

        binding.tbType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //上边的动画组合
                AnimatorSet animatorSet = new AnimatorSet();
                // Selection grows the tab to 1.2 times its size over 200 ms; onTabUnselected runs
                // the reverse, from 1.2 back to 1.
                animatorSet.setDuration(200);
                animatorSet.play(ObjectAnimator.ofFloat(tab.view, "scaleX", 1f, 1.2f))
                        .with(ObjectAnimator.ofFloat(tab.view, "scaleY", 1f, 1.2f));
                animatorSet.start();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.setDuration(200);
                animatorSet.play(ObjectAnimator.ofFloat(tab.view, "scaleX", 1.2f, 1f))
                        .with(ObjectAnimator.ofFloat(tab.view, "scaleY", 1.2f, 1f));
                animatorSet.start();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        mediator.attach();

        // The observer is registered before the query on the last line, so the result of that
        // query reaches initLd.
        initLd();

        // On first start listFuntion is still empty, so the loading view shows until data arrives.
        if (StringUtils.isListEmpty(listFuntion)) {
            showLoadingView();
        }

        vm.queryViolationControlNum(this);
    }

    public void initLd() {

        vm.ldViolationControlNum.observe(this, data -> {

            // An empty or null result shows the no-data view and leaves any existing tabs as they
            // are.
            if (StringUtils.isListEmpty(data)) {
                showNoDataView();
                return;
            }

            showSuccess();

            // Tabs are built only while the list is empty; for example, status "A" with statusNum
            // 3 becomes "A(3)", and with statusNum 0 it stays "A".
            if (listFuntion == null || listFuntion.size() == 0) {
                for (ViolationControlNumRes resData : data) {

                    String stringTitle = resData.statusName;
                    if (resData.statusNum > 0) {
                        stringTitle = stringTitle + "(" + resData.statusNum + ")";
                    }

                    ViolationControlFragment fragment = new ViolationControlFragment();
                    Bundle bundle = new Bundle();
                    // The fragment gets its status under the key "code".
                    bundle.putString("code", resData.statusCode);
                    fragment.setArguments(bundle);
                    FunctionBean functionBean = new FunctionBean(0, stringTitle, fragment, true);
                    functionBean.tag = resData;
                    listFuntion.add(functionBean);
                }
                addTab();
            } else {
                // On later results only the labels change; a status code not already in the list
                // gets no tab, and the matching bean's index picks the tab to relabel.
                for (ViolationControlNumRes resData : data) {

                    String stringTitle = resData.statusName;
                    if (resData.statusNum > 0) {
                        stringTitle = stringTitle + "(" + resData.statusNum + ")";
                    }

                    for (FunctionBean bean : listFuntion) {
                        if (((ViolationControlNumRes) bean.tag).statusCode.equals(resData.statusCode)) {
                            bean.name = stringTitle;
                            binding.tbType.getTabAt(listFuntion.indexOf(bean)).setText(stringTitle);
                        }
                    }
                }
            }
        });
    }

    public void addTab() {
        // Clears the tabs and adds one per bean, then tells the adapter so the pager picks up the
        // new item count.
        binding.tbType.removeAllTabs();
        for (FunctionBean bean : listFuntion) {
            binding.tbType.addTab(binding.tbType.newTab().setText(bean.name));
        }

        binding.viewPager.getAdapter().notifyDataSetChanged();
    }
}
