/*
 * Wraps one StockBean for an item_team_stock row, using the same catId rules as the plain stock
 * row: "1" gives the 张 unit and the first colour, anything else gives 个 and the second. onBinding
 * makes the segment view open TeamMaterialSegmentDetailsActivity, passing the whole bean as a
 * Parcelable under "stock".
 */
package com.evsavex.etc.app.item;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.item.BaseItem;
import com.base.library.router.RouterManager;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.material.TeamMaterialSegmentDetailsActivity;
import com.evsavex.etc.app.bean.StockBean;
import com.evsavex.etc.app.databinding.ItemTeamStockBinding;

public class TeamStockItem extends BaseItem {
    public StockBean data;

    public TeamStockItem(StockBean itemData) {
        data = itemData;
    }

    @Override
    public int getLayout() {
        return R.layout.item_team_stock;
    }

    public String norStock() {
        // "1".equals is null-safe, so a missing catId falls to the else branch; norStock 8 with
        // catId "2" gives "8个".
        if ("1".equals(data.catId)) {
            return data.norStock + "张";
        } else {
            return data.norStock + "个";
        }
    }

    public int getColor() {
        if ("1".equals(data.catId)) {
            return Color.parseColor("#6DD400");
        } else {
            return Color.parseColor("#1690FF");
        }
    }

    @Override
    public void onBinding(int total, int position, ViewDataBinding binding) {
        super.onBinding(total, position, binding);
        ItemTeamStockBinding itemBinding = (ItemTeamStockBinding) binding;
        itemBinding.segment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("stock", data);
                // The clicked view's context is cast to Activity for navigation, so the list must
                // live in an Activity.
                RouterManager.next((Activity) v.getContext(), TeamMaterialSegmentDetailsActivity.class, bundle);
            }
        });
    }

}
