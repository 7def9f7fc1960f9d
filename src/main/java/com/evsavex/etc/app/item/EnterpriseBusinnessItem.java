/*
 * Shows one enterprise-business tile. The layout is bound to the function bean, and the tile's
 * height is derived from the screen width. Tapping the image follows the same order as the other
 * function tiles: the bean's own listener first, then its target activity, then a "not yet open"
 * toast.
 */
package com.evsavex.etc.app.item;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.item.BaseItem;
import com.base.library.manager.ToastManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.DensityUtil;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.FunctionBean;
import com.evsavex.etc.app.databinding.ItemActivityEnterpriseBusinessBinding;

/**
 * "企业业务"子项
 */
public class EnterpriseBusinnessItem extends BaseItem {
    FunctionBean data;

    @Override
    public int getLayout() {
        return R.layout.item_activity_enterprise_business;
    }

    public EnterpriseBusinnessItem(FunctionBean functionBean) {
        this.data = functionBean;
    }

    @Override
    public void onBinding(int total, int position, ViewDataBinding viewDataBinding) {
        super.onBinding(total, position, viewDataBinding);
        ItemActivityEnterpriseBusinessBinding binding = (ItemActivityEnterpriseBusinessBinding) viewDataBinding;
        // The layout receives the bean through data binding, while the image resource is still set
        // by hand on the next line.
        binding.setData(data);
        binding.ivImage.setImageResource(data.image);
        // Only the image is clickable, not the whole tile; the context for navigation and the
        // toast is taken from the tapped view.
        binding.ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.onClickListener != null) {
                    data.onClickListener.onClick(v);
                } else if (data.activityClass != null) {
                    RouterManager.next(v.getContext(), data.activityClass);
                } else {
                    ToastManager.showMessage(v.getContext(), "功能暂未开放,敬请期待");
                }
            }
        });
        // Item height keeps a 18:14 ratio against half the screen width
        binding.getRoot().getLayoutParams().height = DensityUtil.getScreenWidth(binding.getRoot().getContext()) / 2 / 18 * 14;
    }
}
