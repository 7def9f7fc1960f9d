/*
 * Holds non-null references to the nine id-bearing views of the activity_default_examin_page
 * layout, including its ScrollView, and offers static inflate and bind entry points for that
 * layout. Every inflate path reaches inflateInternal with R.layout.activity_default_examin_page,
 * and every bind path reaches the base bind with the same id. The component-less overloads supply
 * DataBindingUtil.getDefaultComponent(). The protected constructor only stores views that a
 * subclass has already looked up.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public abstract class ActivityDefaultExaminPageBinding extends ViewDataBinding {
    /**
     * Each field is final and assigned once, tying the binding to one inflated view tree.
     */
    @NonNull
    public final Button btnReSubmit;
    @NonNull
    public final ImageView ivScan;
    @NonNull
    public final ScrollView scrollview;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvLicensePlate;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvText;
    @NonNull
    public final TextView tvUrge;
    /**
     * View parameters come in the alphabetical order of the fields. A subclass must pass them in
     * exactly this order, since several share the TextView type and a swap would still compile
     * while wiring the wrong view.
     */
    protected ActivityDefaultExaminPageBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnReSubmit, ImageView ivScan, ScrollView scrollview,
        TextView tvHint, TextView tvLicensePlate, TextView tvMessage, TextView tvRemark,
        TextView tvText, TextView tvUrge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReSubmit = btnReSubmit;
        this.ivScan = ivScan;
        this.scrollview = scrollview;
        this.tvHint = tvHint;
        this.tvLicensePlate = tvLicensePlate;
        this.tvMessage = tvMessage;
        this.tvRemark = tvRemark;
        this.tvText = tvText;
        this.tvUrge = tvUrge;
    }
    @NonNull
    public static ActivityDefaultExaminPageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether the inflated tree is
        // added to root or root only provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * Use the method without the component parameter instead.
     */
    @Deprecated
    @NonNull
    public static ActivityDefaultExaminPageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDefaultExaminPageBinding>inflateInternal(inflater, R.layout.activity_default_examin_page, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDefaultExaminPageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root gets no parent-supplied layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * Use the method without the component parameter instead.
     */
    @Deprecated
    @NonNull
    public static ActivityDefaultExaminPageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityDefaultExaminPageBinding>inflateInternal(inflater, R.layout.activity_default_examin_page, null, false, component);
    }
    @NonNull
    public static ActivityDefaultExaminPageBinding bind(@NonNull View view) {
        // Expects the root view of an inflated activity_default_examin_page tree; the base result
        // is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * Use {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static ActivityDefaultExaminPageBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityDefaultExaminPageBinding)bind(component, view, R.layout.activity_default_examin_page);
    }
}
