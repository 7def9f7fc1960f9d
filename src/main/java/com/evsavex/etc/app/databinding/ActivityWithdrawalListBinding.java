/*
 * Declares typed handles for the withdrawal list layout: a select-all checkbox, a RecyclerViewBase
 * list, texts for the total count and amount, a withdraw button, and the two relative layouts that
 * hold the totals and the bottom bar. An instance comes from inflating that layout or from binding
 * a view already inflated from it. Overloads that take no component fetch DataBindingUtil's
 * default and forward to the deprecated overloads, which hand the layout resource to
 * ViewDataBinding. The concrete binding sets all eight final fields once through the protected
 * constructor.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;

public abstract class ActivityWithdrawalListBinding extends ViewDataBinding {

    @NonNull
    public final Button btnWithdrawal;

    @NonNull
    public final CheckBox cbSelectAll;

    @NonNull
    public final RecyclerViewBase rvData;

    @NonNull
    public final TextView tvTotalAmount;

    @NonNull
    public final TextView tvTotalAmountText;

    @NonNull
    public final TextView tvTotalNum;

    @NonNull
    public final RelativeLayout viewBottom;

    @NonNull
    public final RelativeLayout viewTotal;

    protected ActivityWithdrawalListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btnWithdrawal, CheckBox cbSelectAll,
            RecyclerViewBase rvData, TextView tvTotalAmount, TextView tvTotalAmountText,
            TextView tvTotalNum, RelativeLayout viewBottom, RelativeLayout viewTotal) {
        // The base class is set up first, with the component, root and observed field count, and
        // then each view handle is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnWithdrawal = btnWithdrawal;
        this.cbSelectAll = cbSelectAll;
        this.rvData = rvData;
        this.tvTotalAmount = tvTotalAmount;
        this.tvTotalAmountText = tvTotalAmountText;
        this.tvTotalNum = tvTotalNum;
        this.viewBottom = viewBottom;
        this.viewTotal = viewTotal;
    }

    @NonNull
    public static ActivityWithdrawalListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false for attaching, so the caller places the returned root
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWithdrawalListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWithdrawalListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Given a root, LayoutInflater takes layout parameters from it, and attachToRoot decides
        // whether the inflated views are added to it.
        return ViewDataBinding
                .<ActivityWithdrawalListBinding>inflateInternal(inflater, R.layout.activity_withdrawal_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityWithdrawalListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding
                .<ActivityWithdrawalListBinding>inflateInternal(inflater, R.layout.activity_withdrawal_list, null, false, component);
    }

    public static ActivityWithdrawalListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWithdrawalListBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from this layout and casts the base bind result to this type.
        return (ActivityWithdrawalListBinding) bind(component, view, R.layout.activity_withdrawal_list);
    }
}
