/*
 * Binds a deduction-details row whose layout carries a RecyclerView and no bindable variable, so
 * there is nothing to set or refresh through the binding. Static factories inflate
 * item_activity_deduction_details via ViewDataBinding.inflateInternal or wrap an existing view
 * with the library's bind lookup. The default binding component is used when none is passed.
 * Callers reach the list through rvData and must set it up themselves.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsavex.etc.app.R;

public abstract class ItemActivityDeductionDetailsBinding extends ViewDataBinding {
    /**
     * The row's only named view, assigned once in the constructor.
     */
    @NonNull
    public final RecyclerView rvData;

    protected ItemActivityDeductionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvData = rvData;
    }

    /**
     * With attachToRoot false, the caller adds the row to its parent, as a RecyclerView adapter
     * expects.
     */
    @NonNull
    public static ItemActivityDeductionDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemActivityDeductionDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemActivityDeductionDetailsBinding>inflateInternal(inflater, R.layout.item_activity_deduction_details, root, attachToRoot, component);
    }

    @NonNull
    public static ItemActivityDeductionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemActivityDeductionDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemActivityDeductionDetailsBinding>inflateInternal(inflater, R.layout.item_activity_deduction_details, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_activity_deduction_details rather than creating a
     * new one.
     */
    public static ItemActivityDeductionDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemActivityDeductionDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemActivityDeductionDetailsBinding)bind(component, view, R.layout.item_activity_deduction_details);
    }
}
