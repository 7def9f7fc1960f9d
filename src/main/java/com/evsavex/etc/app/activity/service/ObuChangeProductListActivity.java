/*
 * Lists the OBU replacement products as two tappable rows, each bound to the check activity it
 * opens. The decoration spaces the rows evenly.
 */
package com.evsavex.etc.app.activity.service;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.utils.DensityUtil;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.st_obuchange.STCheckObuChangeActivity;
import com.evsavex.etc.app.activity.zs_obuchange.ZSCheckObuChangeActivity;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.FunctionBean;
import com.evsavex.etc.app.databinding.ActivityObuchangeProductListBinding;
import com.evsavex.etc.app.item.ServiceCarListItem;

public class ObuChangeProductListActivity extends StaffTopBarBaseActivity {
    ActivityObuchangeProductListBinding binding;

    @Override
    public int getContentView() {
        return R.layout.activity_obuchange_product_list;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = getContentViewBinding();
        setTitle("OBU更换");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // The first row gets 12dp above it and every row gets 12dp below. Between two rows that
        // leaves a single 12dp gap, and the list starts and ends with 12dp.
        binding.rvData.setItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = DensityUtil.dip2px(mContext, 12);
                }
                outRect.bottom = DensityUtil.dip2px(mContext, 12);
            }
        });
        // Each FunctionBean carries its label and target activity; the item handles the tap.
        binding.rvData.addItem(new ServiceCarListItem(mContext,new FunctionBean(0, "苏通储值卡", STCheckObuChangeActivity.class,true)));
        binding.rvData.addItem(new ServiceCarListItem(mContext,new FunctionBean(0, "客车微信买断", ZSCheckObuChangeActivity.class,true)));

    }
}
