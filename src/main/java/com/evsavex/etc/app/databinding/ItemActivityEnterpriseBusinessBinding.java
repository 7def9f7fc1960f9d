/*
 * Binds one enterprise-business row, exposing the ivImage view and a bindable FunctionBean. Static
 * factories inflate item_activity_enterprise_business or wrap an existing view of that layout.
 * Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload in the
 * library's bind lookup, using the default binding component unless one is given. A concrete
 * subclass must implement setData to store the bean and refresh the row.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.FunctionBean;

public abstract class ItemActivityEnterpriseBusinessBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;

    /**
     * Last bean passed to setData. getData returns it, and it stays null until setData is first
     * called.
     */
    @Bindable
    protected FunctionBean mData;

    /**
     * ivImage is the only view handed up from the mapped layout.
     */
    protected ItemActivityEnterpriseBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
    }

    public abstract void setData(@Nullable FunctionBean data);

    @Nullable
    public FunctionBean getData() {
        return mData;
    }

    /**
     * With attachToRoot false, the parent only supplies layout parameters and the caller adds the
     * root view itself.
     */
    @NonNull
    public static ItemActivityEnterpriseBusinessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemActivityEnterpriseBusinessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemActivityEnterpriseBusinessBinding>inflateInternal(inflater, R.layout.item_activity_enterprise_business, root, attachToRoot, component);
    }

    @NonNull
    public static ItemActivityEnterpriseBusinessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemActivityEnterpriseBusinessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemActivityEnterpriseBusinessBinding>inflateInternal(inflater, R.layout.item_activity_enterprise_business, null, false, component);
    }

    /**
     * Binds an existing root view of item_activity_enterprise_business instead of inflating a new
     * one.
     */
    public static ItemActivityEnterpriseBusinessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemActivityEnterpriseBusinessBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemActivityEnterpriseBusinessBinding)bind(component, view, R.layout.item_activity_enterprise_business);
    }
}
