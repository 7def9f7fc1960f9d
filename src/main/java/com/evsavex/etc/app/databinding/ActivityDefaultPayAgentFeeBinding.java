/*
 * Exposes the six id-bearing views of the activity_default_pay_agent_fee layout as final non-null
 * fields, among them a ScrollView, the ivQrCode ImageView and the btnNext Button, and provides
 * static inflate and bind methods for that layout. The three-argument and one-argument inflate
 * overloads, and bind(View), fill in DataBindingUtil.getDefaultComponent() and call the deprecated
 * overloads. Those inflate through inflateInternal or cast the result of the base bind. The
 * protected constructor just stores views a subclass has looked up.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public abstract class ActivityDefaultPayAgentFeeBinding extends ViewDataBinding {
    @NonNull
    public final Button btnNext;
    @NonNull
    public final ImageView ivQrCode;
    @NonNull
    public final LinearLayout llTopData;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvLicensePlate;
    /**
     * _localFieldCount is handed to ViewDataBinding unchanged. The views follow in alphabetical
     * field order, and tvAmount and tvLicensePlate share a type, so swapping them would still
     * compile.
     */
    protected ActivityDefaultPayAgentFeeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnNext, ImageView ivQrCode, LinearLayout llTopData,
        ScrollView scrollView, TextView tvAmount, TextView tvLicensePlate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.ivQrCode = ivQrCode;
        this.llTopData = llTopData;
        this.scrollView = scrollView;
        this.tvAmount = tvAmount;
        this.tvLicensePlate = tvLicensePlate;
    }
    @NonNull
    public static ActivityDefaultPayAgentFeeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root; false uses root only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * Use the method without the component parameter instead.
     */
    @Deprecated
    @NonNull
    public static ActivityDefaultPayAgentFeeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDefaultPayAgentFeeBinding>inflateInternal(inflater, R.layout.activity_default_pay_agent_fee, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDefaultPayAgentFeeBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, layout parameters declared on the layout root are not applied at
        // inflation.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * Use the method without the component parameter instead.
     */
    @Deprecated
    @NonNull
    public static ActivityDefaultPayAgentFeeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityDefaultPayAgentFeeBinding>inflateInternal(inflater, R.layout.activity_default_pay_agent_fee, null, false, component);
    }
    @NonNull
    public static ActivityDefaultPayAgentFeeBinding bind(@NonNull View view) {
        // The view must be a root inflated from activity_default_pay_agent_fee; the base result is
        // cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * Use {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static ActivityDefaultPayAgentFeeBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityDefaultPayAgentFeeBinding)bind(component, view, R.layout.activity_default_pay_agent_fee);
    }
}
