/*
 * Draws one service-function tile and sends its taps to one of three outcomes. If the bean has its
 * own click listener, that listener runs. Otherwise, a bean with a target activity class opens
 * that activity. Otherwise, a toast says the feature is not open yet.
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
import com.evsavex.etc.app.databinding.ItemFragmentHomeServiceBinding;

/**
 * 功能模块
 */

public class ETCServiceFuntionItem extends BaseItem {

    public FunctionBean data;

    public ETCServiceFuntionItem(Context context, FunctionBean data) {
        this.data = data;
        this.context = context;
        // The listener is built once per item and finds its bean through the tapped view's tag, so
        // it only works on views that onBinding has tagged.
        this.onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FunctionBean functionBean = (FunctionBean) view.getTag();
                // A custom listener takes priority and returns early, so activityClass is never
                // consulted for that bean.
                if (functionBean.onClickListener != null) {
                    functionBean.onClickListener.onClick(view);
                    return;
                }
                if (functionBean.activityClass != null) {
                    RouterManager.next(context, functionBean.activityClass);
                } else {
                    ToastManager.showMessage(context, "功能暂未开放，敬请期待");
                }
            }
        };
    }

    Context context;

    @Override
    public int getLayout() {
        return R.layout.item_fragment_home_service;
    }

    @Override
    public void onBinding(int total, int position, ViewDataBinding viewDataBinding) {
        super.onBinding(total, position, viewDataBinding);
        ItemFragmentHomeServiceBinding binding = (ItemFragmentHomeServiceBinding) viewDataBinding;
        binding.ivImage.setImageResource(data.image);
        // The tag must be set here because the shared listener above reads the bean back from it.
        binding.getRoot().setTag(data);
        binding.getRoot().setOnClickListener(onClickListener);
    }
}
