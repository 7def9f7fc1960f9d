/*
 * Binds one key/value line of the complaint-management item. It exposes no named views, only a
 * bindable KeyValueBean whose key and value ItemActivityComplaintManageDataBindingImpl writes into
 * two text views. Static factories inflate item_activity_complaint_manage_data through
 * ViewDataBinding.inflateInternal or wrap an existing view of that layout. The default binding
 * component is filled in when none is given. Callers create the binding first and then call
 * setData.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.KeyValueBean;

public abstract class ItemActivityComplaintManageDataBinding extends ViewDataBinding {
    /**
     * Last bean passed to setData, read by the subclass on each refresh. While it is null, both
     * text views are left empty.
     */
    @Bindable
    protected KeyValueBean mData;

    /**
     * No view references are passed up, because the layout's two text views are held privately by
     * the subclass.
     */
    protected ItemActivityComplaintManageDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable KeyValueBean data);

    @Nullable
    public KeyValueBean getData() {
        return mData;
    }

    /**
     * With attachToRoot false, the parent only supplies layout parameters and the caller adds the
     * root view itself.
     */
    @NonNull
    public static ItemActivityComplaintManageDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemActivityComplaintManageDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemActivityComplaintManageDataBinding>inflateInternal(inflater, R.layout.item_activity_complaint_manage_data, root, attachToRoot, component);
    }

    @NonNull
    public static ItemActivityComplaintManageDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemActivityComplaintManageDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemActivityComplaintManageDataBinding>inflateInternal(inflater, R.layout.item_activity_complaint_manage_data, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_activity_complaint_manage_data rather than creating
     * a new one.
     */
    public static ItemActivityComplaintManageDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemActivityComplaintManageDataBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemActivityComplaintManageDataBinding)bind(component, view, R.layout.item_activity_complaint_manage_data);
    }
}
