/*
 * Holds the views of the refund-order card and the item they show, and offers static ways to build
 * a binding. It can inflate R.layout.item_preorder_refund_order or attach to a view already
 * inflated from that layout. ItemPreorderRefundOrderBindingImpl fills the view fields from its
 * slot array and implements setItem. A caller first inflates or binds, then calls setItem. The
 * pending rebind then writes the item's values into these views.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.item.PreorderRefundItem;

public abstract class ItemPreorderRefundOrderBinding extends ViewDataBinding {
    @NonNull
    public final TextView applyTime;
    @NonNull
    public final TextView dealType;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView orderType;
    @NonNull
    public final TextView phoneLabel;
    @NonNull
    public final TextView plateLabel;
    @NonNull
    public final TextView plateNumber;
    @NonNull
    public final TextView refundTime;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTitle;
    /**
     * The current item, read by the subclass on each binding pass. It is null until setItem runs.
     */
    @Bindable
    protected PreorderRefundItem mItem;

    /**
     * The parameter order must match the argument order in ItemPreorderRefundOrderBindingImpl,
     * which passes slots 15, 13, 10, 14, 12, 11, 3, 8, 2 and 1.
     */
    protected ItemPreorderRefundOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView applyTime,
          TextView dealType, View divider, TextView orderType, TextView phoneLabel, TextView plateLabel,
          TextView plateNumber, TextView refundTime, TextView tvStatus, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyTime = applyTime;
        this.dealType = dealType;
        this.divider = divider;
        this.orderType = orderType;
        this.phoneLabel = phoneLabel;
        this.plateLabel = plateLabel;
        this.plateNumber = plateNumber;
        this.refundTime = refundTime;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
    }

    public abstract void setItem(@Nullable PreorderRefundItem Item);

    @Nullable
    public PreorderRefundItem getItem() {
        return mItem;
    }

    /**
     * Delegates with DataBindingUtil's default component, which is null unless one has been set.
     */
    @NonNull
    public static ItemPreorderRefundOrderBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPreorderRefundOrderBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout and returns the binding for its root. With
        // attachToRoot true, the root is added to the given parent.
        return ViewDataBinding.<ItemPreorderRefundOrderBinding>inflateInternal(inflater, R.layout.item_preorder_refund_order, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * container itself.
     */
    @NonNull
    public static ItemPreorderRefundOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPreorderRefundOrderBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        return ViewDataBinding.<ItemPreorderRefundOrderBinding>inflateInternal(inflater, R.layout.item_preorder_refund_order, null, false, component);
    }

    /**
     * For a view already inflated from item_preorder_refund_order. The layout id passed on tells
     * ViewDataBinding which binding class to build.
     */
    public static ItemPreorderRefundOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPreorderRefundOrderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPreorderRefundOrderBinding)bind(component, view, R.layout.item_preorder_refund_order);
    }
}
