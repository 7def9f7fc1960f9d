/*
 * Binds a team member's material stock row by inflating one child layout per entry of
 * matDetailV125s. Each child shows the material name and its stock value and is added to a
 * container that is cleared first on every bind.
 */
package com.evsavex.etc.app.item;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.TeamMatDetails;
import com.evsavex.etc.app.databinding.ItemPeopleTeamMatBinding;
import com.evsavex.etc.app.databinding.LayoutTeamMatBinding;

public class PeopleTeamMatItem extends BaseItem {
    public TeamMatDetails data;
    /**
     * Context used to get the LayoutInflater for the child rows.
     */
    private Context mContext;

    public PeopleTeamMatItem(Context activity, TeamMatDetails data) {
        this.data = data;
        mContext=activity;
    }

    @Override
    public int getLayout() {
        return R.layout.item_people_team_mat;
    }

    @Override
    public void onBinding(int total, int position, ViewDataBinding viewBinding) {
        super.onBinding(total, position, viewBinding);
        // Reads the binding kept by the base class after super.onBinding rather than using the
        // parameter directly.
        ItemPeopleTeamMatBinding binding = (ItemPeopleTeamMatBinding) getViewDataBinding();

        // Clearing first stops a repeated bind from appending a second copy of every row.
        binding.llContent.removeAllViews();

        for (TeamMatDetails.MatDetailV125sBean bean : data.matDetailV125s) {
            // The child is inflated without a parent and with attachToRoot false, then attached
            // explicitly by addView.
            LayoutTeamMatBinding matBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_team_mat ,null,false);
            matBinding.count.setText(bean.norStock);
            matBinding.name.setText(bean.matName);
            binding.llContent.addView(matBinding.getRoot());
        }


    }
}
