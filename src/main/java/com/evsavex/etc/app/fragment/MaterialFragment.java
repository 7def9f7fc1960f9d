/*
 * Material menu screen with a status-bar spacer and three image buttons, each of which opens its
 * own material activity. Two of the buttons are shown only to users whose type is 1. The user is
 * read once, in initView, so a later change of user does not affect the buttons already shown.
 */
package com.evsavex.etc.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.base.library.BaseFragment;
import com.base.library.router.RouterManager;
import com.base.library.utils.DensityUtil;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.material.MaterialInventoryActivity;
import com.evsavex.etc.app.activity.material.MaterialQuotaListActivity;
import com.evsavex.etc.app.activity.material.ReplenishApplyActivity;
import com.evsavex.etc.app.databinding.FragmentMaterialBinding;
import com.evsavex.etc.common.bean.UserInfo;
import com.evsavex.etc.common.manager.UserManager;

public class MaterialFragment extends BaseFragment {
    private FragmentMaterialBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_material;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (FragmentMaterialBinding) getViewDataBinding();
        // Sizes the spacer view to the status bar height so the content below starts beneath the
        // status bar; the layout params require that the spacer's parent is a LinearLayout.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.getStatusHeighByDensity(getContext()));
        binding.viewStatusBar.setLayoutParams(params);
        UserInfo user = UserManager.getInstance(mContext).getCurUser();
        // With no current user, or a type other than 1, the quota and replenish-apply entries are
        // hidden; only the inventory entry remains.
        if (user == null || user.realmGet$type() != 1) {
            binding.ivQuota.setVisibility(View.GONE);
            binding.ivApply.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each button opens its activity through RouterManager with no extras.
        binding.ivInventory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterManager.next(mContext, MaterialInventoryActivity.class);
            }
        });
        binding.ivQuota.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterManager.next(mContext, MaterialQuotaListActivity.class);
            }
        });
        binding.ivApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterManager.next(mContext, ReplenishApplyActivity.class);
            }
        });

    }

}
