/*
 * Shows disputed performance records split by status into tabs, with one
 * DisputePerformanceFragment per status. The view model's status count query feeds
 * ldDisputePerformanceNum. The first non-empty result builds tabs and fragments in the order
 * received, and later results only rewrite the labels of matching tabs with new counts. Pages
 * change only through the tabs, and the selected tab is enlarged by animation. The top bar's right
 * button opens an explanatory dialog.
 */
package com.evsavex.etc.app.activity.performance;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.FunctionBean;
import com.evsavex.etc.app.databinding.ActivityDisputePerformanceBinding;
import com.evsavex.etc.app.dialog.DisputePerformanceDialog;
import com.evsavex.etc.app.fragment.DisputePerformanceFragment;
import com.evsavex.etc.app.responses.DisputePerformanceNumRes;
import com.evsavex.etc.app.viewmodel.DisputePerformanceViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class DisputePerformanceActivity extends StaffTopBarBaseActivity {

    ActivityDisputePerformanceBinding binding;
    DisputePerformanceViewModel vm;

    /**
     * One entry per status tab. Its position is both the ViewPager page and the tab index, and its
     * tag holds the DisputePerformanceNumRes it was built from.
     */
    List<FunctionBean> listFuntion;

    @Override
    public int getContentView() {
        return R.layout.activity_dispute_performance;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityDisputePerformanceBinding) getContentViewBinding();

        setTopBarBgColor(Color.WHITE);
        setTitle("争议业绩");
        setTopBarTextColor(getResources().getColor(R.color.black));

        setTopLeftButton(R.drawable.back_black);
        setTopRightButton("争议说明", R.color.mainColor);

        Drawable drawableRight = getResources().getDrawable(R.mipmap.icon_doubt);
        //设置图片大小
        drawableRight.setBounds(0, 0, drawableRight.getIntrinsicWidth(), drawableRight.getIntrinsicHeight());
        TextView tv = getToolBar().findViewById(R.id.btn_right_text);
        tv.setCompoundDrawables(null, null, drawableRight, null);
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        vm = getViewModel(DisputePerformanceViewModel.class);

        listFuntion = new ArrayList<>();
        // Swiping is turned off, so pages change only by tapping tabs.
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // Returns the fragment already created in initLd for that status rather than a new
                // one.
                return listFuntion.get(position).mFragment;
            }

            @Override
            public int getItemCount() {
                return listFuntion.size();
            }
        });
        TabLayoutMediator mediator = new TabLayoutMediator(binding.tbType, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText(listFuntion.get(position).name);
            }
        });


        binding.tbType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected tab grows to 1.2 times its size over 200 ms, and onTabUnselected
                // plays the reverse, so only the current tab stays enlarged.
                AnimatorSet set = new AnimatorSet();
                set.setDuration(200);
                set.play(ObjectAnimator.ofFloat(tab.view, "scaleX", 1.0f, 1.2f))
                        .with(ObjectAnimator.ofFloat(tab.view, "scaleY", 1.0f, 1.2f));
                set.start();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                AnimatorSet set = new AnimatorSet();
                set.setDuration(200);
                set.play(ObjectAnimator.ofFloat(tab.view, "scaleX", 1.2f, 1.0f))
                        .with(ObjectAnimator.ofFloat(tab.view, "scaleY", 1.2f, 1.0f));
                set.start();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Attached while listFuntion is still empty, so no tabs exist until the first result
        // arrives.
        mediator.attach();

        initLd();

        // The loading view is shown only while no tabs exist; the observer later replaces it with
        // a success or no-data view.
        if (StringUtils.isListEmpty(listFuntion)) showLoadingView();
        vm.queryDisputePerformanceNum(this);
    }

    public void initLd() {
        vm.ldDisputePerformanceNum.observe(this, (list) -> {
            // An empty result shows the no-data view and leaves any existing tabs as they were.
            if (StringUtils.isListEmpty(list)) {
                showNoDataView();
                return;
            }
            showSuccess();
            if (listFuntion == null || listFuntion.size() == 0) {
                for (DisputePerformanceNumRes res : list) {
                    // For example, statusName "A" with statusNum 3 gives the label "A(3)"; a count
                    // of 0 shows the name alone.
                    String tabName = res.statusName;// 状态名称
                    if (res.statusNum > 0) tabName += "(" + res.statusNum + ")";// 状态数量
                    DisputePerformanceFragment disputeFragment = new DisputePerformanceFragment();
                    Bundle bundle = new Bundle();
                    // The fragment learns which status it lists from this "code" argument.
                    bundle.putString("code", res.statusCode);//额外参数

                    disputeFragment.setArguments(bundle);
                    FunctionBean bean = new FunctionBean(0, tabName, disputeFragment, true);
                    bean.tag = res;//存入对象
                    listFuntion.add(bean);
                }
                addTab();
            } else {
                //已经存在Tab，更新Tab名称
                for (DisputePerformanceNumRes res : list) {
                    // Entries are matched by statusCode, so statuses missing from a new result
                    // keep their old label, and new statuses get no tab.
                    for (FunctionBean bean : listFuntion) {
                        if (((DisputePerformanceNumRes) bean.tag).statusCode.equals(res.statusCode)) {
                            //修改业绩数量展示
                            String tabName = res.statusName;// 状态名称
                            if (res.statusNum > 0) tabName += "(" + res.statusNum + ")";// 状态数量

                            bean.name = tabName;
                            // The list index equals the tab position because addTab created the
                            // tabs in list order.
                            binding.tbType.getTabAt(listFuntion.indexOf(bean)).setText(tabName);
                        }
                    }
                }
            }
        });
    }

    public void addTab() {
        // Tabs are rebuilt from scratch in list order. The adapter is then told its item count
        // changed, so the ViewPager creates matching pages.
        binding.tbType.removeAllTabs();
        for (FunctionBean bean : listFuntion) {
            binding.tbType.addTab(binding.tbType.newTab().setText(bean.name));
        }
        binding.viewPager.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onRightMenuClick(View view) {
        super.onRightMenuClick(view);
        //展示争议说明
        DisputePerformanceDialog bottomSheetDialog = new DisputePerformanceDialog();
        bottomSheetDialog.show(getSupportFragmentManager(), null);
    }
}
