/*
 * Hosts the service-fee rules as three swipeable tabs. initContentData builds a fixed list of
 * FunctionBean entries, each pairing a tab label with a fragment instance, and passes every
 * fragment the companyId from the launching intent. The first two tabs share one fragment class
 * and are told apart by configType 0 and 1; the third gets only companyId. A FragmentStateAdapter
 * serves the pre-built fragments by index, and TabLayoutMediator keeps the tab strip and the pager
 * in step.
 */
package com.evsavex.etc.app.activity.commission;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.FunctionBean;
import com.evsavex.etc.app.databinding.ActivityCommissionRulesBinding;
import com.evsavex.etc.app.fragment.CommissionRulesCarFragment;
import com.evsavex.etc.app.fragment.CommissionRulesOhterFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class CommissionRulesActivity extends StaffTopBarBaseActivity {
    ActivityCommissionRulesBinding binding;
    /**
     * Single source for tab titles, fragment order and page count. Index 0, 1 and 2 must match the
     * argument bundles assigned below.
     */
    List<FunctionBean> listFuntion;
    /**
     * Read from the launching intent and forwarded to every tab fragment.
     */
    String companyId;

    @Override
    public int getContentView() {
        return R.layout.activity_commission_rules;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityCommissionRulesBinding) getContentViewBinding();
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        setTitle("服务费规则");
        setTopBarTextColor(getResources().getColor(R.color.text_color));
        setTopBarBgColor(Color.WHITE);
        setTopLeftButton(R.drawable.back_black);



        companyId = getIntentString("companyId");

        listFuntion = new ArrayList<>();
        // Both vehicle tabs use separate instances of the same fragment class. Only the configType
        // argument set below distinguishes them.
        listFuntion.add(new FunctionBean(0, "客车", new CommissionRulesCarFragment(), true));
        listFuntion.add(new FunctionBean(0, "货车",new CommissionRulesCarFragment(), true));
        listFuntion.add(new FunctionBean(0, "其他", new CommissionRulesOhterFragment(), true));

        // The arguments must be set before the adapter hands the fragment to the pager, since
        // fragment arguments cannot be changed once the fragment is added.
        Bundle bundle = new Bundle();
        bundle.putInt("configType",0);
        bundle.putString("companyId",companyId);
        listFuntion.get(0).mFragment.setArguments(bundle);

        Bundle bundleTruck = new Bundle();
        bundleTruck.putInt("configType",1);
        bundleTruck.putString("companyId",companyId);
        listFuntion.get(1).mFragment.setArguments(bundleTruck);

        // No configType is put here; this fragment receives only the company.
        Bundle bundleOther = new Bundle();
        bundleOther.putString("companyId",companyId);
        listFuntion.get(2).mFragment.setArguments(bundleOther);

        for (FunctionBean bean : listFuntion) {
            binding.tbCarType.addTab(binding.tbCarType.newTab().setText(bean.name));
        }
        // Returns the pre-built instance at the index rather than creating a new one, so page
        // position maps directly onto listFuntion order.
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return listFuntion.get(position).mFragment;
            }

            @Override
            public int getItemCount() {
                return listFuntion.size();
            }
        });
        // When attached, the mediator rebuilds the tabs from the adapter and labels each one with
        // the bean name at the same position, keeping tab selection and page swipes in sync.
        new TabLayoutMediator(binding.tbCarType, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull final TabLayout.Tab tab, final int position) {
                tab.setText(listFuntion.get(position).name);
            }
        }).attach();
    }

    @Override
    public void onLeftMenuClick(View view) {
        super.onLeftMenuClick(view);
        finish();
    }
}
