/*
 * Shows one FunctionBean as a tile on item_fragment_service_function. onBinding fills the icon and
 * text, stores the bean as the root view's tag and attaches the click handler. The handler reads
 * the bean back from the tag of the clicked view rather than from the captured field. It therefore
 * acts on whatever bean was last bound to that view.
 */
package com.evsavex.etc.app.item;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.item.BaseItem;
import com.base.library.manager.ToastManager;
import com.base.library.router.RouterManager;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.FunctionBean;
import com.evsavex.etc.app.databinding.ItemFragmentServiceFunctionBinding;

public class ServiceFunctionItem extends BaseItem {
    public FunctionBean data;

    Context context;

    public ServiceFunctionItem(Context context, FunctionBean data) {
        this.data = data;
        this.context = context;
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This relies on onBinding having run for the clicked view, since the tag is only
                // set there.
                FunctionBean functionBean = (FunctionBean)v.getTag();
                // Same order as the car list: the bean's own listener first, then activity
                // navigation, otherwise a not-yet-open toast.
                if (functionBean.onClickListener != null) {
                    functionBean.onClickListener.onClick(v);
                } else if (functionBean.activityClass != null) {
                    RouterManager.next(context, functionBean.activityClass);
                } else {
                    ToastManager.showMessage(context, "功能暂未开放，敬请期待");
                }
            }
        };
    }

    @Override
    public int getLayout() {
        return R.layout.item_fragment_service_function;
    }

    @Override
    public void onBinding(int total, int position, ViewDataBinding binding) {
        super.onBinding(total, position, binding);
        ItemFragmentServiceFunctionBinding itemFragmentServiceFunctionBinding = (ItemFragmentServiceFunctionBinding) binding;
        itemFragmentServiceFunctionBinding.ivImage.setImageResource(data.image);
        itemFragmentServiceFunctionBinding.tvText.setText(data.name);
        itemFragmentServiceFunctionBinding.getRoot().setTag(data);
        itemFragmentServiceFunctionBinding.getRoot().setOnClickListener(onClickListener);
    }
}
