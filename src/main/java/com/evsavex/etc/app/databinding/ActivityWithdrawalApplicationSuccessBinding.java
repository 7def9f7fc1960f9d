/*
 * Declares typed handles for the withdrawal application success layout: a back button, a status
 * image, and message and status texts. The handles can come from inflating that layout or from
 * binding a view already inflated from it. Overloads without a component use DataBindingUtil's
 * default component and delegate to the deprecated overloads. Those give the layout resource to
 * ViewDataBinding, whose concrete binding assigns the four final fields once through the protected
 * constructor.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public abstract class ActivityWithdrawalApplicationSuccessBinding extends ViewDataBinding {

    @NonNull
    public final Button btnBack;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvStatus;

    protected ActivityWithdrawalApplicationSuccessBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btnBack, ImageView ivStatus, TextView tvMessage,
            TextView tvStatus) {
        // The base class receives the component, root and observed field count before the view
        // handles are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.ivStatus = ivStatus;
        this.tvMessage = tvMessage;
        this.tvStatus = tvStatus;
    }

    @NonNull
    public static ActivityWithdrawalApplicationSuccessBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Uses a null parent and no attach, so the returned root has no parent until the caller
        // adds it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWithdrawalApplicationSuccessBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWithdrawalApplicationSuccessBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // A non-null root supplies layout parameters to the inflated root; attachToRoot decides
        // whether the views are also added to it.
        return ViewDataBinding
                .<ActivityWithdrawalApplicationSuccessBinding>inflateInternal(inflater, R.layout.activity_withdrawal_application_success, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityWithdrawalApplicationSuccessBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding
                .<ActivityWithdrawalApplicationSuccessBinding>inflateInternal(inflater, R.layout.activity_withdrawal_application_success, null, false, component);
    }

    public static ActivityWithdrawalApplicationSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWithdrawalApplicationSuccessBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view tree inflated elsewhere from this layout; the base bind result is cast to
        // this type.
        return (ActivityWithdrawalApplicationSuccessBinding) bind(component, view, R.layout.activity_withdrawal_application_success);
    }
}
