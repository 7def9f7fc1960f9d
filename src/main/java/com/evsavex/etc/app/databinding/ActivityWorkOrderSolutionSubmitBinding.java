/*
 * Declares typed handles for the work order solution submit layout: a submit button, a remark
 * container with its text, and an rvImage RecyclerView. An instance comes from inflating that
 * layout or from binding a view already inflated from it. The overloads that omit a component use
 * DataBindingUtil's default one and forward to the deprecated overloads. Those give the layout
 * resource to ViewDataBinding, and its concrete binding sets the four final fields once through
 * the protected constructor.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsavex.etc.app.R;

public abstract class ActivityWorkOrderSolutionSubmitBinding extends ViewDataBinding {

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final LinearLayout llSolutionRemark;

    @NonNull
    public final RecyclerView rvImage;

    @NonNull
    public final TextView tvSolutionRemark;

    protected ActivityWorkOrderSolutionSubmitBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btnSubmit, LinearLayout llSolutionRemark,
            RecyclerView rvImage, TextView tvSolutionRemark) {
        // The base class gets the component, root and observed field count first; the view handles
        // are stored afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.llSolutionRemark = llSolutionRemark;
        this.rvImage = rvImage;
        this.tvSolutionRemark = tvSolutionRemark;
    }

    @NonNull
    public static ActivityWorkOrderSolutionSubmitBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching; the caller must place the returned
        // root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWorkOrderSolutionSubmitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWorkOrderSolutionSubmitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A given root supplies layout parameters for the inflated root, and attachToRoot decides
        // whether the views are also added to it.
        return ViewDataBinding
                .<ActivityWorkOrderSolutionSubmitBinding>inflateInternal(inflater, R.layout.activity_work_order_solution_submit, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityWorkOrderSolutionSubmitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding
                .<ActivityWorkOrderSolutionSubmitBinding>inflateInternal(inflater, R.layout.activity_work_order_solution_submit, null, false, component);
    }

    public static ActivityWorkOrderSolutionSubmitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWorkOrderSolutionSubmitBinding bind(@NonNull View view,
            @Nullable Object component) {
        // For a view already inflated from this layout; the base bind result is cast to this type.
        return (ActivityWorkOrderSolutionSubmitBinding) bind(component, view, R.layout.activity_work_order_solution_submit);
    }
}
