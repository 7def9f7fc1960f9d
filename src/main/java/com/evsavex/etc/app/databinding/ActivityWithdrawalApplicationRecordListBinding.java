/*
 * Declares typed handles for the withdrawal record list layout: a date frame with its text, and a
 * RecyclerViewBase list. It builds them either by inflating that layout or by binding a view
 * already inflated from it. The plain inflate and bind overloads fetch DataBindingUtil's default
 * component and forward to the deprecated overloads. Those pass the layout resource to
 * ViewDataBinding, whose concrete binding fills the final fields once through the protected
 * constructor.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;

public abstract class ActivityWithdrawalApplicationRecordListBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flDate;

    @NonNull
    public final RecyclerViewBase rvData;

    @NonNull
    public final TextView tvDate;

    protected ActivityWithdrawalApplicationRecordListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout flDate, RecyclerViewBase rvData, TextView tvDate) {
        // The local field count tells the base class how many observable fields the concrete
        // binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.flDate = flDate;
        this.rvData = rvData;
        this.tvDate = tvDate;
    }

    @NonNull
    public static ActivityWithdrawalApplicationRecordListBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view tree itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWithdrawalApplicationRecordListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWithdrawalApplicationRecordListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When root is given, LayoutInflater uses it for the inflated root's layout parameters,
        // and attachToRoot decides whether the views are also added to it.
        return ViewDataBinding
                .<ActivityWithdrawalApplicationRecordListBinding>inflateInternal(inflater, R.layout.activity_withdrawal_application_record_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityWithdrawalApplicationRecordListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding
                .<ActivityWithdrawalApplicationRecordListBinding>inflateInternal(inflater, R.layout.activity_withdrawal_application_record_list, null, false, component);
    }

    public static ActivityWithdrawalApplicationRecordListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWithdrawalApplicationRecordListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view should come from this layout; whatever the base bind returns is cast to this
        // type.
        return (ActivityWithdrawalApplicationRecordListBinding) bind(component, view, R.layout.activity_withdrawal_application_record_list);
    }
}
