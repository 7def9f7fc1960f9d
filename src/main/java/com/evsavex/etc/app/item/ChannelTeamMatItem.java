/*
 * Row for one TeamMatDetails that lists its material entries as child views. Each bind empties the
 * llContent container and inflates one layout_team_mat view per entry in matDetailV125s, filling
 * in the stock count and material name. The container's child count therefore always matches the
 * entry count after a bind.
 */
package com.evsavex.etc.app.item;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.TeamMatDetails;
import com.evsavex.etc.app.databinding.ItemChannelTeamMatBinding;
import com.evsavex.etc.app.databinding.LayoutTeamMatBinding;

public class ChannelTeamMatItem extends BaseItem {

    public TeamMatDetails data;

    /**
     * Used only to obtain a LayoutInflater for the child rows.
     */
    private Context mContext;

    public ChannelTeamMatItem(Context context, TeamMatDetails dataBean) {
        data = dataBean;
        mContext = context;
    }

    @Override
    public int getLayout() {
        return R.layout.item_channel_team_mat;
    }

    @Override
    public void onBinding(int total, int position, ViewDataBinding binding) {
        super.onBinding(total, position, binding);
        ItemChannelTeamMatBinding itemChannelTeamMatBinding = (ItemChannelTeamMatBinding) getViewDataBinding();
        // Clearing first matters because recycled views keep their children; without it, rows from
        // earlier binds would pile up.
        itemChannelTeamMatBinding.llContent.removeAllViews();
        // matDetailV125s must be non-null; an empty list leaves the container empty.
        for (TeamMatDetails.MatDetailV125sBean matDetailV125sBean : data.matDetailV125s) {
            // Inflated with no parent and not attached, then added to the container by addView
            // below.
            LayoutTeamMatBinding detailBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_team_mat, null, false);
            detailBinding.count.setText(matDetailV125sBean.norStock);
            detailBinding.name.setText(matDetailV125sBean.matName);
            itemChannelTeamMatBinding.llContent.addView(detailBinding.getRoot());
        }
    }
}
