/*
 * Collects eleven views of fragment_dispute_performance into final fields that a subclass supplies
 * through the protected constructor. These are a plain View, two ImageViews, a FrameLayout, two
 * LinearLayouts, a RelativeLayout, a RecyclerView, a RecyclerViewBase and two TextViews. The
 * static factories either inflate the layout, optionally attaching it to a parent, or bind a view
 * already inflated from it. Each factory casts the library's result to this type, and the
 * overloads that omit the component pass DataBindingUtil's default one.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public abstract class FragmentDisputePerformanceBinding extends ViewDataBinding {

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View conBg;
    @NonNull
    public final android.widget.ImageView ivDispute;
    @NonNull
    public final android.widget.ImageView ivProductType;
    @NonNull
    public final android.widget.FrameLayout linCondition;
    @NonNull
    public final android.widget.LinearLayout linDispute;
    @NonNull
    public final android.widget.LinearLayout linProduct;
    @NonNull
    public final android.widget.RelativeLayout rlType;
    /**
     * rvCondition is a standard androidx RecyclerView, unlike rvData, which is typed as
     * RecyclerViewBase.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCondition;
    @NonNull
    public final com.base.library.widget.RecyclerViewBase rvData;
    @NonNull
    public final android.widget.TextView tvDisputeType;
    @NonNull
    public final android.widget.TextView tvProductType;

    /**
     * Takes eleven positional arguments with repeated types (two ImageViews, two LinearLayouts and
     * two TextViews); a subclass that swaps two arguments of the same type still compiles but
     * binds the wrong views.
     */
    protected FragmentDisputePerformanceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View conBg
        , android.widget.ImageView ivDispute
        , android.widget.ImageView ivProductType
        , android.widget.FrameLayout linCondition
        , android.widget.LinearLayout linDispute
        , android.widget.LinearLayout linProduct
        , android.widget.RelativeLayout rlType
        , androidx.recyclerview.widget.RecyclerView rvCondition
        , com.base.library.widget.RecyclerViewBase rvData
        , android.widget.TextView tvDisputeType
        , android.widget.TextView tvProductType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.conBg = conBg;
        this.ivDispute = ivDispute;
        this.ivProductType = ivProductType;
        this.linCondition = linCondition;
        this.linDispute = linDispute;
        this.linProduct = linProduct;
        this.rlType = rlType;
        this.rvCondition = rvCondition;
        this.rvData = rvData;
        this.tvDisputeType = tvDisputeType;
        this.tvProductType = tvProductType;
    }

    @NonNull
    public static FragmentDisputePerformanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDisputePerformanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root or only given root's
        // layout params.
        return (FragmentDisputePerformanceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dispute_performance, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDisputePerformanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDisputePerformanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attachment, so the caller must add the returned root to a container.
        return (FragmentDisputePerformanceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dispute_performance, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentDisputePerformanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDisputePerformanceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // For a view already inflated from fragment_dispute_performance; the layout id lets the
        // library choose the binding class.
        return (FragmentDisputePerformanceBinding)bind(bindingComponent, view, R.layout.fragment_dispute_performance);
    }

}
