/*
 * Binding for multitype_adapter_item_error, exposing its btnReload button and an ErrorItem held as
 * the layout variable item. getItem reads the stored value. setItem is declared abstract, so a
 * concrete subclass decides how the value is stored and applied. The inflate and bind factories go
 * through ViewDataBinding with this layout's id.
 */
package com.base.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.R;
import com.base.library.adapter.item.ErrorItem;

public abstract class MultitypeAdapterItemErrorBinding extends ViewDataBinding {
    @NonNull
    public final Button btnReload;

    @Bindable
    protected ErrorItem mItem;

    protected MultitypeAdapterItemErrorBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnReload) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReload = btnReload;
    }

    /**
     * Declared here so callers can set the item without knowing the concrete class. Null is
     * allowed.
     */
    public abstract void setItem(@Nullable ErrorItem item);

    @Nullable
    public ErrorItem getItem() {
        return mItem;
    }

    @NonNull
    public static MultitypeAdapterItemErrorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MultitypeAdapterItemErrorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Same inflation path as the other overloads, but with the caller's component instead of
        // the default.
        return ViewDataBinding.<MultitypeAdapterItemErrorBinding>inflateInternal(inflater, R.layout.multitype_adapter_item_error, root, attachToRoot, component);
    }

    @NonNull
    public static MultitypeAdapterItemErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MultitypeAdapterItemErrorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<MultitypeAdapterItemErrorBinding>inflateInternal(inflater, R.layout.multitype_adapter_item_error, null, false, component);
    }

    public static MultitypeAdapterItemErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MultitypeAdapterItemErrorBinding bind(@NonNull View view,
        @Nullable Object component) {
        // view must be the root of a multitype_adapter_item_error inflation for the cast to hold.
        return (MultitypeAdapterItemErrorBinding)bind(component, view, R.layout.multitype_adapter_item_error);
    }
}
