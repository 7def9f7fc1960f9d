/*
 * Hosts three order lists as tabs over a ViewPager2 with swiping disabled, so pages change only
 * through the tab strip. The page fragments are built once in initData and held in listFuntion,
 * which supplies both the tab titles and the pages. TabLayoutMediator binds the tab strip to the
 * pager. A selection listener scales the selected tab up and the deselected tab back down, unless
 * the vest service reports isEzt.
 */
package com.evsavex.etc.app.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.base.library.BaseFragment;
import com.base.library.utils.DensityUtil;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.FunctionBean;
import com.evsavex.etc.app.databinding.FragmentOrderBinding;
import com.evsavex.etc.common.service.ServiceManage;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends BaseFragment {
    private FragmentOrderBinding binding;


    List<FunctionBean> listFuntion;

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = getViewDataBinding();
        // Sizes the placeholder view to the status bar height so the content below starts under
        // the bar.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.getStatusHeighByDensity(getContext()));
        binding.viewStatusBar.setLayoutParams(layoutParams);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order;
    }


    @Override
    public void initData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listFuntion = new ArrayList<>();
        listFuntion.add(new FunctionBean(0, "普通办理", new CommonOrderFragment(), true));
        listFuntion.add(new FunctionBean(0, "远程申请办理", new RemoteBidOrderFragment(), true));
        listFuntion.add(new FunctionBean(0, "会员订单", new AdvanceOrderFragment(), true));
        // Each FunctionBean supplies a tab title. When the mediator is attached later, it rebuilds
        // the tabs from the adapter and sets their titles in onConfigureTab.
        for (FunctionBean functionBean : listFuntion) {
            binding.tbOrderType.addTab(binding.tbOrderType.newTab().setText(functionBean.name));
        }
        // Pages can't be swiped; only tab selection moves the pager.
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the instance already held in the list instead of building a new one, so
                // page positions follow listFuntion order one-to-one.
                return listFuntion.get(position).mFragment;
            }

            @Override
            public int getItemCount() {
                // The page count follows the list length, which is three here.
                return listFuntion.size();
            }
        });

        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(binding.tbOrderType, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(listFuntion.get(position).name);
            }
        });
        binding.tbOrderType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (!ServiceManage.getInstance().getVestService().isEzt()) {
                    // Grows the selected tab's view from normal size to 1.2 times on both axes
                    // over 200 ms.
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.setDuration(200);
                    animatorSet.play(ObjectAnimator.ofFloat(tab.view, "scaleX", 1f, 1.2f)).with(ObjectAnimator.ofFloat(tab.view, "scaleY", 1f, 1.2f));
                    animatorSet.start();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (!ServiceManage.getInstance().getVestService().isEzt()) {
                    // Mirrors onTabSelected and shrinks the tab from 1.2 back to 1, so only the
                    // current tab stays enlarged.
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.setDuration(200);
                    animatorSet.play(ObjectAnimator.ofFloat(tab.view, "scaleX", 1.2f, 1f)).with(ObjectAnimator.ofFloat(tab.view, "scaleY", 1.2f, 1f));
                    animatorSet.start();
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Must run after the adapter is set, because the mediator reads the page count from it
        // when it attaches.
        tabLayoutMediator.attach();


    }


}
