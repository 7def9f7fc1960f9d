/*
 * Shows one team's material stock as a vertical run of name/count rows. Each bind empties the
 * container and inflates one layout_team_mat view per material detail. The inflater comes from the
 * stored context.
 */
package com.evsavex.etc.app.item;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.TeamMatDetails;
import com.evsavex.etc.app.databinding.ItemDeptTeamMatBinding;
import com.evsavex.etc.app.databinding.LayoutTeamMatBinding;

import java.util.List;

/**
 * 组织物料
 */
public class DeptTeamMatItem extends BaseItem {

    private Context mContext;
    public TeamMatDetails data;

    public DeptTeamMatItem(Context context, TeamMatDetails data) {
        this.data = data;
        this.mContext = context;
    }

    @Override
    public int getLayout() {
        return R.layout.item_dept_team_mat;
    }

    @Override
    public void onBinding(int total, int position, ViewDataBinding viewDataBinding) {
        super.onBinding(total, position, viewDataBinding);
        // The binding is read back through getViewDataBinding() rather than taken from the
        // parameter, and is cast to this item's layout binding.
        ItemDeptTeamMatBinding itemBinding = (ItemDeptTeamMatBinding) getViewDataBinding();
        // Views from an earlier bind are removed first; without this, a recycled card would add
        // new rows after the old ones.
        itemBinding.llContent.removeAllViews();
        List<TeamMatDetails.MatDetailV125sBean> list = data.matDetailV125s;
        for (TeamMatDetails.MatDetailV125sBean info : list) {
            // Each row is inflated with no parent and attached explicitly through addView.
            LayoutTeamMatBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_team_mat, null, false);
            binding.count.setText(info.norStock);
            binding.name.setText(info.matName);
            itemBinding.llContent.addView(binding.getRoot());
        }
    }
}
