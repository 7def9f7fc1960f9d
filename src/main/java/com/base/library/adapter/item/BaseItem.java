/*
 * Base for items shown by MultiTypeAdapter. It keeps the adapter set on it, and on each bind it
 * keeps the binding, the position and the total count, so subclasses can read them or remove
 * themselves from the adapter.
 */
package com.base.library.adapter.item;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;

import com.base.library.BR;
import com.base.library.adapter.MultiTypeAdapter;

public abstract class BaseItem implements MultiTypeAdapter.IItem {
    private ViewDataBinding viewDataBinding;
    public View.OnClickListener onClickListener;

    private MultiTypeAdapter adapter;
    private int mPosition;
    private int mTotal;

    @Override
    public int getVariableId() {
        return BR.item;
    }

    @Override
    public void setAdapter(MultiTypeAdapter adapter) {
        this.adapter = adapter;
    }

    public MultiTypeAdapter getAdapter() {
        return adapter;
    }


    /**
     * Subclasses that override this must call super, or getPosition, getTotal and
     * getViewDataBinding keep stale or initial values.
     */
    @CallSuper
    @Override
    public void onBinding(int total, int position, ViewDataBinding binding) {
        viewDataBinding = binding;
        mPosition = position;
        mTotal = total;
    }

    /**
     * 移除自身
     */
    public void removeSelf() {
        // setAdapter must be called first. This removes only the first item that equals this one,
        // then stops so the loop does not go on over the changed collection.
        for (MultiTypeAdapter.IItem item : adapter.getItems()) {
            if (item.equals(this)) {
                adapter.removeItem(item);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * 根据需要自行获取DataBinding,注意类型
     */
    public <T extends ViewDataBinding> T getViewDataBinding() {
        // This is an unchecked cast, so the caller's type must match the layout's binding class.
        // The result is null before the first onBinding.
        return (T) viewDataBinding;
    }

    /**
     * 获取在列表中的位置
     */
    public int getPosition() {
        return mPosition;
    }

    /**
     * 获取列表的总个数
     */
    public int getTotal() {
        return mTotal;
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
